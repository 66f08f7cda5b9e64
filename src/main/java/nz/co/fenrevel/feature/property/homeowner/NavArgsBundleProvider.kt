/*
 * Returns a fragment's arguments, throwing IllegalStateException when the fragment has none set.
 */
package nz.co.fenrevel.feature.property.homeowner

import android.os.Bundle
import androidx.fragment.app.Fragment

private class NavArgsBundleProvider(private val fragment: Fragment) : () -> Bundle {
	override fun invoke() = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
