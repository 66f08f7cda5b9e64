/*
 * Saves and restores the selectedTypes list of SoldPropertyTypeDialog in a Bundle as a
 * Serializable, using a key prefix of this class's name given to the helper. restore returns at
 * once for a null bundle. Both methods chain to the superclass injector: save before writing and
 * restore after reading.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.dialog;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import nz.co.fenrevel.wrapper.model.PropertyDataPropertyType;

public class SoldPropertyTypeDialog$$Icepick<T extends SoldPropertyTypeDialog> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("nz.co.fenrevel.property.feature.insightsmap.ui.dialog.SoldPropertyTypeDialog$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.selectedTypes = (ArrayList<PropertyDataPropertyType>) H.getSerializable(state, "selectedTypes");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "selectedTypes", target.selectedTypes);
  }
}
