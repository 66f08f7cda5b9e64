/*
 * Dagger factory that builds SearchViewModelFactory from a map of ViewModel classes to their
 * providers. Each get() pulls the map from creatorsProvider and passes it to newInstance.
 */
package nz.co.fenrevel.property.feature.searchresults.arch;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class SearchViewModelFactory_Factory implements Factory<SearchViewModelFactory> {
  /**
   * Held as a provider rather than resolved in the constructor, so the map is fetched on each
   * get() call.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public SearchViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public SearchViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static SearchViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new SearchViewModelFactory_Factory(creatorsProvider);
  }

  /**
   * Usable without a factory instance when the map is already in hand.
   */
  public static SearchViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new SearchViewModelFactory(creators);
  }
}
