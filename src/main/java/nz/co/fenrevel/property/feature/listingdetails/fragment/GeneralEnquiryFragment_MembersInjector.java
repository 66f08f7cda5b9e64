/*
 * Sets GeneralEnquiryFragment's package-visible injected fields, one static method per dependency,
 * each a direct assignment.
 */
package nz.co.fenrevel.property.feature.listingdetails.fragment;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.data.model.WatchlistModel;
import nz.co.fenrevel.property.feature.base.util.Toaster;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class GeneralEnquiryFragment_MembersInjector {

  /**
   * There is no null check, so each of these must run before the fragment reads the field, for
   * example before onActivityCreated tracks analytics.
   */
  public static void injectAnalytics(GeneralEnquiryFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectWrapper(GeneralEnquiryFragment instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectToaster(GeneralEnquiryFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectWatchlistModel(GeneralEnquiryFragment instance, WatchlistModel watchlistModel) {
    instance.watchlistModel = watchlistModel;
  }
}
