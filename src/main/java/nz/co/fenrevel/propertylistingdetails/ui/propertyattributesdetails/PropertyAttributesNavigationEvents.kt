/*
 * Navigation events that the attributes view model puts in its state for the screen to act on
 * once.
 */
package nz.co.fenrevel.propertylistingdetails.ui.propertyattributesdetails

/**
 * Where the attribute details screen sends the member; Uninitialized once an event is handled.
 */
sealed class PropertyAttributesNavigationEvents {
    object Uninitialized : PropertyAttributesNavigationEvents()

    class OpenLearnMore(val url: String) : PropertyAttributesNavigationEvents()
}
