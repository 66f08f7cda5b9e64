/*
 * Sealed set of one-shot navigation and outcome signals for the collection detail screen, so a
 * receiver can branch exhaustively with when. Variants that leave the screen carry an
 * ExternalNavigationProvider together with the ids or listing they act on. Outcomes with no data
 * are singleton objects.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

import nz.co.fenrevel.watchlist.configuration.ApplicationConfig
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.navigation.ExternalNavigationProvider

sealed class FragmentNavigation {
    class OpenAllSavedListingsWithSelectModeEvent(
        val navigationProvider: ExternalNavigationProvider,
        val targetCollectionId: String,
    ) : FragmentNavigation()

    class ErrorEvent(val errorType: ErrorType) : FragmentNavigation()

    /**
     * As objects, these variants have one instance each, so they compare by identity and carry no
     * fields.
     */
    object CollectionDeleted : FragmentNavigation()

    object CollectionLeft : FragmentNavigation()

    class WatchlistEvent(
        val navigationProvider: ExternalNavigationProvider,
        val collectionId: String,
    ) : FragmentNavigation()

    object CreateCollectionEvent : FragmentNavigation()

    class EditCollectionNameEvent(private val name: String) : FragmentNavigation()

    class CollectionCreated(val collectionId: String) : FragmentNavigation()

    /**
     * The note text is nullable while noteId is always given, so a receiver must handle a missing
     * note.
     */
    class AddNoteEvent(
        private val navigationProvider: ExternalNavigationProvider,
        val listingId: String,
        val noteId: Int,
        val note: String?,
    ) : FragmentNavigation()

    /**
     * Carries only the application config, with no provider or ids.
     */
    class SendFeedbackEvent(val applicationConfig: ApplicationConfig) : FragmentNavigation()

    class CollectionListingEvent(
        val navigationProvider: ExternalNavigationProvider,
        val collectionListing: CollectionListing,
    ) : FragmentNavigation()
}
