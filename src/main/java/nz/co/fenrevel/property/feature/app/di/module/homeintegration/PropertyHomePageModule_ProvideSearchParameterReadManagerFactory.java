/*
 * Supplies a SearchParameterReadManager to the dependency graph by delegating to
 * PropertyHomePageModule. The graph builds this factory through create or the constructor, which
 * stores the module and three providers. Each get() pulls a Context, a DiskLruCache and a
 * FenreVelWrapper from those providers and passes them to the static provide method. That method
 * calls the module and rejects a null result. A caller that already holds the three values can
 * call the static method directly.
 */
package nz.co.fenrevel.property.feature.app.di.module.homeintegration;

import android.content.Context;

import com.jakewharton.disklrucache.DiskLruCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.propertysearch.api.SearchParameterReadManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class PropertyHomePageModule_ProvideSearchParameterReadManagerFactory implements Factory<SearchParameterReadManager> {
  private final PropertyHomePageModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DiskLruCache> cacheProvider;

  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  public PropertyHomePageModule_ProvideSearchParameterReadManagerFactory(
      PropertyHomePageModule module, Provider<Context> contextProvider,
      Provider<DiskLruCache> cacheProvider, Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
  }

  @Override
  public SearchParameterReadManager get() {
    // Providers are read in argument order on every call, and this class caches nothing, so each
    // get() calls the module method again and can yield a new manager.
    return provideSearchParameterReadManager(module, contextProvider.get(), cacheProvider.get(), fenreVelWrapperProvider.get());
  }

  public static PropertyHomePageModule_ProvideSearchParameterReadManagerFactory create(
      PropertyHomePageModule module, Provider<Context> contextProvider,
      Provider<DiskLruCache> cacheProvider, Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    return new PropertyHomePageModule_ProvideSearchParameterReadManagerFactory(module, contextProvider, cacheProvider, fenreVelWrapperProvider);
  }

  public static SearchParameterReadManager provideSearchParameterReadManager(
      PropertyHomePageModule instance, Context context, DiskLruCache cache,
      FenreVelWrapper fenreVelWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchParameterReadManager(context, cache, fenreVelWrapper));
  }
}
