/*
 * Wraps the module's estimate-info presenter recipe as a Dagger Factory. get() takes an
 * ApplicationConfig from the stored provider and passes it to the static provide method, which
 * calls the module and rejects a null result.
 */
package nz.co.fenrevel.property.feature.insightsdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.insightsdetails.ui.presenter.InsightsEstimateInfoPresenter;

public final class InsightsDetailsModule_ProvideInsightEstimateInfoPresenterFactory
    implements Factory<InsightsEstimateInfoPresenter> {
  /**
   * The config is requested only when get() runs, once for each call.
   */
  private final Provider<ApplicationConfig> applicationConfigProvider;

  public InsightsDetailsModule_ProvideInsightEstimateInfoPresenterFactory(
      Provider<ApplicationConfig> applicationConfigProvider) {
    this.applicationConfigProvider = applicationConfigProvider;
  }

  @Override
  public InsightsEstimateInfoPresenter get() {
    return provideInsightEstimateInfoPresenter(applicationConfigProvider.get());
  }

  public static InsightsDetailsModule_ProvideInsightEstimateInfoPresenterFactory create(
      Provider<ApplicationConfig> applicationConfigProvider) {
    return new InsightsDetailsModule_ProvideInsightEstimateInfoPresenterFactory(applicationConfigProvider);
  }

  /**
   * Static, so a presenter can be built without a factory instance. checkNotNullFromProvides
   * throws NullPointerException if the module method returns null.
   */
  public static InsightsEstimateInfoPresenter provideInsightEstimateInfoPresenter(
      ApplicationConfig applicationConfig) {
    return Preconditions.checkNotNullFromProvides(InsightsDetailsModule.provideInsightEstimateInfoPresenter(applicationConfig));
  }
}
