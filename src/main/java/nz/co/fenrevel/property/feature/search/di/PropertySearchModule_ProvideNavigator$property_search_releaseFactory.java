/*
 * Supplies a PropertySearchNavigator from PropertySearchModule with no other dependencies, so the
 * factory holds only the module instance it was built with.
 */
package nz.co.fenrevel.property.feature.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.propertysearch.api.navigation.PropertySearchNavigator;

public final class PropertySearchModule_ProvideNavigator$property_search_releaseFactory implements Factory<PropertySearchNavigator> {
  private final PropertySearchModule module;

  public PropertySearchModule_ProvideNavigator$property_search_releaseFactory(PropertySearchModule module) {
    this.module = module;
  }

  @Override
  public PropertySearchNavigator get() {
    return provideNavigator$property_search_release(module);
  }

  public static PropertySearchNavigator provideNavigator$property_search_release(
      PropertySearchModule instance) {
    // Each get() calls the module again; a null navigator throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator$property_search_release());
  }
}
