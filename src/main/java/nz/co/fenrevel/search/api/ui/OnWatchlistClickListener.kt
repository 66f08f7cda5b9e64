/*
 * Receives watchlist clicks per Listing and may supply a FragmentManager, which can be null.
 */
package nz.co.fenrevel.search.api.ui

import androidx.fragment.app.FragmentManager

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
interface OnWatchlistClickListener {
    fun onWatchListClicked(listing: Listing)
    fun provideFragmentManager(): FragmentManager?
}
