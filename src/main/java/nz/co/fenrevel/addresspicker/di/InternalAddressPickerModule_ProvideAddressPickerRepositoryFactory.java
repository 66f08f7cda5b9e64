package nz.co.fenrevel.addresspicker.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.addresspicker.data.AddressPickerDataSource;
import nz.co.fenrevel.addresspicker.data.AddressPickerRepository;

/**
 * Dagger factory for the repository binding. It wraps the data source from the data source
 * factory.
 */
@Instrumented
public final class InternalAddressPickerModule_ProvideAddressPickerRepositoryFactory {
  public static AddressPickerRepository provideAddressPickerRepository(
      InternalAddressPickerModule instance, AddressPickerDataSource addressPickerDataSource) {
    // The module's provider must not return null. This check throws at provision time if it does.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressPickerRepository(addressPickerDataSource));
  }
}
