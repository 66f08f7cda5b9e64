/*
 * Supplies a SearchParameterReadManager by drawing a Context, a DiskLruCache and a FenreVelWrapper
 * from three providers and handing them to AppModule.provideSearchParameterReadManager. get()
 * resolves the providers left to right on every call, so the cache and the wrapper are looked up
 * again each time a manager is requested. This factory itself keeps no result.
 */
package nz.co.fenrevel.property.feature.app.di.modules;

import android.content.Context;

import com.jakewharton.disklrucache.DiskLruCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.search.managers.SearchParameterReadManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Factory for SearchParameterReadManager, built from a Context, a DiskLruCache and the
 * FenreVelWrapper.
 */
public final class AppModule_ProvideSearchParameterReadManagerFactory implements Factory<SearchParameterReadManager> {
  private final Provider<Context> contextProvider;

  private final Provider<DiskLruCache> diskLruCacheProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  public AppModule_ProvideSearchParameterReadManagerFactory(
      Provider<Context> contextProvider, Provider<DiskLruCache> diskLruCacheProvider,
      Provider<FenreVelWrapper> wrapperProvider) {
    this.contextProvider = contextProvider;
    this.diskLruCacheProvider = diskLruCacheProvider;
    this.wrapperProvider = wrapperProvider;
  }

  /**
   * The argument order must match the module method: context, cache, wrapper. If a provider
   * throws, the build stops before the module method runs.
   */
  @Override
  public SearchParameterReadManager get() {
    return provideSearchParameterReadManager(contextProvider.get(), diskLruCacheProvider.get(), wrapperProvider.get());
  }

  public static AppModule_ProvideSearchParameterReadManagerFactory create(
      Provider<Context> contextProvider, Provider<DiskLruCache> diskLruCacheProvider,
      Provider<FenreVelWrapper> wrapperProvider) {
    return new AppModule_ProvideSearchParameterReadManagerFactory(contextProvider, diskLruCacheProvider, wrapperProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module method into a NullPointerException.
   */
  public static SearchParameterReadManager provideSearchParameterReadManager(Context context,
      DiskLruCache diskLruCache, FenreVelWrapper wrapper) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideSearchParameterReadManager(context, diskLruCache, wrapper));
  }
}
