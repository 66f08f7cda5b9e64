/*
 * Saves and restores the @State field mapType of an AbstractMapFragment through a Bundle. Keys go
 * through helper H, which carries this class's name as a prefix so they do not clash with other
 * saved fields.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.map;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AbstractMapFragment$$Icepick<T extends AbstractMapFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper(
      "nz.co.fenrevel.property.feature.searchresults.ui.map.AbstractMapFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved state, mapType keeps its field initializer of 0.
    if (state == null) {
      return;
    }
    target.mapType = H.getInt(state, "mapType");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The parent's state is written first, then mapType under the "mapType" key.
    super.save(target, state);
    H.putInt(state, "mapType", target.mapType);
  }
}
