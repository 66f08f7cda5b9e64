/*
 * Static setters that write an Analytics, wrapper, Toaster and WatchlistModel into the matching
 * package-visible fields of a VTEnquiryFragment, one field per call, with no checks and no
 * required order.
 */
package nz.co.fenrevel.property.feature.listingdetails.fragment;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.data.model.WatchlistModel;
import nz.co.fenrevel.property.feature.base.util.Toaster;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class VTEnquiryFragment_MembersInjector {
  public static void injectAnalytics(VTEnquiryFragment instance, Analytics analytics) {
    // Writes the field directly, so the field must not be private, and a later call overwrites any
    // earlier value.
    instance.analytics = analytics;
  }

  public static void injectWrapper(VTEnquiryFragment instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectToaster(VTEnquiryFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectWatchlistModel(VTEnquiryFragment instance, WatchlistModel watchlistModel) {
    instance.watchlistModel = watchlistModel;
  }
}
