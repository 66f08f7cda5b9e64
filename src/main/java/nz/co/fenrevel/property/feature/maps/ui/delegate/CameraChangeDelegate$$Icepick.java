/*
 * Saves and restores the previousCameraPosition field of a CameraChangeDelegate in a Bundle. It
 * goes through a shared helper that keys each value with this class's prefix plus the field name.
 * Restore returns early on a null bundle and leaves the field as it was. Both save and restore
 * chain to the superclass injector.
 */
package nz.co.fenrevel.property.feature.maps.ui.delegate;

import android.os.Bundle;

import com.google.android.gms.maps.model.CameraPosition;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CameraChangeDelegate$$Icepick<T extends nz.co.fenrevel.property.feature.maps.ui.delegate.CameraChangeDelegate> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("nz.co.fenrevel.property.feature.maps.ui.delegate.CameraChangeDelegate$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    // The key must match the one used in save, or the position restores as null.
    target.previousCameraPosition = (CameraPosition) H.getParcelable(state, "previousCameraPosition");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "previousCameraPosition", target.previousCameraPosition);
  }
}
