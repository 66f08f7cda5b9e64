/*
 * Dagger factory for WatchlistAllViewModelFactory. The map of view model classes to providers is
 * fetched only when get() runs. newInstance() does the actual construction for both get() and
 * direct callers.
 */
package nz.co.fenrevel.property.feature.watchlist.util;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class WatchlistAllViewModelFactory_Factory implements Factory<WatchlistAllViewModelFactory> {
  /**
   * Each map entry holds a provider, not a built view model, so the view models themselves are
   * created later, on demand.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public WatchlistAllViewModelFactory_Factory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public WatchlistAllViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static WatchlistAllViewModelFactory_Factory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new WatchlistAllViewModelFactory_Factory(creatorsProvider);
  }

  public static WatchlistAllViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new WatchlistAllViewModelFactory(creators);
  }
}
