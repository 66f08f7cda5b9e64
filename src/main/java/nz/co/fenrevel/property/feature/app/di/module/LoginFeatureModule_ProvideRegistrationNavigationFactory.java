/*
 * Returns the RegistrationNavigator from the LoginFeatureModule singleton. It has no inputs, and
 * each get() goes through the static method.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.registration.api.RegistrationNavigator;

@Instrumented
public final class LoginFeatureModule_ProvideRegistrationNavigationFactory implements Factory<RegistrationNavigator> {
  public LoginFeatureModule_ProvideRegistrationNavigationFactory() {
  }

  @Override
  public RegistrationNavigator get() {
    return provideRegistrationNavigation();
  }

  public static RegistrationNavigator provideRegistrationNavigation() {
    // The module is reached through INSTANCE, and a null navigator throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(LoginFeatureModule.INSTANCE.provideRegistrationNavigation());
  }
}
