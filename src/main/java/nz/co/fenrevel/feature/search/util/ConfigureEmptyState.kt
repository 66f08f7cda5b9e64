/*
 * Fills an empty-search-results view (image, title, body and an optional button) to match why a
 * search came back empty. configureEmptyState either lets a SearchEmptyStateConfigurer receiver
 * configure the views itself or falls back to configureDefaultEmptyState. The default path checks
 * its cases in a fixed order: no response, promotion search, member listing, then a general
 * search. It stops at the first case that matches. Where a button is shown, its tag is set to an
 * action object, and the button's click handling can read that tag.
 */
package nz.co.fenrevel.feature.search.util

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.button.MaterialButton

import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.model.SearchResultModelEmptyState
import nz.co.fenrevel.search.info.AbstractSearchInfo
import nz.co.fenrevel.search.info.AddSellerToFavouritesAction
import nz.co.fenrevel.search.info.RefreshAction
import nz.co.fenrevel.search.info.SearchAllOnSaleItemsAction
import nz.co.fenrevel.search.info.api.SearchEmptyStateConfigurer

/**
 * The order of the checks is the precedence: a missing response beats every parameter-based case,
 * and a customised promotion id beats a customised member listing.
 */
internal fun AbstractSearchInfo.configureDefaultEmptyState(
    emptyStateImage: ImageView,
    emptyStateTitle: TextView,
    emptyStateBody: TextView,
    emptyStateButton: MaterialButton,
    searchModelEmptyState: SearchResultModelEmptyState
) {
    // Default empty state configuration based on search parameters/search result
    val memberListing = parameters["member_listing"]
    val promotionID = parameters["deal_promotion_id"]

    // Check for the search result to come back from search api
    if (!searchModelEmptyState.hasResponse) {
        // The body is set to null so that no text set earlier is left showing; this is the only
        // case that offers a reload, tagged RefreshAction.
        emptyStateImage.setImageResource(R.drawable.empty_state_offline)
        emptyStateTitle.setText(R.string.empty_state_offline_title)
        emptyStateBody.text = null
        emptyStateButton.visibility = View.VISIBLE
        emptyStateButton.setText(R.string.empty_state_offline_reload)
        emptyStateButton.tag = RefreshAction
        return
    }
    // A present but uncustomised deal_promotion_id does not count as a promotion search and falls
    // through to the checks below.
    if (promotionID != null && promotionID.hasValueBeenCustomised()) {
        // Promotion Search
        emptyStateImage.setImageResource(R.drawable.empty_state_search)
        val dealPromotionInfo = searchModelEmptyState.dealPromotionInfo
        // A null dealPromotionInfo is treated as a promotion that was not found.
        if (dealPromotionInfo == null) {
            // not found
            emptyStateTitle.setText(R.string.empty_state_promotion_invalid_title)
            emptyStateBody.setText(R.string.empty_state_promotion_body)
            return
        }
        if (!dealPromotionInfo.isActive) {
            // inactive
            emptyStateTitle.setText(R.string.empty_state_promotion_inactive_title)
            emptyStateBody.setText(R.string.empty_state_promotion_body)
            return
        }
        // Expiry is judged against the model's asAt time, not the device clock. An end time equal
        // to asAt is not before it, so that case falls through to the default promotion text.
        if (dealPromotionInfo.endDateTime.before(dealPromotionInfo.asAt)) {
            // expired
            emptyStateTitle.setText(R.string.empty_state_promotion_expired_title)
            emptyStateBody.setText(R.string.empty_state_promotion_body)
            return
        }
        // default case
        emptyStateTitle.setText(nz.co.fenrevel.emptystate.R.string.empty_state_search_title)
        val searchString = parameters["search_string"]
        // Filters take priority over a keyword, so a filtered keyword search shows the filtered
        // body and no button.
        if (isSearchFiltered) {
            // Has filters applied to the promotion search
            emptyStateBody.setText(nz.co.fenrevel.search.info.R.string.empty_state_body_filtered)
        } else if (searchString != null && searchString.hasValueBeenCustomised()) {
            // has a keyword search
            val formatString =
                resources.getString(R.string.empty_state_body_keyword)
            // The keyword is substituted into the resource's format string, so a search for "lamp"
            // puts "lamp" into the message.
            emptyStateBody.text = String.format(formatString, searchString.value)
            emptyStateButton.visibility = View.VISIBLE
            emptyStateButton.tag = SearchAllOnSaleItemsAction
            emptyStateButton.setText(R.string.empty_state_promotion_button_keyword)
        } else {
            // promotion view
            emptyStateBody.setText(R.string.empty_state_promotion_body)
        }
        return
    }
    // Only reached when no promotion search applies.
    if (memberListing != null && memberListing.hasValueBeenCustomised()) {
        // Member Listing
        emptyStateImage.setImageResource(R.drawable.empty_state_member_listings)
        emptyStateTitle.setText(R.string.empty_state_member_listings_title)
        emptyStateBody.setText(R.string.empty_state_member_listings_subtitle)
        emptyStateButton.visibility = View.VISIBLE
        emptyStateButton.tag = AddSellerToFavouritesAction
        emptyStateButton.setText(R.string.empty_state_member_listings_button)
        // This is the only branch that sets an icon on the button, placed at the start of its
        // text.
        emptyStateButton.setIconResource(nz.norbenex.R.drawable.heart_plus)
        emptyStateButton.setIconTintResource(nz.norbenex.R.color.white_100pc)
        emptyStateButton.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
        return
    }
    // Default search
    emptyStateImage.setImageResource(R.drawable.empty_state_search)
    emptyStateTitle.setText(nz.co.fenrevel.emptystate.R.string.empty_state_search_title)
    // The keyword body is used when emptyString reports the search string as non-empty; otherwise
    // the body points the user to refinements.
    if (!AbstractSearchInfo.emptyString(parameters.searchString)) {
        emptyStateBody.setText(R.string.empty_state_search_body_keywords)
    } else {
        emptyStateBody.setText(R.string.empty_state_search_body_refinements)
    }
}

fun AbstractSearchInfo.configureEmptyState(
    emptyStateImage: ImageView,
    emptyStateTitle: TextView,
    emptyStateBody: TextView,
    emptyStateButton: MaterialButton,
    searchModelEmptyState: SearchResultModelEmptyState
) {
    // A receiver that implements SearchEmptyStateConfigurer never reaches the default logic and
    // does not get searchModelEmptyState.
    if (this is SearchEmptyStateConfigurer) {
        configureEmptyState(emptyStateImage, emptyStateTitle, emptyStateBody, emptyStateButton)
    } else {
        configureDefaultEmptyState(emptyStateImage, emptyStateTitle,
            emptyStateBody, emptyStateButton, searchModelEmptyState)
    }
}
