/*
 * Saves seven ListingDetailsFragment fields into a Bundle and reads them back, each under a key
 * equal to its field name, with the shared Injector.Helper doing the Bundle access.
 */
package nz.co.fenrevel.property.feature.listingdetails;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ListingDetailsFragment$$Icepick<T extends ListingDetailsFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("nz.co.fenrevel.property.feature.listingdetails.ListingDetailsFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so the fields keep their initial values, such as the
    // empty travelTimes map.
    if (state == null) return;
    target.savedVideoId = H.getString(state, "savedVideoId");
    target.videoAnalyticsSent = H.getBoolean(state, "videoAnalyticsSent");
    target.isLaunchedFromInsights = H.getBoolean(state, "isLaunchedFromInsights");
    target.configChanged = H.getBoolean(state, "configChanged");
    // The helper returns a Serializable, so the value is cast to a raw HashMap to fit the field.
    target.travelTimes = (HashMap) H.getSerializable(state, "travelTimes");
    target.schoolsExpanded = H.getBoolean(state, "schoolsExpanded");
    target.selectedPhotoIndex = H.getInt(state, "selectedPhotoIndex");
    // The fields are restored before super.restore, while save calls super.save before writing
    // them.
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "savedVideoId", target.savedVideoId);
    H.putBoolean(state, "videoAnalyticsSent", target.videoAnalyticsSent);
    H.putBoolean(state, "isLaunchedFromInsights", target.isLaunchedFromInsights);
    H.putBoolean(state, "configChanged", target.configChanged);
    H.putSerializable(state, "travelTimes", target.travelTimes);
    H.putBoolean(state, "schoolsExpanded", target.schoolsExpanded);
    H.putInt(state, "selectedPhotoIndex", target.selectedPhotoIndex);
  }
}
