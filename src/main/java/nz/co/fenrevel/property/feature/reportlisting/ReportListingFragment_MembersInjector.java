/*
 * Sets the presenter field directly on a given report listing fragment, so that field must be
 * reachable from this package.
 */
package nz.co.fenrevel.property.feature.reportlisting;

import nz.co.fenrevel.property.feature.reportlisting.presenter.ReportListingPresenter;

public final class ReportListingFragment_MembersInjector {

  public static void injectReportListingPresenter(ReportListingFragment instance,
      ReportListingPresenter reportListingPresenter) {
    instance.reportListingPresenter = reportListingPresenter;
  }

}
