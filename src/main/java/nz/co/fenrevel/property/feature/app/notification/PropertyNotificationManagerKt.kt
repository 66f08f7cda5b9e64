@file:JvmName("PropertyNotificationManagerKt")

package nz.co.fenrevel.property.feature.app.notification

import android.content.Context
import android.content.Intent

import nz.co.fenrevel.property.feature.base.analytics.Event.PushNotification
import nz.co.fenrevel.property.feature.notification.LocalNotificationManager.Payload

/**
 * Builds the intent that the tap and dismiss handlers read back; the extra keys must match the
 * readers below.
 */
fun Payload.toIntent(context: Context, action: String, clazz: Class<*>) =
	Intent(context, clazz).apply {
		this.action = action
		// This flag is what isIntentActionedViaNotification checks.
		putExtra("from_push_notification", true)
		putExtra("notification_type", name)
		putExtra("notification_id", notificationId)
	}

/**
 * @throws IllegalArgumentException If the required extras from the supplied [Intent] are not
 * found.
 */
fun Intent.toAnalyticsDismissEvent() =
	PushNotification.Dismiss(
		type = requireNotNull(this.getStringExtra("notification_type")),
		listingId = null
	)

/**
 * @throws IllegalArgumentException If the required extras from the supplied [Intent] are not
 * found.
 */
fun Intent.toAnalyticsTapEvent() =
	PushNotification.Tap(
		type = requireNotNull(this.getStringExtra("notification_type")),
		listingId = null,
		action = requireNotNull(this.action)
	)
