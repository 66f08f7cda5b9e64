/*
 * Supplies a ForgotPasswordRepository by resolving a FenreVelWrapper from its provider on each
 * get() and passing it to the module's static provideRepository. Because that method is static,
 * the factory holds no module instance.
 */
package nz.co.fenrevel.forgotpassword;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class ForgotPasswordModule_ProvideRepositoryFactory implements Factory<ForgotPasswordRepository> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  public ForgotPasswordModule_ProvideRepositoryFactory(Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
  }

  @Override
  public ForgotPasswordRepository get() {
    return provideRepository(fenreVelWrapperProvider.get());
  }

  public static ForgotPasswordRepository provideRepository(FenreVelWrapper fenreVelWrapper) {
    // Dagger's check throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ForgotPasswordModule.provideRepository(fenreVelWrapper));
  }
}
