/*
 * Saves and restores three fields of the search results adapter with the android-state
 * InjectionHelper. Unlike the fragment saver, it has no parent saver to call, and restore expects
 * a non-null Bundle.
 */
package nz.co.fenrevel.feature.search.ui

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import nz.co.fenrevel.feature.search.experiments.SearchExperimentsState
import nz.co.fenrevel.listingrepository.data.AdditionalInfo

open class `BaseSearchContainerFragment$SearchResultsAdapter$$StateSaver`<T : BaseSearchContainerFragment.SearchResultsAdapter> : Injector.Object<T>() {

    override fun restore(adapter: T, savedInstanceState: Bundle) {
        adapter.additionalInfo = HELPER.getParcelable<AdditionalInfo>(savedInstanceState, "additionalInfo")
        adapter.searchExperimentsState = HELPER.getParcelable<SearchExperimentsState>(savedInstanceState, "searchExperimentsState")
        // searchQueryIds is stored as a Serializable HashMap. Restore casts it back to
        // HashMap<String, String?> without checking its entries.
        adapter.searchQueryIds = HELPER.getSerializable<HashMap<String, String?>>(savedInstanceState, "searchQueryIds")
    }

    override fun save(adapter: T, outState: Bundle) {
        HELPER.putParcelable(outState, "additionalInfo", adapter.additionalInfo)
        HELPER.putParcelable(outState, "searchExperimentsState", adapter.searchExperimentsState)
        HELPER.putSerializable(outState, "searchQueryIds", adapter.searchQueryIds)
    }

    companion object {
        /**
         * No custom Bundler is registered. HELPER is built from this saver's class name string.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("nz.co.fenrevel.feature.search.ui.BaseSearchContainerFragment\$SearchResultsAdapter\$\$StateSaver", BUNDLERS)
    }
}
