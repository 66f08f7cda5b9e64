package nz.co.fenrevel.navigation

/**
 * Back presses are offered to this listener before the default handling.
 */
@Deprecated("This will be removed once the deprecated fragment-based navigation has been removed")
interface BackButtonListener {
    /**
     * Return false to perform the default back button action. Return true if the back action has
     * been handled by the listener.
     */
    fun onBackButtonClicked(): Boolean
}
