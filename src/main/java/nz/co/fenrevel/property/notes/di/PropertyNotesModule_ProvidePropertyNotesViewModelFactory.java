/*
 * Produces the PropertyNotesViewModel from the module and a PropertyNotesRepository taken from a
 * provider. The repository is resolved on each get() and passed to the module's view-model method,
 * whose result must be non-null.
 */
package nz.co.fenrevel.property.notes.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.notes.data.PropertyNotesRepository;
import nz.co.fenrevel.property.notes.ui.PropertyNotesViewModel;

@Instrumented
public final class PropertyNotesModule_ProvidePropertyNotesViewModelFactory implements Factory<PropertyNotesViewModel> {
  private final PropertyNotesModule module;

  /**
   * Held as a provider, so the repository is fetched only when get() runs and not when the factory
   * is constructed.
   */
  private final Provider<PropertyNotesRepository> propertyNotesRepositoryProvider;

  public PropertyNotesModule_ProvidePropertyNotesViewModelFactory(PropertyNotesModule module,
      Provider<PropertyNotesRepository> propertyNotesRepositoryProvider) {
    this.module = module;
    this.propertyNotesRepositoryProvider = propertyNotesRepositoryProvider;
  }

  @Override
  public PropertyNotesViewModel get() {
    // Each call asks the provider for a repository, then the module for a view model. Whether
    // repeated calls give the same view model depends on the module and on the provider's setup.
    return providePropertyNotesViewModel(module, propertyNotesRepositoryProvider.get());
  }

  /**
   * Takes a resolved repository so callers can supply one directly. A null view model from the
   * module causes a throw.
   */
  public static PropertyNotesViewModel providePropertyNotesViewModel(PropertyNotesModule instance,
      PropertyNotesRepository propertyNotesRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePropertyNotesViewModel(propertyNotesRepository));
  }
}
