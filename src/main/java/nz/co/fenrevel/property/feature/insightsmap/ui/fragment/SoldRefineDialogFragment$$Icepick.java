/*
 * Saves and restores the fragment's three @State fields (propertyCount, hasExtraProperties and
 * salesDataCriteria) in the instance-state Bundle. The shared helper builds each key from the
 * class-name prefix and the field name.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.fragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SoldRefineDialogFragment$$Icepick<T extends nz.co.fenrevel.property.feature.insightsmap.ui.fragment.SoldRefineDialogFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("nz.co.fenrevel.property.feature.insightsmap.ui.fragment.SoldRefineDialogFragment$$Icepick.", BUNDLERS);

  public void restore(T target, Bundle state) {
    // A null Bundle means there is nothing to restore, so the fields keep their current values and
    // the superclass restore is skipped.
    if (state == null) return;
    target.propertyCount = H.getInt(state, "propertyCount");
    target.hasExtraProperties = H.getBoolean(state, "hasExtraProperties");
    target.salesDataCriteria = H.getParcelable(state, "salesDataCriteria");
    super.restore(target, state);
  }

  /**
   * The superclass state is written first; restore reads these fields back before delegating
   * upward.
   */
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "propertyCount", target.propertyCount);
    H.putBoolean(state, "hasExtraProperties", target.hasExtraProperties);
    H.putParcelable(state, "salesDataCriteria", target.salesDataCriteria);
  }
}
