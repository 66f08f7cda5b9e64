/*
 * Runs the search results screen for one member's listings by reusing SearchResultsActivity. start
 * builds the launch Intent: the member ID, the nickname as the title, a SearchInfo holding only
 * the converted search type, and the listing that led here. onCreate records a list-view screen on
 * first creation only. Up navigation records ListingDetails for the listing from the Intent and
 * then closes the screen. The private extension maps each app SearchType to the search API's class
 * of the same name.
 */
package nz.co.fenrevel.property.feature.searchresults.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import nz.co.fenrevel.property.feature.base.analytics.Screen.ScreenView.ListingDetails
import nz.co.fenrevel.property.feature.base.analytics.Screen.ScreenView.SearchResultsListView
import nz.co.fenrevel.property.feature.base.data.SearchType
import nz.co.fenrevel.property.feature.base.data.SearchTypeCommercialLease
import nz.co.fenrevel.property.feature.base.data.SearchTypeCommercialSale
import nz.co.fenrevel.property.feature.base.data.SearchTypeFlatmatesWanted
import nz.co.fenrevel.property.feature.base.data.SearchTypeNewHomes
import nz.co.fenrevel.property.feature.base.data.SearchTypeResidentialRent
import nz.co.fenrevel.property.feature.base.data.SearchTypeResidentialSale
import nz.co.fenrevel.property.feature.base.data.SearchTypeRural
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.property.feature.search.model.SearchValues
import nz.co.fenrevel.wrapper.model.Listing

class MembersListingsActivity : SearchResultsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null savedInstanceState means first creation, so a recreation after a configuration
        // change is not tracked again.
        if (savedInstanceState == null) {
            analytics.track(SearchResultsListView())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handles Up itself. It records ListingDetails for the listing from the Intent and
        // finishes, instead of passing Up to the superclass.
        return if (item.itemId == android.R.id.home) {
            analytics.track(ListingDetails(listing = intent.getParcelableExtra<Listing>("key_listing")))
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {

        /**
         * The search carries no values beyond the type; the member ID travels as a separate extra.
         */
        fun start(context: Context, memberId: String, nickname: String, searchType: SearchType, listing: Listing) {
            val agencyListingsActivityIntent = Intent(context, MembersListingsActivity::class.java)
            val searchInfo = SearchInfo(emptyList(), SearchValues(searchType = searchType.toSearchType()))

            agencyListingsActivityIntent.apply {
                // NEW_TASK allows starting from a non-activity Context. CLEAR_TOP finishes any
                // activities above an existing instance in the task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("member_id", memberId)
                putExtra("title", nickname)
                putExtra("search_info", searchInfo)
                putExtra("search_show_refine_on_launch", false)
                putExtra("key_listing", listing)
            }

            context.startActivity(agencyListingsActivityIntent)
        }

        /** The search's type of the same name. */
        private fun SearchType.toSearchType() = when (this) {
            is SearchTypeResidentialSale -> nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialSale()
            is SearchTypeResidentialRent -> nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialRent()
            is SearchTypeFlatmatesWanted -> nz.co.fenrevel.propertysearch.api.model.SearchTypeFlatmatesWanted()
            is SearchTypeRural -> nz.co.fenrevel.propertysearch.api.model.SearchTypeRural()
            is SearchTypeCommercialSale -> nz.co.fenrevel.propertysearch.api.model.SearchTypeCommercialSale()
            is SearchTypeCommercialLease -> nz.co.fenrevel.propertysearch.api.model.SearchTypeCommercialLease()
            is SearchTypeNewHomes -> nz.co.fenrevel.propertysearch.api.model.SearchTypeNewHomes()
        }
    }
}
