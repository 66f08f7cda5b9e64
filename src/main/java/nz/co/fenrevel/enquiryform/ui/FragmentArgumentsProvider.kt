/*
 * Returns the fragment's arguments Bundle, or throws IllegalStateException naming the fragment
 * when no arguments were set.
 */
package nz.co.fenrevel.enquiryform.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val thisNavArgs: Fragment
) : () -> Bundle {
    override fun invoke() = thisNavArgs.arguments ?: throw IllegalStateException("Fragment $thisNavArgs has null arguments")
}
