/*
 * Lets the user switch background refresh of favourites on or off and keeps related stored state
 * in step. Injected fields are filled through DaggerFragmentDelegate in onAttach, with this
 * fragment as the callback: createComponent builds an AccountComponent and inject fills the
 * fields. The switch is seeded from applicationConfig in onViewCreated. Each change writes the new
 * value back, tracks an analytics event and logs it. Turning refresh off also cancels the
 * scheduled refresh, resets saved counts and removes all notifications.
 */
package nz.co.fenrevel.property.feature.app.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import javax.inject.Inject
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.dagger.DaggerCallback
import nz.co.fenrevel.common.dagger.fragment.DaggerFragmentDelegate
import nz.co.fenrevel.property.feature.app.R
import nz.co.fenrevel.property.feature.app.di.components.AccountComponent
import nz.co.fenrevel.property.feature.base.BasePropertyApplication
import nz.co.fenrevel.property.feature.base.analytics.Event
import nz.co.fenrevel.property.feature.base.analytics.Screen
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.base.ui.fragment.base.AbstractFragment
import nz.co.fenrevel.property.feature.home.backgroundrefresh.BackgroundFavouriteRefreshRequest
import nz.co.fenrevel.property.feature.notification.LocalNotificationManager
import timber.log.Timber

/**
 * Fragment for enabling or disabling background refresh of favourites.
 */
class NotificationOptionsFragment : AbstractFragment(), DaggerCallback<AccountComponent> {

    /**
     * Filled by inject; reading any of these before onAttach has run the delegate throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var applicationConfig: ApplicationConfig
    @Inject lateinit var notificationManager: LocalNotificationManager
    @Inject lateinit var analytics: Analytics

    private val daggerFragmentDelegate = DaggerFragmentDelegate(
        NotificationOptionsFragment::class.java.simpleName, this, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tracked only on first creation, not on recreation from saved state, so a rotation does
        // not count a second screen view.
        if (savedInstanceState == null){
            analytics.track(Screen.ScreenView.Notifications)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(nz.co.fenrevel.property.R.layout.fragment_account_notifications, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().setTitle(nz.co.fenrevel.property.R.string.notifications_section_title)

        view.findViewById<SwitchCompat>(R.id.backgroundRefreshEnabledSwitch).apply {
            // If the listener were attached while isChecked is set, seeding a false value would
            // call onBackgroundRefreshEnabledChanged and cancel the refresh, reset counts and
            // clear notifications every time the view is created.
            setOnCheckedChangeListener(null) // turning off listener to avoid unwanted state changes
            isChecked = applicationConfig.notification.backgroundRefreshEnabled
            setOnCheckedChangeListener(this@NotificationOptionsFragment::onBackgroundRefreshEnabledChanged)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before onCreate, because onCreate already uses the injected analytics.
        daggerFragmentDelegate.onAttach(context)
    }

    override fun createComponent(): AccountComponent {
        return  BasePropertyApplication.getInstance().createSubComponent(AccountComponent::class.java)
    }

    override fun inject(accountComponent: AccountComponent?) {
        // A null component leaves every injected field unset.
        accountComponent?.inject(this)
    }

    private fun onBackgroundRefreshEnabledChanged(compoundButton: CompoundButton, isEnabled: Boolean) {
        applicationConfig.notification.apply {
            backgroundRefreshEnabled = isEnabled

            // Clearing happens only on disable; enabling just stores the flag and schedules
            // nothing from here.
            if (isEnabled.not()) {
                // background refresh is disabled, so locally stored favourite counts and
                // notifications can also be cleared
                enqueueCancelBackgroundFavouriteRefresh()
                // Resolved against applicationConfig.notification as the apply receiver, so the
                // counts reset are the ones held in that config.
                resetSavedCounts()
                notificationManager.removeAllNotifications()
            }
        }
        // Tracked for both directions, after the config has been updated.
        analytics.track(Event.Account.NotificationsBackgroundRefresh(isEnabled))
        Timber.i("Notification background refresh isEnabled=$isEnabled")
    }

    private fun enqueueCancelBackgroundFavouriteRefresh() {
        // Built from the application context rather than the activity, then cancelled straight
        // away.
        BackgroundFavouriteRefreshRequest
            .Builder(requireActivity().applicationContext)
            .build()
            .cancelRequest()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
