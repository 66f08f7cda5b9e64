package nz.co.fenrevel.watchlist.ui.createcollection.view

import androidx.fragment.app.FragmentManager

/**
 * Defines a [start] method for Fragments that can start themselves on a given [FragmentManager].
 */
interface StartableFragment {
    /**
     * Implementations add themselves to the given manager rather than the caller building a
     * transaction.
     */
    fun start(fragmentManager: FragmentManager)
}
