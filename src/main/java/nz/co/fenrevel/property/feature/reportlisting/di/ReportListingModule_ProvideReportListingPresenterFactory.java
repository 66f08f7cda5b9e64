/*
 * Adapts the report listing module's provider method into a Dagger factory. The graph calls create
 * with a wrapper provider, and get forwards each resolved wrapper to the module through the static
 * helper.
 */
package nz.co.fenrevel.property.feature.reportlisting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.reportlisting.presenter.ReportListingPresenter;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Supplies the presenter by resolving a FenreVelWrapper from its provider on each get call.
 */
public final class ReportListingModule_ProvideReportListingPresenterFactory implements Factory<ReportListingPresenter> {
  /**
   * The provider is kept instead of being resolved once, so each get may receive a different
   * wrapper, depending on the provider's scope.
   */
  private final Provider<FenreVelWrapper> wrapperProvider;

  public ReportListingModule_ProvideReportListingPresenterFactory(
      Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public ReportListingPresenter get() {
    return provideReportListingPresenter(wrapperProvider.get());
  }

  public static ReportListingModule_ProvideReportListingPresenterFactory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    return new ReportListingModule_ProvideReportListingPresenterFactory(wrapperProvider);
  }

  public static ReportListingPresenter provideReportListingPresenter(FenreVelWrapper wrapper) {
    // A null presenter from the module throws here rather than reaching the fragment.
    return Preconditions.checkNotNullFromProvides(ReportListingModule.provideReportListingPresenter(wrapper));
  }
}
