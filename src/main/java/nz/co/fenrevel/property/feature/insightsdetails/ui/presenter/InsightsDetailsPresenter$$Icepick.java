/*
 * Copies the presenter's detailsExpanded, showAvm and propertyGuid fields into and out of an
 * Android Bundle through Icepick's helper, which is built from this class's qualified name as
 * prefix and a shared bundler map. save writes the parent's state first and then the three fields,
 * while restore reads the three fields first and then the parent's.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class InsightsDetailsPresenter$$Icepick<T extends InsightsDetailsPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("nz.co.fenrevel.property.feature.insightsdetails.ui.presenter.InsightsDetailsPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle leaves every field at its current value.
    if (state == null) {
      return;
    }
    target.detailsExpanded = H.getBoolean(state, "detailsExpanded");
    target.showAvm = H.getBoolean(state, "showAvm");
    target.propertyGuid = H.getString(state, "propertyGuid");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "detailsExpanded", target.detailsExpanded);
    H.putBoolean(state, "showAvm", target.showAvm);
    H.putString(state, "propertyGuid", target.propertyGuid);
  }
}
