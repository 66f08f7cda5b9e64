package nz.co.fenrevel.propertyhome.ui.landing

import nz.co.fenrevel.propertyhome.ui.PropertyHomeState

// Reads the pending UI event from the home state
internal class PropertyLandingFragmentUiEventGetter {
    /**
     * Returns the home state's pending UI event as is.
     */
    fun get(thisObj: PropertyHomeState) = thisObj.uiEvent
}
