/*
 * Turns one of several UpdateFavouriteParams variants into the labels, frequency choices and
 * starting selections a save or edit favourite screen shows, as an UpdateFavouritesData.
 * getDataLabels stores the params, seeds defaults, then a when over the params subtype overwrites
 * only the values that entry point supplies, reading strings and arrays through the Context. For
 * new favourites opened from home or discover, an optional SearchTypeProvider, when present,
 * supplies the type and category of the recent search. Finally a heading and title fallback are
 * derived from the saved label and everything is packed positionally into the result.
 */
package nz.co.fenrevel.favourites.updatefavourites.utils

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import nz.co.fenrevel.favourites.R
import nz.co.fenrevel.favourites.api.SearchTypeProvider
import nz.co.fenrevel.favourites.model.FavouriteSearchType
import nz.co.fenrevel.favourites.model.RecentSearchType
import nz.co.fenrevel.favourites.model.UpdateFavouriteParams
import nz.co.fenrevel.favourites.updatefavourites.model.UpdateFavouritesData
import nz.co.fenrevel.wrapper.util.SearchType

/**
 * Keeps the Context used for every string and array lookup, and an Optional provider that only the
 * FromHome and FromDiscover branches consult.
 */
@Instrumented
class UpdateFavouritesUtil(
    private val context: Context,
    private val searchTypeProvider: Optional<SearchTypeProvider>
) {

    /**
     * Set by each getDataLabels call to the latest params; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var params: UpdateFavouriteParams

    suspend fun getDataLabels(
        params: UpdateFavouriteParams
    ): UpdateFavouritesData {

        this.params = params

        var editFavouritesTitle = ""
        var editFavouritesSubTitle = ""
        var searchId = ""
        // Starts true only for FAVOURITE_SEARCH; many branches later replace it with favouriteId
        // != 0, and getTitle sees whichever value is current when it is called.
        var isEdit = params.searchType == FavouriteSearchType.FAVOURITE_SEARCH
        var searchString = ""
        // Stays the GENERAL value for branches that never assign a type, such as ForSeller,
        // FromFavourites and FromNewFavourites.
        var searchItemType = SearchType.GENERAL.stringValue
        var searchItemTypeToDisplay: CharSequence? = ""
        // Zero indexes select the first frequency option when a branch supplies no frequency.
        var favouriteId = 0
        var emailFrequencyIndex = 0
        var pushFrequencyIndex = 0

        var cta = context.getString(R.string.save_favourites_cta)
        // frequencyOptions holds the display labels; emailValues and pushValues hold the matching
        // numeric values, so an index into one lines up with the others.
        val frequencyOptions = context.resources.getStringArray(R.array.add_favourite_dialog)
        val emailValues = context.resources.getIntArray(R.array.add_favourite_dialog_email_values)
        val pushValues = context.resources.getIntArray(R.array.add_favourite_dialog_push_values)

        when (params) {
            is UpdateFavouriteParams.ForSeller -> {
                // Inside with, a bare favouriteId or searchId resolves to the local var, so this.
                // is needed to read the params fields.
                with(params) {
                    editFavouritesTitle = context.getString(R.string.save_seller_title)
                    editFavouritesSubTitle = context.getString(R.string.save_seller_subtitle)
                    cta = context.getString(R.string.save_seller_cta)
                    isEdit = this.favouriteId != 0
                    searchId = this.searchId
                    searchString = ""
                    favouriteId = this.favouriteId
                    // Here the frequency value is used directly as an index rather than looked up
                    // in emailValues.
                    emailFrequencyIndex = emailFrequency.intValue.toInt()
                    pushFrequencyIndex = pushFrequency.intValue
                }
            }

            is UpdateFavouriteParams.FromSearchResults -> {
                // This branch sets no frequencies, so both indexes remain 0 and isEdit keeps its
                // searchType-based value.
                editFavouritesTitle = getTitle(isEdit)
                searchString = params.searchString ?: ""
                searchItemType = params.searchItemType
                editFavouritesSubTitle =
                    context.getString(
                        R.string.save_search_subtitle,
                        getDisplayStringForSearchItem(params.searchItemType)
                    )
            }

            is UpdateFavouriteParams.FromSearchResultsWithPush -> {
                // getTitle runs before isEdit is reassigned below, so the title follows
                // searchType, not favouriteId.
                editFavouritesTitle = getTitle(isEdit)
                searchString = params.searchString ?: ""
                searchItemType = params.searchItemType
                emailFrequencyIndex = params.emailFrequency.intValue.toInt()
                pushFrequencyIndex = params.pushFrequency.intValue
                isEdit = params.favouriteId != 0
                searchId = params.searchId
                favouriteId = params.favouriteId
            }

            is UpdateFavouriteParams.FromPropertySearchResults -> {
                editFavouritesTitle = getTitle(isEdit)
                searchString = params.searchString ?: ""
                searchItemType = params.searchItemType
                editFavouritesSubTitle =
                    context.getString(
                        R.string.save_search_subtitle,
                        getDisplayStringForSearchItem(searchItemType)
                    )
                // Converts a stored value to its position; with a value array of [0, 1, 7] and a
                // frequency of 7 the index is 2, and a value not in the array gives -1.
                emailFrequencyIndex = emailValues.indexOf(params.emailFrequency.intValue.toInt())
                isEdit = params.favouriteId != 0
                favouriteId = params.favouriteId
            }

            is UpdateFavouriteParams.FromPropertySearchResultsWithPush -> {
                editFavouritesTitle = getTitle(isEdit)
                searchString = params.searchString ?: ""
                searchItemType = params.searchItemType
                emailFrequencyIndex = params.emailFrequency.intValue.toInt()
                pushFrequencyIndex = params.pushFrequency.intValue
                isEdit = params.favouriteId != 0
                searchId = params.searchId
                favouriteId = params.favouriteId
            }

            is UpdateFavouriteParams.FromHome -> {
                editFavouritesTitle = getTitle(isEdit)
                // Throws NullPointerException if this variant arrives without a search string.
                searchString = params.searchString!!
                searchItemTypeToDisplay = params.searchItemTypeToDisplay

                // The provider lookup replaces type and category only for a new favourite; when
                // editing, or with no provider, the type stays GENERAL and only the email index is
                // looked up.
                if (!isEdit && searchTypeProvider.getOrNull() != null) {
                    // Take type and category from the recent search
                    val recentSearchType: RecentSearchType =
                        searchTypeProvider.get().getSearchType(params.searchId)

                    recentSearchType.let { searchType ->
                        searchItemType = searchType.type
                        // Caller-supplied display text wins; the type-derived word is used only
                        // when that text is null or empty.
                        searchItemTypeToDisplay =
                            if (searchItemTypeToDisplay.isNullOrEmpty()) {
                                getDisplayStringForSearchItem(searchType.type)
                            } else {
                                searchItemTypeToDisplay
                            }
                        searchString = searchType.category
                    }
                } else {
                    emailFrequencyIndex = emailValues.indexOf(params.emailFrequency.intValue.toInt())
                }
                editFavouritesSubTitle =
                    context.getString(R.string.save_search_subtitle, searchItemTypeToDisplay)
            }

            is UpdateFavouriteParams.FromDiscover -> {
                // The title here is fixed and does not depend on isEdit.
                editFavouritesTitle = context.getString(R.string.title_my_searches)

                // Without a provider, or when editing, the type stays GENERAL and the caller's
                // search string is used instead of the recent search category.
                if (!isEdit && searchTypeProvider.getOrNull() != null) {
                    val recentSearchType: RecentSearchType =
                        searchTypeProvider.get().getSearchType(params.searchId)

                    recentSearchType.let { searchType ->
                        searchItemType = searchType.type
                        searchString = searchType.category
                    }
                } else {
                    searchString = params.searchString ?: ""
                }
                pushFrequencyIndex = params.pushFrequency.intValue
                emailFrequencyIndex = params.emailFrequency.intValue.toInt()
                isEdit = params.favouriteId != 0
                searchId = params.searchId
                favouriteId = params.favouriteId
            }
            is UpdateFavouriteParams.FromHomeViaAPI -> {
                // isEdit is computed before getTitle, so here the title does follow favouriteId.
                isEdit = params.favouriteId != 0
                editFavouritesTitle = getTitle(isEdit)
                searchString = params.searchString
                emailFrequencyIndex = emailValues.indexOf(params.emailFrequency.intValue.toInt())
                searchItemType = params.searchItemType
                searchId = params.searchId
                favouriteId = params.favouriteId
                editFavouritesSubTitle = context.getString(
                    R.string.save_search_subtitle,
                    getDisplayStringForSearchItem(params.searchItemType)
                )
            }
            is UpdateFavouriteParams.FromHomeViaAPIWithPush -> {
                isEdit = params.favouriteId != 0
                editFavouritesTitle = getTitle(isEdit)
                searchString = params.searchString
                emailFrequencyIndex = params.emailFrequency.intValue.toInt()
                pushFrequencyIndex = params.pushFrequency.intValue
                searchItemType = params.searchItemType
                editFavouritesSubTitle = context.getString(
                    R.string.save_search_subtitle,
                    getDisplayStringForSearchItem(params.searchItemType)
                )
                searchId = params.searchId
                favouriteId = params.favouriteId
            }

            is UpdateFavouriteParams.FromFavourites -> {
                // The favourites branches leave isEdit, cta, subtitle and searchId at their
                // defaults.
                emailFrequencyIndex = params.emailFrequency.intValue.toInt()
                pushFrequencyIndex = params.pushFrequency.intValue
                editFavouritesTitle =
                    context.getString(R.string.edit_favourite)
                favouriteId = params.favouriteId
                searchString = params.searchString
            }

            is UpdateFavouriteParams.FromNewFavourites -> {
                emailFrequencyIndex = params.emailFrequency.intValue.toInt()
                pushFrequencyIndex = params.pushFrequency.intValue
                editFavouritesTitle =
                    context.getString(R.string.edit_favourite)
                favouriteId = params.favouriteId
                searchString = params.searchString
            }
        }

        // Exactly one of heading and label gets the saved label: with hasActualLabel true and
        // label "Bikes", heading is "" and label is "Bikes"; with it false the two swap; a null
        // label gives "" for both.
        val savedSearchHeading = if (params.hasActualLabel) "" else params.savedSearchLabel ?: ""
        val savedSearchLabel = if (params.hasActualLabel) params.savedSearchLabel ?: "" else ""

        // Each branch shown assigns a resource string, so the label fallback takes effect only
        // when that string resolves empty.
        val title = editFavouritesTitle.ifEmpty { savedSearchLabel }

        // Arguments are positional and must stay in the constructor's order; savedSearchLabel is
        // not passed and only feeds the title.
        return UpdateFavouritesData(
            frequencyOptions,
            emailValues,
            pushValues,
            title,
            editFavouritesSubTitle,
            cta,
            emailFrequencyIndex,
            pushFrequencyIndex,
            searchItemType,
            searchString,
            isEdit,
            searchId,
            favouriteId,
            savedSearchHeading
        )
    }

    /**
     * Maps a type string to a plain English noun for the subtitle; any type not in the three
     * lists, GENERAL included, yields "listings".
     */
    private fun getDisplayStringForSearchItem(searchItemType: String): String {
        val searchType = SearchType.fromString(searchItemType)

        return when {
            listOf(
                SearchType.USED_MOTORS,
                SearchType.MOTOR_BIKE,
                SearchType.MOTOR_BOAT,
                SearchType.CARAVAN,
                SearchType.MOTORHOME
            ).contains(searchType) -> "vehicles"
            listOf(
                SearchType.RESIDENTIAL,
                SearchType.RENTAL,
                SearchType.COMMERCIAL_SALE,
                SearchType.COMMERCIAL_LEASE,
                SearchType.RURAL,
                SearchType.FLATMATE,
                SearchType.LIFESTYLE,
                SearchType.OPEN_HOMES,
                SearchType.RETIREMENT,
                SearchType.NEW_HOMES
            ).contains(searchType) -> "properties"
            listOf(
                SearchType.JOB
            ).contains(searchType) -> "jobs"
            else -> "listings"
        }
    }

    /**
     * Chooses between the edit and save title strings.
     */
    private fun getTitle(editing: Boolean): String {
        return when (editing) {
            true -> context.getString(R.string.edit_favourite_title)
            false -> context.getString(R.string.save_search_title)
        }
    }
}
