/*
 * Models the search feature's analytics events as one sealed hierarchy, where each subtype holds
 * only the values it reports, such as a listing, category, test variant, list position or search
 * ids. Every event is both an AnalyticsEvent and a BusinessLineProvider, and a single
 * lineOfBusiness getter at the end maps the concrete type to an AreaOfBusiness string. Subtypes
 * that are not data classes write out equals, hashCode and toString field by field in the same
 * pattern, so events with equal fields compare equal and hash alike. Because the getter's when is
 * an exhaustive expression over the sealed type, any new leaf type not covered by an existing
 * branch must be added there before the code compiles.
 */
package nz.co.fenrevel.feature.search.analytics

import nz.co.fenrevel.feature.search.analytics.actions.MotorsCardAction
import nz.co.fenrevel.feature.search.analytics.actions.SearchAction

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider
import nz.co.fenrevel.common.analytics.mapper.WatchlistAction
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.model.AreaOfBusiness
import nz.co.fenrevel.wrapper.model.Listing

/**
 * key defaults to null, and no subtype here passes one, so every event in this hierarchy reports a
 * null key.
 */
sealed class Event(override val key: String? = null) : AnalyticsEvent, BusinessLineProvider {
    /**
     * All three subtypes carry only the listing, and the getter maps the whole group to PROPERTY
     * through one is ImageScrollEvent branch, so a subtype added here needs no new branch.
     */
    sealed class ImageScrollEvent : Event() {
        data class DidScroll(
            val listing: Listing,
        ) : ImageScrollEvent()

        data class FirstScroll(
            val listing: Listing,
        ) : ImageScrollEvent()

        data class SeeMore(
            val listing: Listing,
        ) : ImageScrollEvent()
    }

    data class Watchlist(
        val listing: Listing,
        val action: WatchlistAction,
        val origin: WatchlistOrigin,
    ) : Event()

    /**
     * Has the same fields as Watchlist but is a separate type, and data-class equality checks the
     * class, so it never equals a Watchlist built from the same values.
     */
    data class RemoveFromWatchlist(
        val listing: Listing,
        val action: WatchlistAction,
        val origin: WatchlistOrigin,
    ) : Event()

    data class SaveCategory(
        val category: Category,
    ) : Event()

    /**
     * action overrides the member GA4Event declares, and the star projection lets a SearchInfo
     * with any type argument be passed.
     */
    data class NewOnlySearchResults(
        override val action: SearchAction,
        val searchInfo: SearchInfo<*>,
    ) : Event(),
        GA4Event

    /**
     * Only this event takes lineOfBusiness from its constructor, and the property replaces the
     * base getter. For example, SearchRefinement(lineOfBusiness = "x") reports "x", not the ALL
     * the getter lists for it, and also gets action null, eventOrigin "search_refinement_button",
     * both flags 1 and screenName "search".
     */
    data class SearchRefinement(
        val action: String? = null,
        val eventOrigin: String? = "search_refinement_button",
        val isUserInitiated: Int = 1,
        val isFenreVelCreated: Int = 1,
        val screenName: String = "search",
        override val lineOfBusiness: String,
    ) : Event()

    data class SaveSearch(
        val category: Category,
        val saveSearch: String,
        val searchTerm: String?,
    ) : Event()

    /**
     * category may be null here. Reading lineOfBusiness on this event throws, so the business line
     * has to be supplied some other way.
     */
    data class SaveSearchFabClicked(
        val category: Category?,
    ) : Event()

    /**
     * These are payload-free singletons, so the getter matches them by value rather than with is.
     */
    object PreferredShippingCustomized : Event()

    object PreferredShippingSelectorOpened : Event()

    data class ImageSearchStarted(val categoryLabel: String) : Event()

    /**
     * Like NewOnlySearchResults, it satisfies GA4Event's action, here typed as a MotorsCardAction.
     */
    data class MotorsSearchCardInteraction(
        val listing: Listing,
        override val action: MotorsCardAction,
    ) : Event(),
        GA4Event

    /**
     * The getter throws for this event, just as it does for SaveSearchFabClicked.
     */
    data class SaveSearchCtaClicked(
        val category: Category,
    ) : Event()

    sealed class DidYouMean : Event() {
        /**
         * equals, hashCode and toString follow what a data class would generate over both fields,
         * so impressions with the same variant and category are equal and collapse to one entry in
         * a set.
         */
        @Instrumented
        class Impression(val abTestVariant: String?,
                                        val category: Category) : DidYouMean() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // Inside this class the name Impression resolves to DidYouMean.Impression, so a
                // JobsSrp.Impression is never equal to it, even though both print as
                // "Impression(...)".
                if (other !is Impression) return false

                if (abTestVariant != other.abTestVariant) return false
                if (category != other.category) return false

                return true
            }

            override fun hashCode(): Int {
                // A null variant contributes 0. With variant null and a category hashing to c, the
                // result is 31 * 0 + c = c.
                var result = abTestVariant?.hashCode() ?: 0
                result = 31 * result + category.hashCode()
                return result
            }

            override fun toString(): String {
                return "Impression(abTestVariant=$abTestVariant, category=$category)"
            }
        }

        /**
         * Adds searchQueryId to the Impression fields, and all three take part in equality and
         * hashing.
         */
        @Instrumented
        class Tapped(val abTestVariant: String?,
                                    val category: Category,
                                    val searchQueryId: String?) : DidYouMean() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Tapped) return false

                if (abTestVariant != other.abTestVariant) return false
                if (category != other.category) return false
                if (searchQueryId != other.searchQueryId) return false

                return true
            }

            override fun hashCode(): Int {
                var result = abTestVariant?.hashCode() ?: 0
                result = 31 * result + category.hashCode()
                // Worked case: variant null, category hash c and query id null give 0, then c,
                // then 31 * c + 0. Int arithmetic wraps on overflow, so large hashes turn negative
                // instead of failing.
                result = 31 * result + (searchQueryId?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "Tapped(abTestVariant=$abTestVariant, category=$category, searchQueryId=$searchQueryId)"
            }
        }
    }

    /**
     * Jump and Backout mirror DidYouMean's Impression and Tapped field for field. Only Backout
     * carries the searchQueryId.
     */
    sealed class CategoryJump : Event() {
        @Instrumented
        class Jump(val abTestVariant: String?, val category: Category) : CategoryJump() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // The type check comes first, so a Backout with the same variant and category is
                // never equal to a Jump.
                if (other !is Jump) return false

                if (abTestVariant != other.abTestVariant) return false
                if (category != other.category) return false

                return true
            }

            override fun hashCode(): Int {
                var result = abTestVariant?.hashCode() ?: 0
                result = 31 * result + category.hashCode()
                return result
            }

            override fun toString(): String {
                return "Jump(abTestVariant=$abTestVariant, category=$category)"
            }
        }

        @Instrumented
        class Backout(val abTestVariant: String?, val category: Category, val searchQueryId: String?) : CategoryJump() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Backout) return false

                if (abTestVariant != other.abTestVariant) return false
                if (category != other.category) return false
                if (searchQueryId != other.searchQueryId) return false

                return true
            }

            override fun hashCode(): Int {
                var result = abTestVariant?.hashCode() ?: 0
                result = 31 * result + category.hashCode()
                result = 31 * result + (searchQueryId?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "Backout(abTestVariant=$abTestVariant, category=$category, searchQueryId=$searchQueryId)"
            }
        }
    }

    /**
     * Both are payload-free singletons mapped to MARKETPLACE. The getter names BuyNowTap by value
     * and Tap with is, and for an object either form matches only that one instance.
     */
    sealed class MakeOfferFilter : Event() {
        @Instrumented
        object BuyNowTap : MakeOfferFilter()

        @Instrumented
        object Tap : MakeOfferFilter()
    }

    sealed class Collections : Event() {
        @Instrumented
        class ContainerVisible(
                val collectionPosition: Int,
                val collectionItemCount: Int,
                val collectionType: Int
        ) : Collections() {
            /**
             * All three Int fields must match. A container at another position or with another
             * item count is a distinct event.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ContainerVisible) return false
                if (collectionPosition != other.collectionPosition) return false
                if (collectionItemCount != other.collectionItemCount) return false
                if (collectionType != other.collectionType) return false
                return true
            }

            override fun hashCode(): Int {
                // Worked case: position 1, count 5 and type 2 give 1, then 31 * 1 + 5 = 36, then
                // 31 * 36 + 2 = 1118.
                var result = collectionPosition
                result = 31 * result + collectionItemCount
                result = 31 * result + collectionType
                return result
            }

            override fun toString(): String {
                return "ContainerVisible(collectionPosition=$collectionPosition, collectionItemCount=$collectionItemCount, collectionType=$collectionType)"
            }
        }

        /**
         * ItemVisible and ItemTapped hold identical fields, but each equals checks its own type
         * first, so a visible and a tapped event for the same item never compare equal.
         */
        @Instrumented
        class ItemVisible(val collectionItemIndex: Int,
                                          val collectionItemDestination: String,
                                          val collectionItemTitle: String,
                                          val collectionType: Int) : Collections() {
            override fun hashCode(): Int {
                var result = collectionItemIndex
                result = 31 * result + collectionItemDestination.hashCode()
                result = 31 * result + collectionItemTitle.hashCode()
                result = 31 * result + collectionType
                return result
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ItemVisible) return false
                if (collectionItemIndex != other.collectionItemIndex) return false
                if (collectionItemDestination != other.collectionItemDestination) return false
                if (collectionItemTitle != other.collectionItemTitle) return false
                if (collectionType != other.collectionType) return false
                return true
            }

            override fun toString(): String {
                return "ItemVisible(collectionItemIndex=$collectionItemIndex, collectionItemDestination=$collectionItemDestination, collectionItemTitle=$collectionItemTitle, collectionType=$collectionType)"
            }
        }

        @Instrumented
        class ItemTapped(val collectionItemIndex: Int,
                                         val collectionItemDestination: String,
                                         val collectionItemTitle: String,
                                         val collectionType: Int) : Collections() {
            override fun hashCode(): Int {
                var result = collectionItemIndex
                result = 31 * result + collectionItemDestination.hashCode()
                result = 31 * result + collectionItemTitle.hashCode()
                result = 31 * result + collectionType
                return result
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ItemTapped) return false
                if (collectionItemIndex != other.collectionItemIndex) return false
                if (collectionItemDestination != other.collectionItemDestination) return false
                if (collectionItemTitle != other.collectionItemTitle) return false
                if (collectionType != other.collectionType) return false
                return true
            }

            override fun toString(): String {
                return "ItemTapped(collectionItemIndex=$collectionItemIndex, collectionItemDestination=$collectionItemDestination, collectionItemTitle=$collectionItemTitle, collectionType=$collectionType)"
            }
        }
    }

    /**
     * Every leaf type in this group maps to JOBS in the getter.
     */
    sealed class JobsSrp : Event() {
        @Instrumented
        class Impression(
                val listingId: String,
                val matchScore: Double?,
                val strongCandidate: Boolean?,
                val searchPosition: Int,
                val searchRequestId: String?,
        ) : JobsSrp() {
            /**
             * All five fields must match. Boxing matchScore means NaN equals NaN and 0.0 differs
             * from -0.0.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Impression) return false

                if (listingId != other.listingId) return false
                // Compared via equals(), not IEEE 754 semantics
                if ((matchScore as Any?) != (other.matchScore as Any?)) return false
                if (strongCandidate != other.strongCandidate) return false
                if (searchPosition != other.searchPosition) return false
                if (searchRequestId != other.searchRequestId) return false

                return true
            }

            override fun hashCode(): Int {
                var result = listingId.hashCode()
                // A null score hashes as 0, and a non-null one uses Double's own hash, so scores
                // that the boxed equals treats as equal also hash alike.
                result = 31 * result + (matchScore?.hashCode() ?: 0)
                result = 31 * result + (strongCandidate?.hashCode() ?: 0)
                result = 31 * result + searchPosition.hashCode()
                result = 31 * result + (searchRequestId?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "Impression(listingId=$listingId, matchScore=$matchScore, strongCandidate=$strongCandidate, searchPosition=$searchPosition, searchRequestId=$searchRequestId)"
            }
        }

        /**
         * Carries the same fields as JobsSrp.Impression but gets generated equals, hashCode and
         * copy. Being a different type, it never equals an Impression with the same values.
         */
        @Instrumented
        data class ViewSearchResult constructor(val listingId: String,
                                                val matchScore: Double?,
                                                val strongCandidate: Boolean?,
                                                val searchPosition: Int,
                                                val searchRequestId: String?) : JobsSrp()

        /**
         * Equality needs both the listing id and the screen name, so the same job clicked from two
         * screens gives two distinct events.
         */
        @Instrumented
        class RecommendedJobClicked(val listingId: String, val screenName: String) : JobsSrp() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is RecommendedJobClicked) return false

                if (listingId != other.listingId) return false
                if (screenName != other.screenName) return false

                return true
            }

            override fun hashCode(): Int {
                var result = listingId.hashCode()
                result = 31 * result + screenName.hashCode()
                return result
            }

            override fun toString(): String {
                return "RecommendedJobClicked(listingId=$listingId, screenName=$screenName)"
            }
        }

        @Instrumented
        data class RecommendedSeeAllClicked constructor(val screenName: String) : JobsSrp()

        /**
         * isWatchlisted takes part in equality and hashing, so the same listing reported as
         * watched and as not watched gives unequal events.
         */
        @Instrumented
        class RecommendedJobWatchlist(val listingId: String, val isWatchlisted: Boolean, val screenName: String) : JobsSrp() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is RecommendedJobWatchlist) return false

                if (listingId != other.listingId) return false
                if (isWatchlisted != other.isWatchlisted) return false
                if (screenName != other.screenName) return false

                return true
            }

            override fun hashCode(): Int {
                var result = listingId.hashCode()
                result = 31 * result + isWatchlisted.hashCode()
                result = 31 * result + screenName.hashCode()
                return result
            }

            override fun toString(): String {
                return "RecommendedJobWatchlist(listingId=$listingId, isWatchlisted=$isWatchlisted, screenName=$screenName)"
            }
        }
    }

    sealed class PropertyPlatinum : Event() {
        /**
         * As a data class, equality covers both the listing and its carouselPosition.
         */
        @Instrumented
        data class ListingTapped(
                val listing: Listing,
                val carouselPosition: Int
        ) : PropertyPlatinum()
    }

    sealed class MotorsNewCarShowroom : Event() {
        /**
         * This is a plain class with no fields and no equals override, so each instance equals
         * only itself.
         */
        @Instrumented
        class Tapped() : MotorsNewCarShowroom()
    }

    sealed class MotorsModelInfo : Event() {
        /**
         * This plain class does not override equals, so two Tapped events with the same index and
         * modelInfo are still unequal unless they are the same instance.
         */
        @Instrumented
        class Tapped
        constructor(val index: Int, val modelInfo: String) : MotorsModelInfo()
    }

    /**
     * All three layout events carry only the category. The getter throws for each of them, so the
     * business line must come from elsewhere.
     */
    sealed class SearchResults : Event() {
        @Instrumented
        data class LayoutSelectedGallery constructor(val category: Category) : SearchResults()

        @Instrumented
        data class LayoutSelectedList constructor(val category: Category) : SearchResults()

        @Instrumented
        data class LayoutSelectedMap constructor(val category: Category) : SearchResults()
    }

    /**
     * The getter is open, so a subtype may replace it with its own property, as SearchRefinement
     * does. For the five types in the last branch, error throws an IllegalStateException whose
     * message names the event, so anyone reading lineOfBusiness on them gets an exception instead
     * of a value.
     */
    override val lineOfBusiness: String
        get() {
            // The when must be exhaustive over the sealed type, and error returns Nothing, so
            // every branch yields an AreaOfBusiness. That value is then turned into its string
            // form.
            return when (this) {
                is Event.DidYouMean.Impression,
                is Event.DidYouMean.Tapped,
                is Event.CategoryJump.Jump,
                is Event.CategoryJump.Backout,
                is Event.ImageSearchStarted,
                is SaveCategory,
                is SaveSearch,
                is RemoveFromWatchlist,
                is Event.NewOnlySearchResults,
                is Event.SearchRefinement,
                is Event.Watchlist,
                -> AreaOfBusiness.ALL

                // This entry compares by value instead of using is. For a singleton object both
                // forms match the same single instance.
                Event.MakeOfferFilter.BuyNowTap,
                is Event.MakeOfferFilter.Tap,
                Event.PreferredShippingCustomized,
                Event.PreferredShippingSelectorOpened,
                is Event.Collections.ContainerVisible,
                is Event.Collections.ItemVisible,
                is Event.Collections.ItemTapped,
                -> AreaOfBusiness.MARKETPLACE

                is Event.JobsSrp.Impression,
                is Event.JobsSrp.ViewSearchResult,
                is Event.JobsSrp.RecommendedJobClicked,
                is Event.JobsSrp.RecommendedSeeAllClicked,
                is Event.JobsSrp.RecommendedJobWatchlist,
                -> AreaOfBusiness.JOBS

                is ImageScrollEvent,
                is Event.PropertyPlatinum.ListingTapped,
                -> AreaOfBusiness.PROPERTY

                is Event.MotorsNewCarShowroom.Tapped,
                is Event.MotorsModelInfo.Tapped,
                is Event.MotorsSearchCardInteraction,
                -> AreaOfBusiness.MOTORS

                is SaveSearchCtaClicked,
                is Event.SearchResults.LayoutSelectedGallery,
                is Event.SearchResults.LayoutSelectedList,
                is Event.SearchResults.LayoutSelectedMap,
                is SaveSearchFabClicked,
                -> error(
                    "Business line is ambiguous for $this. Please specify business_line yourself.",
                )
            }.toString()
        }
}
