/*
 * Supplies a PropertySearchViewProvider straight from PropertySearchModule; no providers are
 * involved, only the module instance.
 */
package nz.co.fenrevel.property.feature.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.feature.search.ui.PropertySearchViewProvider;

public final class PropertySearchModule_ProvidePropertySearchViewProviderFactory implements Factory<PropertySearchViewProvider> {
  private final PropertySearchModule module;

  public PropertySearchModule_ProvidePropertySearchViewProviderFactory(PropertySearchModule module) {
    this.module = module;
  }

  @Override
  public PropertySearchViewProvider get() {
    return providePropertySearchViewProvider(module);
  }

  public static PropertySearchViewProvider providePropertySearchViewProvider(
      PropertySearchModule instance) {
    // A null return from the module throws a NullPointerException; otherwise each get() returns
    // whatever the module creates on that call.
    return Preconditions.checkNotNullFromProvides(instance.providePropertySearchViewProvider());
  }
}
