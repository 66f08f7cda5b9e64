/*
 * Immutable event holding one Location by reference, so later changes to that object are seen by
 * receivers.
 */
package nz.co.fenrevel.property.feature.base.ui.event;

import android.location.Location;

public class UserLocationEvent {
    private final Location location;

    public UserLocationEvent(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}
