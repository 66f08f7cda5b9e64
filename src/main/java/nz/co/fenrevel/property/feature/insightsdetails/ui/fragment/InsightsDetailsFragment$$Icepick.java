/*
 * Saves the fragment's hasPresentedContentWithAnimationDone flag into a state Bundle and restores
 * it later, under keys built by the shared helper H. This keeps the card insertion animation from
 * being replayed after the fragment is recreated.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.fragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class InsightsDetailsFragment$$Icepick<T extends InsightsDetailsFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("nz.co.fenrevel.property.feature.insightsdetails.ui.fragment.InsightsDetailsFragment$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no earlier state, so the field keeps its default value of
    // false.
    if (state == null) return;
    target.hasPresentedContentWithAnimationDone = H.getBoolean(state, "hasPresentedContentWithAnimationDone");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "hasPresentedContentWithAnimationDone", target.hasPresentedContentWithAnimationDone);
  }

}
