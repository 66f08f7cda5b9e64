/*
 * Fragment back-stack operations that watchlist screens use to navigate within their container.
 */
package nz.co.fenrevel.watchlist.navigation

import androidx.fragment.app.Fragment

interface InternalNavigation {
    fun pushFragment(fragment: Fragment)
    fun popFragment(): Boolean
    fun replaceFragment(newFragment: Fragment, tag: String)
}
