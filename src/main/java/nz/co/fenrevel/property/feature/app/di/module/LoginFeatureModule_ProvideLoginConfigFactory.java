/*
 * Returns the LoginConfig from the LoginFeatureModule singleton. It keeps no state, and each get()
 * delegates to the static method.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.login.api.LoginConfig;

@Instrumented
public final class LoginFeatureModule_ProvideLoginConfigFactory implements Factory<LoginConfig> {
  public LoginFeatureModule_ProvideLoginConfigFactory() {
  }

  @Override
  public LoginConfig get() {
    return provideLoginConfig();
  }

  public static LoginConfig provideLoginConfig() {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(LoginFeatureModule.INSTANCE.provideLoginConfig());
  }
}
