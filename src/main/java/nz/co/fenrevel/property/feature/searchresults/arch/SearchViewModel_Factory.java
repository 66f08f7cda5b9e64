/*
 * Dagger factory for SearchViewModel, which takes no dependencies, so create() returns one shared
 * factory while each get() builds a new view model.
 */
package nz.co.fenrevel.property.feature.searchresults.arch;

import dagger.internal.Factory;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  @Override
  public SearchViewModel get() {
    return newInstance();
  }

  public static SearchViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchViewModel newInstance() {
    return new SearchViewModel();
  }

  /**
   * Holds the single factory and creates it only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final SearchViewModel_Factory INSTANCE = new SearchViewModel_Factory();
  }
}
