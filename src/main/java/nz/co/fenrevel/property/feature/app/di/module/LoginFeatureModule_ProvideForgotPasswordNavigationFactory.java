/*
 * Returns the ForgotPasswordNavigator from the LoginFeatureModule singleton. Having no inputs, it
 * keeps no fields, and get() delegates to the static method on every call.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.forgotpassword.api.ForgotPasswordNavigator;

@Instrumented
public final class LoginFeatureModule_ProvideForgotPasswordNavigationFactory implements Factory<ForgotPasswordNavigator> {
  public LoginFeatureModule_ProvideForgotPasswordNavigationFactory() {
  }

  @Override
  public ForgotPasswordNavigator get() {
    return provideForgotPasswordNavigation();
  }

  public static ForgotPasswordNavigator provideForgotPasswordNavigation() {
    // The module is reached through INSTANCE, and a null navigator throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(LoginFeatureModule.INSTANCE.provideForgotPasswordNavigation());
  }
}
