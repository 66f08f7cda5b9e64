/*
 * Immutable event carrying a map type as a plain int, together with the SearchType screen it
 * applies to; both are fixed at construction.
 */
package nz.co.fenrevel.property.feature.base.ui.event;

import nz.co.fenrevel.property.feature.base.data.SearchType;

public final class MapTypeChangedEvent {
    private final int mapType;
    private final SearchType mapScreen;

    public MapTypeChangedEvent(int mapType, SearchType mapScreen) {
        this.mapType = mapType;
        this.mapScreen = mapScreen;
    }

    public int getMapType() {
        return mapType;
    }

    public SearchType getMapScreen() {
        return mapScreen;
    }
}
