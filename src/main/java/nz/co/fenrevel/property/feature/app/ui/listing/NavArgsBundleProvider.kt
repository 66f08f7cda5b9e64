/*
 * Supplies the fragment's arguments Bundle on each call. It throws IllegalStateException when the
 * fragment has no arguments set.
 */
package nz.co.fenrevel.property.feature.app.ui.listing

import androidx.fragment.app.Fragment

internal class NavArgsBundleProvider(
    private val fragment: Fragment
) : () -> android.os.Bundle {
    override fun invoke(): android.os.Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
