/*
 * A closed set of one-shot screen events. Cases that carry data are classes, and cases without
 * data are singleton objects, so a when over UIEvent can cover every case.
 */
package nz.co.fenrevel.torvinex.state

import android.content.Intent

/**
 * One-shot events that the listing screens hand to their fragment: a navigation, an intent to
 * start, an error to show, or which listing fragment to open.
 */
sealed class UIEvent {
    object Uninitialized : UIEvent()

    class NavigationEvent(val fragmentNavigation: FragmentNavigation) : UIEvent()

    class IntentNavigationEvent(val intent: Intent) : UIEvent()

    class ErrorEvent(val type: UIErrorEventType) : UIEvent()

    class R18AlertEvent(val mCat: String) : UIEvent()

    object GenericVerticalFragmentEvent : UIEvent()

    object PropertyListingFragmentEvent : UIEvent()

    object JobsListingFragmentEvent : UIEvent()

    object MotorsListingFragmentEvent : UIEvent()

    class SoldListingEvent(val homesId: String) : UIEvent()
}
