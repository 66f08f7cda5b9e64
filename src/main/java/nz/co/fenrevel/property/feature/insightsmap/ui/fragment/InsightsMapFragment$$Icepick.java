/*
 * Copies the fragment's @State fields into a saved-state Bundle and back, through one
 * Injector.Helper that is built with this class's qualified name and the shared BUNDLERS map. save
 * lets the parent injector write first and then stores the seven fields. restore reads the same
 * seven keys and then hands off to the parent. The fragment calls restore from onCreate and save
 * from onSaveInstanceState, both through Icepick.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.fragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import nz.co.fenrevel.wrapper.model.SearchedPlaceInformation;

public class InsightsMapFragment$$Icepick<T extends InsightsMapFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS
      = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("nz.co.fenrevel.property.feature.insightsmap.ui.fragment.InsightsMapFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so the fields keep their initial values and the
    // parent restore is skipped as well.
    if (state == null) return;
    // Each key is the field's own name and matches the key written in save, so renaming it on only
    // one side loses that value on restore.
    target.currentPropertyCount = H.getInt(state, "currentPropertyCount");
    target.hasExtraProperties = H.getBoolean(state, "hasExtraProperties");
    target.searchedPlaceInformation = (SearchedPlaceInformation) H.getParcelable(state, "searchedPlaceInformation");
    target.mapHeight = H.getFloat(state, "mapHeight");
    target.mapWidth = H.getFloat(state, "mapWidth");
    target.configChanged = H.getBoolean(state, "configChanged");
    target.mapType = H.getInt(state, "mapType");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "currentPropertyCount", target.currentPropertyCount);
    H.putBoolean(state, "hasExtraProperties", target.hasExtraProperties);
    H.putParcelable(state, "searchedPlaceInformation", target.searchedPlaceInformation);
    H.putFloat(state, "mapHeight", target.mapHeight);
    H.putFloat(state, "mapWidth", target.mapWidth);
    H.putBoolean(state, "configChanged", target.configChanged);
    H.putInt(state, "mapType", target.mapType);
  }
}
