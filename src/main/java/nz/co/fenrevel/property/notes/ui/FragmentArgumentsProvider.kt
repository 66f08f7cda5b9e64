/*
 * Function object that returns a fragment's arguments bundle on each call, throwing
 * IllegalStateException when the fragment has none.
 */
package nz.co.fenrevel.property.notes.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override operator fun invoke() = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
