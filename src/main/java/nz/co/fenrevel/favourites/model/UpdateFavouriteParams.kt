/*
 * Carries, as a Parcelable, what the save-search sheet knows about where it was opened. The base
 * class gives every shared property a default through an open getter. Each case overrides by
 * constructor parameter only the ones its caller knows, so a reader can ask any case for its id,
 * type or frequencies without a when. Search strings and item types stay fields of the cases,
 * outside the base, and differ in nullability between them.
 */
package nz.co.fenrevel.favourites.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.wrapper.model.Store
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteType
import nz.co.fenrevel.wrapper.util.PushFrequency

/**
 * What the save-search sheet is opened for, one case per place that opens it. A favouriteId of 0 is
 * a search that is not saved yet.
 */
sealed class UpdateFavouriteParams : Parcelable {
    /**
     * Cases that take no favouriteId, such as FromSearchResults and FromHome, always report 0
     * here.
     */
    open val favouriteId: Int get() = 0
    /**
     * Attribute search unless a case overrides it: ForSeller fixes SELLER, and the WithPush cases
     * take it from the caller.
     */
    open val favouriteType: FavouriteType get() = FavouriteType.ATTRIBUTE_SEARCH
    /**
     * Only FromHome and FromHomeViaAPIWithPush give a search type; every other case reads null.
     */
    open val searchType: FavouriteSearchType? get() = null
    /**
     * Empty for cases that carry no search id.
     */
    open val searchId: String get() = ""
    /**
     * UNKNOWN for cases that carry no stored frequency; the same applies to push below.
     */
    open val emailFrequency: EmailFrequency get() = EmailFrequency.UNKNOWN
    open val pushFrequency: PushFrequency get() = PushFrequency.UNKNOWN
    open val savedSearchLabel: String? get() = null
    /**
     * Whether savedSearchLabel is a label the member gave; the sheet sends the label when saving
     * only when this is true.
     */
    open val hasActualLabel: Boolean get() = false
    open val searchCategoryCode: String? get() = null
    open val isSpecialPushRuleApplied: Boolean get() = false

    @Parcelize
    data class ForSeller(
        override val favouriteId: Int,
        override val searchId: String,
        override val emailFrequency: EmailFrequency,
        override val pushFrequency: PushFrequency,
        val store: Store?
    ) : UpdateFavouriteParams() {
        /**
         * A getter rather than a parameter, so a seller case is always SELLER; its searchId holds
         * the seller id, which the sheet turns into an Int.
         */
        override val favouriteType: FavouriteType get() = FavouriteType.SELLER
    }

    /**
     * Keeps every base default: id 0, attribute search, no frequencies and no label.
     */
    @Parcelize
    data class FromSearchResults(val searchString: String?, val searchItemType: String) : UpdateFavouriteParams()

    @Parcelize
    data class FromSearchResultsWithPush(
        override val favouriteType: FavouriteType,
        val searchString: String?,
        val searchItemType: String,
        override val searchId: String,
        override val favouriteId: Int,
        override val emailFrequency: EmailFrequency,
        override val pushFrequency: PushFrequency
    ) : UpdateFavouriteParams()

    /**
     * Has no push frequency, so pushFrequency stays UNKNOWN.
     */
    @Parcelize
    data class FromPropertySearchResults(
        val searchString: String?,
        val searchItemType: String,
        override val favouriteId: Int,
        override val emailFrequency: EmailFrequency
    ) : UpdateFavouriteParams()

    /**
     * The label and category fields default to none, so callers without them can leave them out.
     */
    @Parcelize
    data class FromPropertySearchResultsWithPush(
        override val favouriteType: FavouriteType,
        val searchString: String?,
        val searchItemType: String,
        override val searchId: String,
        override val favouriteId: Int,
        override val emailFrequency: EmailFrequency,
        override val pushFrequency: PushFrequency,
        override val searchCategoryCode: String? = null,
        override val savedSearchLabel: String? = null,
        override val hasActualLabel: Boolean = false
    ) : UpdateFavouriteParams()

    /**
     * Has no favouriteId and so always reads as unsaved; its display text is
     * searchItemTypeToDisplay, not searchItemType.
     */
    @Parcelize
    data class FromHome(
        override val searchId: String,
        val searchString: String?,
        val searchItemTypeToDisplay: String?,
        override val emailFrequency: EmailFrequency,
        override val searchType: FavouriteSearchType
    ) : UpdateFavouriteParams()

    @Parcelize
    data class FromDiscover(
        override val searchId: String,
        val searchString: String?,
        override val favouriteId: Int,
        override val emailFrequency: EmailFrequency,
        override val pushFrequency: PushFrequency
    ) : UpdateFavouriteParams()

    /**
     * Same shape as FromPropertySearchResults but with non-null search string and item type.
     */
    @Parcelize
    data class FromHomeViaAPI(
        val searchString: String,
        val searchItemType: String,
        override val favouriteId: Int,
        override val emailFrequency: EmailFrequency
    ) : UpdateFavouriteParams()

    @Parcelize
    data class FromHomeViaAPIWithPush(
        override val favouriteType: FavouriteType,
        override val searchId: String,
        override val searchType: FavouriteSearchType,
        val searchString: String,
        val searchItemType: String,
        override val favouriteId: Int,
        override val emailFrequency: EmailFrequency,
        override val pushFrequency: PushFrequency,
        override val savedSearchLabel: String? = null,
        override val hasActualLabel: Boolean = false,
        override val searchCategoryCode: String? = null
    ) : UpdateFavouriteParams()

    /**
     * Same fields as FromNewFavourites; the two cases differ only in type, which callers tell
     * apart with is.
     */
    @Parcelize
    data class FromFavourites(
        override val favouriteId: Int,
        val searchString: String,
        override val emailFrequency: EmailFrequency,
        override val pushFrequency: PushFrequency
    ) : UpdateFavouriteParams()

    @Parcelize
    data class FromNewFavourites(
        override val favouriteId: Int,
        val searchString: String,
        override val emailFrequency: EmailFrequency,
        override val pushFrequency: PushFrequency
    ) : UpdateFavouriteParams()
}
