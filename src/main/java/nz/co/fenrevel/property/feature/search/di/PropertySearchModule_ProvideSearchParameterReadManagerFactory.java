/*
 * Supplies a PropertySearchParameterReadManager from a Context, a DiskLruCache and a
 * FenreVelWrapper via PropertySearchModule. It takes the same three inputs as the home-page
 * factory that returns a SearchParameterReadManager, but goes through this search module and
 * yields its own result type.
 */
package nz.co.fenrevel.property.feature.search.di;

import android.content.Context;

import com.jakewharton.disklrucache.DiskLruCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.search.managers.PropertySearchParameterReadManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class PropertySearchModule_ProvideSearchParameterReadManagerFactory implements Factory<PropertySearchParameterReadManager> {
  private final PropertySearchModule module;
  private final Provider<Context> contextProvider;
  private final Provider<DiskLruCache> cacheProvider;
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  public PropertySearchModule_ProvideSearchParameterReadManagerFactory(PropertySearchModule module, Provider<Context> contextProvider, Provider<DiskLruCache> cacheProvider, Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
  }

  @Override
  public PropertySearchParameterReadManager get() {
    // All three providers are read on each call, so the cache passed in is whatever the cache
    // binding returns at that moment.
    return provideSearchParameterReadManager(module, contextProvider.get(), cacheProvider.get(), fenreVelWrapperProvider.get());
  }

  public static PropertySearchParameterReadManager provideSearchParameterReadManager(
      PropertySearchModule instance, Context context, DiskLruCache cache,
      FenreVelWrapper fenreVelWrapper) {
    // A null manager from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchParameterReadManager(context, cache, fenreVelWrapper));
  }
}
