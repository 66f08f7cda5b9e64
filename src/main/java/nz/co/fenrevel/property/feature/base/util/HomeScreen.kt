package nz.co.fenrevel.property.feature.base.util

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar

/**
 * Marks an [Activity] as being the home screen. Allows generic inclusion of drawer or other
 * navigation features that should only exist within the top level of the app.
 */
interface HomeScreen {
    /**
     * Adds our drawer toggle to the passed toolbar
     * @param toolbar the toolbar to add our drawer toggle to
     */
    fun addDrawerToggle(toolbar: Toolbar, open: Int, close: Int): ActionBarDrawerToggle
}
