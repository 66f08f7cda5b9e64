/*
 * Supplies a ManageDeliveryAddressFragmentLauncher that needs no inputs, taken from
 * SearchModule.INSTANCE and checked for null.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.search.api.navigation.ManageDeliveryAddressFragmentLauncher;

@Instrumented
public final class SearchModule_ProvideStartManageDeliveryAddressFragmentFactory implements Factory<ManageDeliveryAddressFragmentLauncher> {
  public SearchModule_ProvideStartManageDeliveryAddressFragmentFactory() {
  }

  /**
   * Delegates to the static method, so both paths share the same null check.
   */
  @Override
  public ManageDeliveryAddressFragmentLauncher get() {
    return provideStartManageDeliveryAddressFragment();
  }

  /**
   * Takes no parameters, so direct callers need nothing injected to use it.
   */
  public static ManageDeliveryAddressFragmentLauncher provideStartManageDeliveryAddressFragment(
      ) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideStartManageDeliveryAddressFragment());
  }
}
