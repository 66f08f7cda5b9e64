/*
 * Supplies an AddressPickerRepository as a Dagger Factory, built from an AddressPickerDataSource
 * taken from its provider and passed to the module's provideAddressPickerRepository.
 */
package nz.co.fenrevel.addresspicker.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import nz.co.fenrevel.addresspicker.data.AddressPickerDataSource;
import nz.co.fenrevel.addresspicker.data.AddressPickerRepository;

@Instrumented
public final class InternalAddressPickerModule_ProvideAddressPickerRepositoryFactory implements Factory<AddressPickerRepository> {
  private final InternalAddressPickerModule module;
  private final Provider<AddressPickerDataSource> addressPickerDataSourceProvider;

  public InternalAddressPickerModule_ProvideAddressPickerRepositoryFactory(InternalAddressPickerModule module, Provider<AddressPickerDataSource> addressPickerDataSourceProvider) {
    this.module = module;
    this.addressPickerDataSourceProvider = addressPickerDataSourceProvider;
  }

  @Override
  public AddressPickerRepository get() {
    // Resolves the data source before calling the module, so any failure while building it
    // surfaces from this get().
    return provideAddressPickerRepository(module, addressPickerDataSourceProvider.get());
  }

  /**
   * The static form lets other code call the module method with the same null check without
   * holding a Factory.
   */
  public static AddressPickerRepository provideAddressPickerRepository(
      InternalAddressPickerModule instance, AddressPickerDataSource addressPickerDataSource) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressPickerRepository(addressPickerDataSource));
  }
}
