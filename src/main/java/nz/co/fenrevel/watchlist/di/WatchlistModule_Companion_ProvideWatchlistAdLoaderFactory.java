/*
 * Supplies a WatchlistAdLoader from an AdRequestFactory and a Context. get resolves both providers
 * on each call. The static method hands them to the Companion object of WatchlistModule and throws
 * NullPointerException on a null result.
 */
package nz.co.fenrevel.watchlist.di;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.advertising.api.request.AdRequestFactory;
import nz.co.fenrevel.watchlist.ui.collectiondetail.advertisement.WatchlistAdLoader;

@Instrumented
public final class WatchlistModule_Companion_ProvideWatchlistAdLoaderFactory implements Factory<WatchlistAdLoader> {
  private final Provider<AdRequestFactory> adRequestFactoryProvider;

  /**
   * The Context is whatever the graph binds to the Context type; this factory does not choose
   * which one.
   */
  private final Provider<Context> contextProvider;

  public WatchlistModule_Companion_ProvideWatchlistAdLoaderFactory(
      Provider<AdRequestFactory> adRequestFactoryProvider, Provider<Context> contextProvider) {
    this.adRequestFactoryProvider = adRequestFactoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WatchlistAdLoader get() {
    return provideWatchlistAdLoader(adRequestFactoryProvider.get(), contextProvider.get());
  }

  /**
   * Callable directly when both arguments are already at hand, without building the factory.
   */
  public static WatchlistAdLoader provideWatchlistAdLoader(AdRequestFactory adRequestFactory,
      Context context) {
    return Preconditions.checkNotNullFromProvides(WatchlistModule.Companion.provideWatchlistAdLoader(adRequestFactory, context));
  }
}
