/*
 * Adds the current user id and membership type to each event before forwarding it to the wrapped
 * logger. Both values are companion state shared by every instance and set through setUserId and
 * setMembershipType. While no user id is set, events pass through unchanged.
 */
package nz.co.fenrevel.common.analytics.middleware.parameter

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.LoggableEvent

class UserIdMiddleware(
    private val logger: EventLogger,
    private val userIdParameterName: String,
    private val membershipTypeParameterName: String
) : EventLogger {

    override suspend fun track(loggableEvent: LoggableEvent) {
        // Copying the mutable shared field to a local lets the null check smart-cast, and both
        // uses see the same value.
        val userId = userId
        if (userId != null) {
            val newEvent = loggableEvent.copy(
                parameters = loggableEvent.parameters + mapOf(
                    userIdParameterName to userId,
                    membershipTypeParameterName to membershipType
                )
            )
            logger.track(newEvent)
        } else {
            logger.track(loggableEvent)
        }
    }

    companion object {
        private var userId: String? = null
        private var membershipType: String = "full"

        internal fun setUserId(context: Context, userId: String?) {
            // Sets the id on Firebase Analytics as well as for this middleware.
            FirebaseAnalytics.getInstance(context).setUserId(userId)
            this.userId = userId
        }

        internal fun setMembershipType(membership: String) {
            this.membershipType = membership
        }
    }
}
