/*
 * Returns the LoginListener from the LoginFeatureModule singleton. It has no inputs or fields, and
 * each get() delegates to the static method.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.login.api.LoginListener;

@Instrumented
public final class LoginFeatureModule_ProvideLoginListenerFactory implements Factory<LoginListener> {
  public LoginFeatureModule_ProvideLoginListenerFactory() {
  }

  @Override
  public LoginListener get() {
    return provideLoginListener();
  }

  public static LoginListener provideLoginListener() {
    // A null listener from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(LoginFeatureModule.INSTANCE.provideLoginListener());
  }
}
