/*
 * Account-screen view model that copies the session's summary into LiveData fields for the UI and
 * runs logout. init reads the summary from SessionManager and passes it to setSummary, or logs out
 * when there is none. isLoggingOut blocks init while a logout is running. onLogoutSuccess fires
 * once the listener's callback returns.
 */
package nz.co.fenrevel.feature.account.account

import android.annotation.SuppressLint

import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.Calendar
import java.util.Locale

import nz.co.fenrevel.common.mvp.util.ResourceResolver
import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.api.AccountConfig
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.Summary

@Instrumented
class AccountViewModel(
    private val sessionManager: SessionManager,
    private val config: AccountConfig,
    private val accountListener: AccountListener
) : ViewModel() {

    val profilePhotoUrl = MutableLiveData<String>()
    val nickname = MutableLiveData<String>()
    val feedback = MutableLiveData<String>()
    val creditBalance = MutableLiveData<Double>()
    val pingBalance = MutableLiveData<Double>()
    val hasChoice = MutableLiveData<Boolean>()
    val choiceLine1 = MutableLiveData<String>()
    val choiceLine2 = MutableLiveData<String>()
    val isLoggingOut = MutableLiveData<Boolean>(false)
    /**
     * Wrapped in Event, so the success is delivered as a one-time signal and not as lasting state.
     */
    val onLogoutSuccess = MutableLiveData<Event<Unit>>()

    var member: Member? = null
        private set

    fun init(resourceResolver: ResourceResolver) {
        // Skips setup while a logout started earlier is still running, so the fields are not
        // refilled during sign-out.
        if (isLoggingOut.value == true) return
        if (sessionManager.summary == null) {
            logout()
            return
        }
        val summary = checkNotNull(sessionManager.summary) {
            "This screen should only be accessible when the user is logged in."
        }
        setSummary(summary, resourceResolver)
    }

    fun setSummary(summary: Summary, resourceResolver: ResourceResolver) {
        // postValue may be called from any thread, but observers only see these values after a
        // later main-thread dispatch.
        profilePhotoUrl.postValue(sessionManager.memberProfile?.photo)
        nickname.postValue(summary.nickname)
        feedback.postValue(getFeedbackPercentage(summary, resourceResolver))
        creditBalance.postValue(summary.balance)
        // Posts null when the summary has no pingSummary.
        pingBalance.postValue(if (summary.pingSummary != null) summary.pingSummary!!.availableBalance else null)

        member = sessionManager.member
        val sub = summary.loyaltySubscriptionDetails?.subscription
        // Only status 1 sets the choice lines. Any other status, or no subscription at all, posts
        // false and leaves any earlier choiceLine values in place.
        if (sub != null && sub.status == 1) {
            hasChoice.postValue(true)
            choiceLine1.postValue(resourceResolver.getString(R.string.account_choice_ends))
            choiceLine2.postValue(DateFormatter.format(sub.expiresAt, "d MMMM, yyyy"))
        } else {
            hasChoice.postValue(false)
        }
    }

    @SuppressLint("DefaultLocale")
    private fun getFeedbackPercentage(s: Summary, resourceResolver: ResourceResolver): String {
        // Example: 45 positive and 5 negative give 45/50 = 0.9, formatted as "90.0". A total of
        // zero returns the no-feedback text, because otherwise the division would produce NaN.
        val totalFeedbacks = s.positiveFeedback + s.negativeFeedback
        return if (totalFeedbacks == 0) {
            resourceResolver.getString(nz.co.fenrevel.fenrevel.ui.R.string.member_profile_no_feedback)
        } else {
            resourceResolver.getString(
                R.string.percent_positive_feedback,
                String.format(Locale.getDefault(), "%.1f", 100 * (s.positiveFeedback.toDouble() / totalFeedbacks))
            )
        }
    }

    fun shouldDisplaySeasonalAvatar(avatarUrl: String): Boolean {
        // Returns true only when the config turns seasonal avatars on and the URL is exactly the
        // default avatar URL.
        return config.isSeasonalAvatarEnabled && avatarUrl == config.defaultAvatarUrl
    }

    fun logout() {
        // Set before the listener call, so any init call made during logout returns early. The
        // callback uses setValue, so it has to run on the main thread.
        isLoggingOut.value = true
        accountListener.logout(
            callback = {
                isLoggingOut.value = false
                onLogoutSuccess.value = Event(Unit)
            }
        )
    }

    @DrawableRes
    fun getSeasonalAvatarRes(): Int {
        // Calendar.MONTH counts from zero, so January is 0 and March gives 2, which maps to
        // kev_march.
        return when (Calendar.getInstance().get(Calendar.MONTH)) {
            0 -> R.drawable.kev_january
            1 -> R.drawable.kev_february
            2 -> R.drawable.kev_march
            3 -> R.drawable.kev_april
            4 -> R.drawable.kev_may
            5 -> R.drawable.kev_june
            6 -> R.drawable.kev_july
            7 -> R.drawable.kev_august
            8 -> R.drawable.kev_september
            9 -> R.drawable.kev_october
            10 -> R.drawable.kev_november
            11 -> R.drawable.kev_december
            else -> nz.co.fenrevel.fenrevel.ui.R.drawable.avatar
        }
    }
}
