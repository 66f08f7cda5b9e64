/*
 * Declares the contract for posting and clearing local notifications about saved searches with new
 * listings, and for telling whether an Intent came from one. Each Payload subtype fixes its own
 * channel id, notification id and channel name, and the background variant has a separate
 * low-priority channel.
 */
package nz.co.fenrevel.property.feature.notification

import android.content.Context
import android.content.Intent

interface LocalNotificationManager {
    sealed class Payload(val channelId: String, val notificationId: Int, val name: String) {
        data class SavedSearchesWithNewListings(
            private val savedSearchCount: Int,
            private val newListingCount: Int
        ) : Payload("saved_searches", 10, "Saved searches")

        data class SavedSearchesWithNewListingsBackground(
            private val savedSearchCount: Int,
            private val newListingCount: Int
        ) : Payload("saved_searches_background", 11, "Saved searches - low priority")
    }

    fun removeAllNotifications()

    fun savedSearchesUpdated(
        context: Context,
        savedSearchCount: Int,
        newListingCount: Int,
        shouldBeSilent: Boolean
    )

    fun isIntentActionedViaNotification(intent: Intent): Boolean

    fun removeAllNotificationChannels()
}
