package nz.co.fenrevel.wrapper.util

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * What came of a favourite (saved search) dialog, handed back to the screen that opened it.
 * [searchId] is the search the dialog was opened for and [favouriteId] the saved search, when
 * known.
 */
@Instrumented
sealed class FavouriteResultType {
    open val searchId: String? = null
    open val favouriteId: String? = null

    data class Error(val message: String) : FavouriteResultType()

    data class AddFavourite(
        override val searchId: String?,
        override val favouriteId: String,
        val emailFrequency: EmailFrequency
    ) : FavouriteResultType()

    data class EmailFrequencyUpdate(
        override val favouriteId: String,
        override val searchId: String?,
        val emailFrequency: EmailFrequency
    ) : FavouriteResultType()

    data class DeleteFavourite(
        override val searchId: String?,
        override val favouriteId: String?
    ) : FavouriteResultType()

    data class PushFrequencyAdd(
        override val favouriteId: String,
        val favouriteType: Int?,
        val pushFrequency: PushFrequency
    ) : FavouriteResultType()

    data class PushFrequencyUpdate(
        override val favouriteId: String?,
        val pushFrequency: PushFrequency
    ) : FavouriteResultType()

    data class FavouriteLabelUpdated(
        override val favouriteId: String?,
        override val searchId: String?,
        val label: String?
    ) : FavouriteResultType() {
        val favouriteLabel: String? get() = label
    }
}
