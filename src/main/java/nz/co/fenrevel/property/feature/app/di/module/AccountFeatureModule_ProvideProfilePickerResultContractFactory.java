/*
 * Dagger factory that supplies an ActivityResultContract taking a String input and producing a
 * Uri, built by AccountFeatureModule.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class AccountFeatureModule_ProvideProfilePickerResultContractFactory implements Factory<ActivityResultContract<String, Uri>> {
  private final AccountFeatureModule module;

  public AccountFeatureModule_ProvideProfilePickerResultContractFactory(AccountFeatureModule module) {
    this.module = module;
  }

  @Override
  public ActivityResultContract<String, Uri> get() {
    // No dependencies are needed, so get goes straight to the static provide method.
    return provideProfilePickerResultContract(module);
  }

  public static ActivityResultContract<String, Uri> provideProfilePickerResultContract(
      AccountFeatureModule instance) {
    // A null contract from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProfilePickerResultContract());
  }
}
