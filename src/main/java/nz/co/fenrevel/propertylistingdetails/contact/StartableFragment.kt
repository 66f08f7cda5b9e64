package nz.co.fenrevel.propertylistingdetails.contact

import androidx.fragment.app.FragmentManager

/**
 * Interface used to start a fragment from a [FragmentManager].
 */
interface StartableFragment {
    /**
     * Implementations show themselves using the given manager.
     */
    fun start(fragmentManager: FragmentManager)
}
