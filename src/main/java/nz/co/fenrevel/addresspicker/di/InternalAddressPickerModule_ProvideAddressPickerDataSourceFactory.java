/*
 * Supplies an AddressPickerDataSource as a Dagger Factory: get() resolves a RetrofitService from
 * its provider and passes it to the module's provideAddressPickerDataSource, whose result is
 * checked for null.
 */
package nz.co.fenrevel.addresspicker.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import nz.co.fenrevel.addresspicker.data.AddressPickerDataSource;
import nz.co.fenrevel.addresspicker.network.client.RetrofitService;

@Instrumented
public final class InternalAddressPickerModule_ProvideAddressPickerDataSourceFactory implements Factory<AddressPickerDataSource> {
  private final InternalAddressPickerModule module;
  private final Provider<RetrofitService> retrofitServiceProvider;

  public InternalAddressPickerModule_ProvideAddressPickerDataSourceFactory(InternalAddressPickerModule module, Provider<RetrofitService> retrofitServiceProvider) {
    this.module = module;
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public AddressPickerDataSource get() {
    // The RetrofitService is requested from the provider on every call, so whether instances are
    // shared depends on that provider.
    return provideAddressPickerDataSource(module, retrofitServiceProvider.get());
  }

  public static AddressPickerDataSource provideAddressPickerDataSource(
      InternalAddressPickerModule instance, RetrofitService retrofitService) {
    // Throws a NullPointerException if the module method returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressPickerDataSource(retrofitService));
  }
}
