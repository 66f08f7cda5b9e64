/*
 * Hands Dagger the Context binding. Each get() pulls the application from its provider and passes
 * it through BaseModule.provideContext, and the static provideContext lets the same call be made
 * without a factory object.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.BasePropertyApplication;

public final class BaseModule_ProvideContextFactory implements Factory<Context> {
  private final Provider<BasePropertyApplication> applicationProvider;

  public BaseModule_ProvideContextFactory(Provider<BasePropertyApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(applicationProvider.get());
  }

  public static BaseModule_ProvideContextFactory create(
      Provider<BasePropertyApplication> applicationProvider) {
    return new BaseModule_ProvideContextFactory(applicationProvider);
  }

  public static Context provideContext(BasePropertyApplication application) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(BaseModule.provideContext(application));
  }
}
