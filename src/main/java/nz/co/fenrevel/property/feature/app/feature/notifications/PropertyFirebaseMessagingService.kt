/*
 * Receives Firebase push messages and passes them to Braze, first refreshing the app's
 * notification channels when the last refresh is at least two days old. onCreate builds a Dagger
 * component and injects the channel manager and preferences, so it must run before any message
 * arrives. The shared Job ties in-flight work to the service lifetime, and onDestroy cancels it.
 */
package nz.co.fenrevel.property.feature.app.feature.notifications

import android.annotation.SuppressLint
import android.content.Context

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.braze.Braze
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import nz.co.fenrevel.feature.notifications.NotificationsChannelManager
import nz.co.fenrevel.property.config.PropertyPreferences
import nz.co.fenrevel.property.feature.app.di.component.ApplicationComponent
import nz.co.fenrevel.property.feature.app.di.component.DaggerApplicationComponent
import nz.co.fenrevel.property.feature.app.di.module.AppModule
import nz.co.fenrevel.shared.date.DateUtil

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class PropertyFirebaseMessagingService : FirebaseMessagingService() {

    private lateinit var applicationComponent: ApplicationComponent

    @Inject
    lateinit var notificationsChannelManager: NotificationsChannelManager

    @Inject
    lateinit var propertyPreferences: PropertyPreferences

    @Inject
    lateinit var appConfig: RemoteConfig

    /**
     * Despite the name this is a context of a fresh Job plus the IO dispatcher; cancelling it in
     * onDestroy cancels any coroutine still running under it.
     */
    private val job = Job() + Dispatchers.IO

    override fun onCreate() {
        super.onCreate()
        applicationComponent = createApplicationComponent(this)
        applicationComponent.inject(this)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // When Braze is disabled the message is dropped before the channel check, so no refresh
        // happens and Braze never sees it.
        if (Braze.isDisabled) return

        // Work runs on IO because refreshing channels and reading preferences suspend;
        // onMessageReceived waits for it on its own background thread.
        runBlocking(job) {
            handleNotificationPreferences()
            BrazeFirebaseMessagingService.handleBrazeRemoteMessage(
                this@PropertyFirebaseMessagingService,
                message,
            )
        }
    }

    private suspend fun handleNotificationPreferences() {
        val notificationPreferencesFetchTime = propertyPreferences.getNotificationPreferencesFetchTime()
        val updatedFetchTime = System.currentTimeMillis()
        val previousDate = Date(notificationPreferencesFetchTime)
        val currentDate = Date(updatedFetchTime)
        // For example, a last fetch three days ago gives 3, which passes the check below; one day
        // ago gives 1 and leaves the channels alone.
        val daysBetweenApiLastCalled = DateUtil.calculateDaysBetweenDates(
            startDate = previousDate,
            endDate = currentDate,
        )
        if (daysBetweenApiLastCalled >= 2) {
            notificationsChannelManager.retrieveAndCreateNotificationChannels()
            // The new time is stored only after the channels call returns, so if that call throws,
            // the timestamp stays old and the next message tries again.
            propertyPreferences.updateNotificationPreferencesFetchTime(updatedFetchTime)
        }
    }

    private fun createApplicationComponent(context: Context): ApplicationComponent {
        return DaggerApplicationComponent.builder()
            .appModule(AppModule(context))
            .build()
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }
}
