/*
 * Saves and restores the fragment's address predictions and search query in a Bundle through a
 * helper built with this class's name and a shared bundler map, running the superclass injector on
 * each path.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.fragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SoldLocationSearchFragment$$Icepick<T extends SoldLocationSearchFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("nz.co.fenrevel.property.feature.insightsmap.ui.fragment.SoldLocationSearchFragment$$Icepick.", BUNDLERS);

  /**
   * A null state, as on first creation, returns early and leaves the target's fields untouched.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.addressPredictions = H.getParcelableArrayList(state, "addressPredictions");
    target.searchViewQuery = H.getCharSequence(state, "searchViewQuery");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "addressPredictions", target.addressPredictions);
    H.putCharSequence(state, "searchViewQuery", target.searchViewQuery);
  }
}
