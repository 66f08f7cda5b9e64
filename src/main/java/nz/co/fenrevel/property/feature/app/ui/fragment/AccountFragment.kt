/*
 * Shows the signed-in member's account screen: a profile header plus a list of option rows for
 * rating the app, contact, hidden properties, privacy, notifications, closing the account and
 * logging out. On view creation it gets a member Single from the shared observableCache, or builds
 * and stores one, then hands the response to the base class render along with the rows it built.
 * Confirm dialogs are shown in the child fragment manager and call back into this fragment through
 * parentFragment, to restore hidden properties or to log out. A GoogleApiClient for the
 * Credentials API is connected between onStart and onStop and passed to the session-ending call
 * during logout. The configChanged flag is carried through onStop, onSaveInstanceState and
 * onCreate so a rotation does not log a second screen view.
 */
package nz.co.fenrevel.property.feature.app.ui.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.dagger.DaggerCallback
import nz.co.fenrevel.common.dagger.fragment.DaggerFragmentDelegate
import nz.co.fenrevel.common.fragment.account.BaseAccountFragment
import nz.co.fenrevel.common.fragment.account.elements.AccountElement
import nz.co.fenrevel.common.fragment.account.elements.SimpleAccountElement
import nz.co.fenrevel.common.util.isIntentAvailable
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.app.PropertyApplication
import nz.co.fenrevel.property.feature.app.di.components.AccountComponent
import nz.co.fenrevel.property.feature.app.ui.AccountOptionItemActivity
import nz.co.fenrevel.property.feature.base.BasePropertyApplication
import nz.co.fenrevel.property.feature.base.analytics.Button
import nz.co.fenrevel.property.feature.base.analytics.Screen
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.base.session.Session
import nz.co.fenrevel.property.feature.base.userreviewprompt.UserEngagementDataManager
import nz.co.fenrevel.property.feature.base.util.FeedbackUtil
import nz.co.fenrevel.property.feature.base.util.IntentUtil
import nz.co.fenrevel.property.feature.base.util.RxUtil
import nz.co.fenrevel.property.feature.base.util.SessionUtil
import nz.co.fenrevel.property.feature.base.util.Toaster
import nz.co.fenrevel.property.feature.base.util.createSpecificCustomTabIntent
import nz.co.fenrevel.property.feature.search.managers.HiddenPropertyManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.response.MemberResponse
import retrofit2.HttpException
import timber.log.Timber

/**
 * Acts as its own Dagger callback, supplying the component and injection target, and as the
 * listener for the Google API client's connection events.
 */
class AccountFragment :
    BaseAccountFragment(),
    DaggerCallback<AccountComponent>,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * The delegate is given this fragment twice, once as the fragment and once as the
     * DaggerCallback, and is keyed by the class's simple name.
     */
    private val daggerFragmentDelegate =
        DaggerFragmentDelegate(
            javaClass.simpleName,
            this,
            this
        )
    /**
     * Holds the member-load subscription; it is cleared in onDestroyView so a response that
     * arrives after the view is gone is not rendered.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Rebuilt on every onStart and disconnected in onStop; it stays null if the fragment never
     * started with an activity, and is handed to SessionUtil.endSession on logout.
     */
    private var googleApiClient: GoogleApiClient? = null
    /**
     * Kept so restoreHiddenProperties can remove this exact row from the list; null when no hidden
     * properties existed at render time or after a restore.
     */
    private var hiddenPropertiesElement: AccountElement? = null

    @Inject
    lateinit var wrapper: FenreVelWrapper

    @Inject
    lateinit var appConfig: ApplicationConfig

    @Inject
    @JvmField
    var applicationConfig: ApplicationConfig? = null

    /**
     * Shared map of in-flight or finished Singles keyed by name; the "member" entry lets a
     * recreated view reuse the earlier request instead of fetching again.
     */
    @Inject
    lateinit var observableCache: HashMap<String, Single<*>>

    @Inject
    lateinit var session: Session

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var hiddenPropertyManager: HiddenPropertyManager

    @Inject
    lateinit var userEngagementDataManager: UserEngagementDataManager

    /**
     * Last successful member response, written in doOnSuccess before the subscriber runs.
     */
    private var data: MemberResponse? = null

    /**
     * True only while the fragment is being recreated for a configuration change, e.g. rotation:
     * onStop sets it, onSaveInstanceState saves it, onCreate restores it and onResume skips
     * tracking.
     */
    private var configChanged: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        daggerFragmentDelegate.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh start has no saved state, so the flag begins false and the first resume is
        // tracked.
        if (savedInstanceState != null) {
            configChanged = savedInstanceState.getBoolean("key_config_changed")
        } else {
            configChanged = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Skips the screen-view event when this resume only follows a configuration change, so one
        // visit is counted once.
        if (!configChanged) {
            analytics.track(Screen.ScreenView.Account)
        }
        // Reset so later resumes, such as returning from another activity, are tracked again.
        configChanged = false
    }

    override fun onStart() {
        super.onStart()
        // Only built while attached to an activity, since the builder needs one.
        activity?.let { activity ->
             googleApiClient = GoogleApiClient.Builder(activity)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Auth.CREDENTIALS_API)
                .build()
            googleApiClient?.connect()
        }
    }

    override fun onStop() {
        // Read before super.onStop; isChangingConfigurations is true only when the activity is
        // being destroyed to be recreated, and a missing activity counts as false.
        configChanged = activity?.isChangingConfigurations ?: false
        super.onStop()

        googleApiClient?.disconnect()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Persists the flag so the new instance can read it back under the same key in onCreate.
        outState.putBoolean("key_config_changed", configChanged)
        super.onSaveInstanceState(outState)
    }

    override fun getCustomTabToolbarColor(): Int =
        R.color.theme_color_primary

    override fun createComponent(): AccountComponent {
        return BasePropertyApplication.getInstance().createSubComponent(
            AccountComponent::class.java
        )
    }

    override fun inject(component: AccountComponent?) {
        component?.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress bar is hidden on success; on failure onLoadError finishes the activity
        // instead.
        showProgressBar()
        loadData()
    }

    private fun loadData() {
        // The cast is unchecked and assumes only a MemberResponse Single is ever stored under
        // "member".
        val singleObservable: Single<MemberResponse> = if (observableCache.containsKey(
                "member"
            )
        ) {
            observableCache["member"] as Single<MemberResponse>
        } else {
            createMemberObservable().also {
                observableCache.put("member", it)
            }
        }
        singleObservable
            .compose(RxUtil.applySchedulersSingle())
            .doOnSuccess { this.data = it }
            .subscribeBy(
                onSuccess = { response ->
                    if (session.isLoggedIn) {
                        render(response, session)
                    }

                    hideProgressBar()
                },
                onError = {
                    observableCache.remove("member")
                    onLoadError()
                }
            ).addTo(compositeDisposable)
    }

    private fun createMemberObservable(): Single<MemberResponse> {
        // With no member id there is nothing to fetch, so a response with a blank Member is
        // returned without a network call.
        return if (session.memberUserId == null) {
            Single.just(
                MemberResponse().apply { member = Member() }
            )
        } else {
            // singleOrError needs exactly one emission from the stream; an empty stream or more
            // than one item becomes an error and goes to onError.
            wrapper.getMembershipApiRx()
                .flatMap { api -> api.retrievePublicProfileRx(Integer.valueOf(session.memberUserId)) }
                .singleOrError()
                .map { response ->
                    if (!response.isSuccessful || response.body() == null) {
                        throw HttpException(response)
                    }

                    response.body()!!
                }
                .cache()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() rather than dispose() keeps the container usable when this fragment instance
        // creates a new view and subscribes again.
        compositeDisposable.clear()
    }

    private fun onLoadError() {
        val activity = this.activity
        // When detached there is no activity to toast on or finish, so the error is dropped.
        if (activity != null) {
            toaster.makeText(activity, R.string.error_generic_api, Toast.LENGTH_LONG).show()
            activity.finish()
        }
    }

    private fun onGiveFeedbackClicked() {
        activity?.let { FeedbackUtil.startFeedback(it) }
    }

    private fun onPrivacyOptionsClicked() {
        AccountOptionItemActivity.start(
            requireContext(),
            R.layout.activity_privacy_options
        )
    }

    private fun onNotificationsClicked() {
        AccountOptionItemActivity.start(
            requireContext(),
            R.layout.activity_about_notifications
        )
    }

    private fun onLogoutClicked() {
        // Shown in the child manager so the dialog's parentFragment is this fragment, which is how
        // its confirm button reaches logOut.
        LogOutDialogFragment.newInstance().show(childFragmentManager, "logout")
    }

    private fun onCloseAccountClicked() {
        startActivity(
            createSpecificCustomTabIntent(
                requireContext(),
                appConfig.misc.closeAccountUrl,
                "Close your account"
            )
        )
    }

    /**
     * Rows are added in display order; context may be null if the response arrives after
     * detaching, in which case nothing is drawn.
     */
    private fun render(response: MemberResponse, session: Session) {
        val context = this.context
        if (context != null) {
            val hasPlayStoreIntent = context.isIntentAvailable(IntentUtil.playStoreIntent)
            val elements = arrayListOf<AccountElement>()
            if (hasPlayStoreIntent) {
                elements.add(
                    RateOurAppItem(
                        View.OnClickListener { startActivity(IntentUtil.playStoreIntent) },
                        AccountElement.DividerType.FULL
                    )
                )
            }

            // When there is no Play Store row, Contact Us comes first and gets a FULL divider;
            // otherwise it follows Rate Our App with a SHORT one.
            elements.add(
                ContactUsItem(
                    View.OnClickListener { onGiveFeedbackClicked() },
                    AccountElement.DividerType.FULL.takeIf { !hasPlayStoreIntent } ?: AccountElement.DividerType.SHORT
                )
            )
            // The hidden-properties row appears only when at least one property is hidden, and its
            // reference is kept for later removal.
            if (hiddenPropertyManager.count() > 0) {
                val hiddenPropertyManager =
                    createHiddenPropertiesElement(hiddenPropertyManager)
                elements.add(hiddenPropertyManager)
                hiddenPropertiesElement = hiddenPropertyManager
            }

            // Privacy options appear only when ads are enabled in the app config.
            if (appConfig.ads.isEnabled) {
                elements.add(
                    PrivacyOptionsItem(
                        View.OnClickListener {
                            onPrivacyOptionsClicked()
                        },
                        AccountElement.DividerType.FULL
                    )
                )
            }
            elements.add(
                NotificationsItem(
                    View.OnClickListener { onNotificationsClicked() },
                    AccountElement.DividerType.FULL
                )
            )
            elements.add(
                CloseAccountItem(
                    View.OnClickListener { onCloseAccountClicked() },
                    AccountElement.DividerType.FULL
                )
            )
            elements.add(
                LogOutItem(
                    View.OnClickListener { onLogoutClicked() },
                    AccountElement.DividerType.FULL
                )
            )
            val member = response.member
            val memberDistrict = session.memberDistrict

            // A null or whitespace-only district is shown as an empty string.
            val memberDistrictFound =
                (memberDistrict != null && memberDistrict.isNotBlank())

            val districtString = StringBuilder()
            if (memberDistrictFound) {
                districtString.append(session.memberDistrict)
            }

            // A null nickname is shown as an empty string.
            val nickname = StringBuilder()
            session.memberNickname?.let {
                nickname.append(it)
            }

            // A member with no join date is shown as joined now.
            super.render(
                response.photo,
                nickname.toString(),
                member.feedbackCount,
                districtString.toString(),
                member.isAddressVerified,
                false,
                false,
                member.isAuthenticated,
                member.uniquePositive,
                member.uniqueNegative,
                member.dateJoined ?: Date(),
                elements,
                context
            )
        }
    }

    private fun onClearHiddenPropertiesClicked() {
        RestoreHiddenPropertiesDialogFragment.newInstance().show(
            childFragmentManager,
            "restorehiddenproperties"
        )
    }

    private fun createHiddenPropertiesElement(hiddenProperties: HiddenPropertyManager) =
        HiddenPropertiesElement(View.OnClickListener { onClearHiddenPropertiesClicked() }, hiddenProperties)

    internal fun restoreHiddenProperties(hiddenProperties: HiddenPropertyManager) {
        val activity = this.activity
        if (activity != null) {
            // Returns early when the base class has no element list yet or the row was never added
            // or was already removed.
            val elements = accountElements ?: return

            val hiddenPropertiesElement = this.hiddenPropertiesElement ?: return

            analytics.track(Button.ButtonClick.ClearHiddenProperties)

            // The count is read before the manager is cleared, so with 3 hidden properties the
            // toast uses the plural form for 3.
            val restoredText = resources.getQuantityString(
                R.plurals.properties_restored,
                hiddenProperties.count(),
                hiddenProperties.count()
            )
            toaster.makeText(activity, restoredText, Toast.LENGTH_SHORT).show()

            // The row is removed and the list notified so it redraws without it.
            elements.remove(hiddenPropertiesElement)
            notifyElementsChanged()

            // Cleared so a second confirm returns early at the null check above.
            this.hiddenPropertiesElement = null
            hiddenPropertyManager.clear()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    internal fun logOut() {
        showProgressBar()

        // Runs on the main thread in lifecycleScope, so the coroutine is cancelled if the
        // fragment's lifecycle is destroyed; the progress bar is hidden and the activity finished
        // only after endSession returns.
        lifecycleScope.launch(Dispatchers.Main) {
            analytics.track(Button.ButtonClick.LogOut)
            SessionUtil.endSession(
                false,
                userEngagementDataManager,
                googleApiClient
            )
            hideProgressBar()
            requireActivity().finish()
        }
    }

    /**
     * The connection callbacks only log; no screen state depends on them.
     */
    override fun onConnected(bundle: Bundle?) {
        Timber.d("GoogleApiClient is connected")
    }

    override fun onConnectionSuspended(cause: Int) {
        Timber.d("GoogleApiClient connection suspended")
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Timber.i("GoogleApiCleint connection failed. Result %s", connectionResult.errorMessage)
    }

    /**
     * Confirmation dialog for logging out; confirming calls logOut on the parent fragment, and a
     * null parent means nothing happens.
     */
    class LogOutDialogFragment : DialogFragment() {

        companion object {
            fun newInstance(): LogOutDialogFragment {
                return LogOutDialogFragment()
            }
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            return AlertDialog.Builder(requireActivity())
                .setTitle(R.string.log_out_dialog_title)
                .setMessage(R.string.log_out_confirmation)
                .setPositiveButton(R.string.confirm) { _, _ ->
                    (parentFragment as AccountFragment?)?.logOut()
                }
                .setNegativeButton(R.string.button_cancel) { _, _ ->
                    dismiss()
                }.create()
        }
    }

    class RestoreHiddenPropertiesDialogFragment : DialogFragment() {

        companion object {
            fun newInstance(): RestoreHiddenPropertiesDialogFragment {
                return RestoreHiddenPropertiesDialogFragment()
            }
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // Gets the hidden-property manager from the application component and passes it to the
            // parent's restoreHiddenProperties on confirm.
            val hiddenPropertyManager = (requireActivity().application as PropertyApplication)
                .component
                .getHiddenPropertyManager()

            return AlertDialog.Builder(requireActivity())
                .setTitle(R.string.hidden_properties_confirm_title)
                .setMessage(R.string.hidden_properties_confirm_message)
                .setPositiveButton(R.string.confirm) { _, _ ->
                    (parentFragment as AccountFragment?)?.restoreHiddenProperties(hiddenPropertyManager)
                }
                .setNegativeButton(R.string.button_cancel) { _, _ ->
                    dismiss()
                }.create()
        }
    }

    /**
     * Each SimpleAccountElement subclass fixes a row's icon and label, while the click listener
     * and divider come from the caller.
     */
    private class RateOurAppItem(
        listener: View.OnClickListener,
        dividerType: AccountElement.DividerType
    ) :
        SimpleAccountElement(
            listener,
            R.drawable.ic_star,
            R.string.account_rate_our_app,
            dividerType
        )

    private class ContactUsItem(
        listener: View.OnClickListener,
        dividerType: AccountElement.DividerType
    ) :
        SimpleAccountElement(
            listener,
            R.drawable.ic_speech_bubble,
            R.string.member_profile_contact_us,
            dividerType
        )

    /**
     * Unlike the simple rows, this one reads the live hidden-property count each time its text is
     * requested.
     */
    class HiddenPropertiesElement(
        listener: View.OnClickListener,
        private val hiddenProperties: HiddenPropertyManager
    ) : AccountElement(
        listener,
        AccountElement.DividerType.FULL
    ) {
        override fun getSecondaryText(resources: Resources): String {
            return resources.getString(R.string.hidden_properties)
        }

        /**
         * Picks the plural form from the current count, e.g. a count of 1 selects the singular
         * form.
         */
        override fun getPrimaryText(resources: Resources): String {
            return resources.getQuantityString(
                R.plurals.restore_properties,
                hiddenProperties.count(),
                hiddenProperties.count()
            )
        }

        override fun getDrawableRes(): Int {
            return R.drawable.ic_house_large
        }
    }

    private class LogOutItem(
        listener: View.OnClickListener,
        dividerType: AccountElement.DividerType
    ) :
        SimpleAccountElement(
            listener,
            R.drawable.ic_log_out,
            R.string.member_profile_log_out,
            dividerType
        )

    private class CloseAccountItem(
        listener: View.OnClickListener,
        dividerType: AccountElement.DividerType
    ) :
        SimpleAccountElement(
            listener,
            R.drawable.link_external_24,
            R.string.close_account,
            dividerType
        )

    private class PrivacyOptionsItem(
        listener: View.OnClickListener,
        dividerType: AccountElement.DividerType
    ) :
        SimpleAccountElement(
            listener,
            R.drawable.shield,
            R.string.account_privacy_options,
            dividerType
        )

    private class NotificationsItem(
        listener: View.OnClickListener,
        dividerType: AccountElement.DividerType
    ) :
        SimpleAccountElement(
            listener,
            R.drawable.about_notification,
            R.string.notifications_section_title,
            dividerType
        )

    companion object
}
