/*
 * Supplies a fragment's argument Bundle as a no-argument function that reads it on each invoke,
 * and throws IllegalStateException when the fragment has no arguments.
 */
package nz.co.fenrevel.listing.notes.ui

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ListingNotesFragmentNavArgsProvider(
        private val fragment: Fragment
) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val result = fragment.arguments
        return result ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
