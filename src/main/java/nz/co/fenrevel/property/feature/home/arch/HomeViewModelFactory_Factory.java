/*
 * Builds a HomeViewModelFactory from a map that pairs ViewModel classes with providers for them,
 * reading the map from creatorsProvider and making a new factory on every get() call.
 */
package nz.co.fenrevel.property.feature.home.arch;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class HomeViewModelFactory_Factory implements Factory<HomeViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public HomeViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public HomeViewModelFactory get() {
    // The map is fetched at each call rather than once in the constructor, so whatever scoping its
    // provider has decides which map each factory gets.
    return newInstance(creatorsProvider.get());
  }

  public static HomeViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new HomeViewModelFactory_Factory(creatorsProvider);
  }

  public static HomeViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new HomeViewModelFactory(creators);
  }
}
