/*
 * Builds the SponsorManager binding from the application and the FenreVelWrapper. get() resolves
 * both providers, in that order, and hands them to BaseModule.provideNetworkManager, and create()
 * and the static method offer the same path with or without a factory object.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.BasePropertyApplication;
import nz.co.fenrevel.property.feature.base.wrapper.managers.SponsorManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class BaseModule_ProvideNetworkManagerFactory implements Factory<SponsorManager> {
  private final Provider<BasePropertyApplication> applicationProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  public BaseModule_ProvideNetworkManagerFactory(
      Provider<BasePropertyApplication> applicationProvider,
      Provider<FenreVelWrapper> wrapperProvider) {
    this.applicationProvider = applicationProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public SponsorManager get() {
    // Providers are read on every call; any single-instance behaviour comes from the @Singleton on
    // the module method, not from this factory.
    return provideNetworkManager(applicationProvider.get(), wrapperProvider.get());
  }

  public static BaseModule_ProvideNetworkManagerFactory create(
      Provider<BasePropertyApplication> applicationProvider,
      Provider<FenreVelWrapper> wrapperProvider) {
    return new BaseModule_ProvideNetworkManagerFactory(applicationProvider, wrapperProvider);
  }

  public static SponsorManager provideNetworkManager(BasePropertyApplication application,
      FenreVelWrapper fenreVelWrapper) {
    // The non-null check turns a null SponsorManager from the module into a NullPointerException
    // at injection time.
    return Preconditions.checkNotNullFromProvides(BaseModule.provideNetworkManager(application, fenreVelWrapper));
  }
}
