/*
 * Posts, clears and tracks this app's local notifications for saved searches with new listings.
 * The injected config, analytics and session fields are filled from the application component at
 * construction, so they are usable once the object exists. For a saved-search update, the code
 * first cancels the other of its two payload variants, a silent one and an alerting one. A zero
 * count clears the notification. In the foreground, the counts are only stored. Otherwise it
 * builds a notification whose tap opens DeepLinkActivity and whose dismissal goes to
 * NotificationDismissReceiver, then creates the channel, posts the notification and logs a view
 * event.
 */
package nz.co.fenrevel.property.feature.app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import javax.inject.Inject

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.app.PropertyApplication
import nz.co.fenrevel.property.feature.app.ui.DeepLinkActivity
import nz.co.fenrevel.property.feature.base.analytics.Event
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.base.session.Session
import nz.co.fenrevel.property.feature.notification.LocalNotificationManager
import nz.co.fenrevel.property.feature.notification.LocalNotificationManager.Payload

import timber.log.Timber

class PropertyNotificationManager : LocalNotificationManager {

	/**
	 * Getter with no backing field, so each access reads the application singleton again.
	 */
	private val applicationInstance get() = PropertyApplication.getInstance()

	private val appLifecycleObserver get() = applicationInstance.appLifecycleObserver

	@Inject
	lateinit var applicationConfig: ApplicationConfig

	@Inject
	lateinit var analytics: Analytics

	@Inject
	lateinit var session: Session

	/**
	 * The lateinit fields below are read by savedSearchesUpdated; injecting here means they are
	 * set before any call can reach them.
	 */
	init {
		applicationInstance.component.inject(this)
	}

	/**
	 * Removes all notifications that this application has posted.
	 */
	override fun removeAllNotifications() {
		val notificationManagerCompat = NotificationManagerCompat.from(applicationInstance)
		notificationManagerCompat.cancelAll()

		Timber.d("Removed all notifications.")
	}

	/**
	 * Removes all notification channels that this app has created, except "miscellaneous".
	 */
	override fun removeAllNotificationChannels() {
		// Notification channels exist only from API 26, so older versions have nothing to delete.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			return
		}

		val notificationManager =
			applicationInstance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

		for (notificationChannel in notificationManager.notificationChannels) {
			// The "miscellaneous" channel is kept.
			if ("miscellaneous" == notificationChannel.id) {
				continue
			}

			notificationManager.deleteNotificationChannel(notificationChannel.id)
		}

		Timber.d("Removed all notification channels.")
	}

	/**
	 * Every intent built by Payload.toIntent carries this flag as true; intents without the extra
	 * read as false.
	 */
	override fun isIntentActionedViaNotification(intent: Intent) =
		intent.getBooleanExtra("from_push_notification", false)

	/**
	 * @param context Context.
	 * @param savedSearchCount Saved search count
	 * @param newListingCount Total new listings count
	 * @param shouldBeSilent Should the notification be silent or not
	 */
	override fun savedSearchesUpdated(
		context: Context,
		savedSearchCount: Int,
		newListingCount: Int,
		shouldBeSilent: Boolean
	) {
		// The channel creation further down needs API 26, so no notification is handled on older
		// versions.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			return
		}

		if (!applicationConfig.notification.backgroundRefreshEnabled) {
			return
		}

		val silentPayload =
			Payload.SavedSearchesWithNewListingsBackground(savedSearchCount, newListingCount)
		val alertPayload =
			Payload.SavedSearchesWithNewListings(savedSearchCount, newListingCount)

		// For example, with shouldBeSilent true the background payload is posted and the alerting
		// one cancelled, so at most one of the two variants shows at a time.
		val correctPayload = if (shouldBeSilent) silentPayload else alertPayload
		val cancelPayload = if (shouldBeSilent) alertPayload else silentPayload

		val notificationManager =
			context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

		// Cancel the notification of the other type without checking whether it is active.
		notificationManager.cancel(cancelPayload.notificationId)

		// If there are no saved search notifications, clear the notification and reset our persisted
		// count
		if (savedSearchCount == 0) {
			// Clears this variant too, since the line above already cancelled the other one.
			notificationManager.cancel(correctPayload.notificationId)

			applicationConfig.notification.resetSavedCounts()

			Timber.v("Saved search count is 0, reset notifications")
			return
		}

		// While the app is in the foreground, nothing is posted; the counts are kept in the config
		// instead.
		if (appLifecycleObserver.isInForeground) {
			applicationConfig.notification.apply {
				this.savedSearchWithNewListingCount = savedSearchCount.toLong()
				totalNewListingCount = newListingCount.toLong()
			}

			Timber.d("Save counts for notification: new listings count = '$newListingCount', saved searches count = '$savedSearchCount'")
			return
		}

		// Stored counts are cleared because a notification carrying them is about to be shown.
		applicationConfig.notification.resetSavedCounts()

		// 73 new listings shows "50+" and 12 shows "12", while the plural form is still picked
		// from the real count.
		val newListingCountText = if (newListingCount > 50) "50+" else newListingCount.toString()
		val notificationTitle = context.resources.getQuantityString(
			R.plurals.notification_result_title,
			newListingCount,
			session.memberFirstName
		)
		val notificationMessage = context.resources.getQuantityString(
			R.plurals.notification_result_message,
			newListingCount,
			newListingCountText, savedSearchCount
		)

		// Only the PendingIntent of the built action is used, as the notification's tap target.
		val pendingContentIntent = getGenericAction(
			context,
			DeepLinkActivity::class.java,
			correctPayload,
			"nz.co.fenrevel.property.OPEN_APP",
			R.string.notification_action_open_app
		).actionIntent

		val builder =
			NotificationCompat.Builder(context, correctPayload.channelId)
				.setColor(context.getColor(R.color.theme_color_primary))
				.setColorized(true)
				.setContentIntent(pendingContentIntent)
				.setContentText(notificationMessage)
				.setContentTitle(notificationTitle)
				.setNumber(savedSearchCount)
				.setPriority(NotificationCompat.PRIORITY_DEFAULT)
				.setSmallIcon(R.drawable.ic_alert_bell)
				.setStyle(
					NotificationCompat.BigTextStyle()
						.bigText(notificationMessage)
				)
				.setDeleteIntent(getDeleteIntent(context, correctPayload))

		// A silent update gets a low-importance channel, so it posts without sound or heads-up.
		val importance =
			if (!shouldBeSilent) NotificationManager.IMPORTANCE_DEFAULT else NotificationManager.IMPORTANCE_LOW

		val notificationChannel =
			NotificationChannel(correctPayload.channelId, correctPayload.name, importance)

		// Android keeps a channel's existing importance when a channel with the same id is created
		// again.
		notificationManager.createNotificationChannel(notificationChannel)
		notificationManager.notify(correctPayload.notificationId, builder.build())

		Timber.i("Send notification ${correctPayload.name}: title='$notificationTitle' message='$notificationMessage'")

		analytics.track(
			Event.PushNotification.View(
				type = correctPayload.name,
				listingId = null
			)
		)
	}

	/**
	 * Builds an activity action whose intent carries the payload's name and id through
	 * Payload.toIntent.
	 */
	private fun getGenericAction(
		context: Context,
		clazz: Class<*>,
		payload: Payload,
		action: String,
		@StringRes label: Int
	): NotificationCompat.Action {
		val intent = payload.toIntent(context, action, clazz)

		// Using the notification id as request code keeps each payload's PendingIntent apart, and
		// FLAG_UPDATE_CURRENT refreshes its extras on each post.
		val pendingIntent = PendingIntent.getActivity(
			context,
			payload.notificationId,
			intent,
			PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
		)

		val notificationAction = NotificationCompat.Action.Builder(
			0,
			context.getString(label),
			pendingIntent
		).build()

		return notificationAction
	}

	/**
	 * The broadcast carries the notification_type extra, which Intent.toAnalyticsDismissEvent
	 * requires to build the dismiss event.
	 */
	private fun getDeleteIntent(context: Context, payload: Payload): PendingIntent {
		val intent =
			payload.toIntent(context, "nz.co.fenrevel.property.DISMISS", NotificationDismissReceiver::class.java)

		val pendingIntent =
			PendingIntent.getBroadcast(
				context,
				0,
				intent,
				PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
			)

		return pendingIntent
	}
}
