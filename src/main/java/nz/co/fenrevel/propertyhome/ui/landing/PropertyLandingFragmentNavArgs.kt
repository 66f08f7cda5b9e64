/*
 * Returns the fragment's argument bundle whenever invoked, and throws IllegalStateException if the
 * fragment has no arguments.
 */
package nz.co.fenrevel.propertyhome.ui.landing

import android.os.Bundle
import androidx.fragment.app.Fragment

class PropertyLandingFragmentNavArgs(
    private val thisNavArgs: Fragment,
) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return thisNavArgs.arguments ?: throw IllegalStateException("Fragment $thisNavArgs has null arguments")
    }
}
