/*
 * Writes the two root layout height fields of a NavigationActivity into a Bundle and reads them
 * back, each keyed by its field name. The helper's prefix and shared bundler map scope those keys,
 * and the superclass injector handles any inherited state.
 */
package nz.co.fenrevel.property.feature.app.ui;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

// Generated code from Icepick. Do not modify!
public class NavigationActivity$$Icepick<T extends NavigationActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("nz.co.fenrevel.property.feature.app.ui.NavigationActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null state means there is no saved instance, so the fields keep their current values.
    if (state == null) {
      return;
    }
    // getInt on the helper reads the value stored by save under the same key, so a key renamed in
    // one method must be renamed in the other.
    target.rootLayoutHeightInPortrait = H.getInt(state, "rootLayoutHeightInPortrait");
    target.rootLayoutHeightInLandscape = H.getInt(state, "rootLayoutHeightInLandscape");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "rootLayoutHeightInPortrait", target.rootLayoutHeightInPortrait);
    H.putInt(state, "rootLayoutHeightInLandscape", target.rootLayoutHeightInLandscape);
  }
}
