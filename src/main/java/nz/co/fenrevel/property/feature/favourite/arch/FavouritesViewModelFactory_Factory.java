/*
 * Builds a FavouritesViewModelFactory for Dagger from a map that pairs each ViewModel class with a
 * provider of its instances. get() reads the map from creatorsProvider at call time and passes it
 * to newInstance, so every call constructs a new factory; create and newInstance serve callers
 * that hold providers or the map directly.
 */
package nz.co.fenrevel.property.feature.favourite.arch;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class FavouritesViewModelFactory_Factory implements Factory<FavouritesViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public FavouritesViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public FavouritesViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static FavouritesViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new FavouritesViewModelFactory_Factory(creatorsProvider);
  }

  public static FavouritesViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new FavouritesViewModelFactory(creators);
  }
}
