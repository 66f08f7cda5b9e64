/*
 * Turns a member's profile into LiveData for a profile screen, and runs the favourite and
 * blacklist actions from that screen. sessionManager and fenreVelWrapper must be set, and init
 * called, before anything else, because init stores memberType and later callbacks branch on it. A
 * profile loads either from the session or from the public-profile API; setMemberData then starts
 * a feedback-stats request, and store profiles may also fetch their store pages. Outcomes reach
 * the UI as SingleLiveEvent fields, and favouriteId links the profile load, the add or remove
 * results and the retry after login.
 */
package nz.co.fenrevel.memberprofile.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.Locale

import nz.co.fenrevel.common.mvp.util.ResourceResolver
import nz.co.fenrevel.common2.arch.SingleLiveEvent
import nz.co.fenrevel.favourites.model.OnAddFavouriteFailed
import nz.co.fenrevel.favourites.model.OnSellerAddedToFavourites
import nz.co.fenrevel.memberprofile.R
import nz.co.fenrevel.memberprofile.api.model.MemberType
import nz.co.fenrevel.memberprofile.ui.util.RxUtil
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.FeedbackCount
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.StorePage
import nz.co.fenrevel.wrapper.model.request.BlacklistRequest
import nz.co.fenrevel.wrapper.model.response.FavouritesUpdateResponse
import nz.co.fenrevel.wrapper.model.response.MemberResponse
import nz.co.fenrevel.wrapper.util.FavouriteType

import retrofit2.Response

@Instrumented
class MemberProfileViewModel : ViewModel() {

    /**
     * requestCode is 301 or 318, the value that handleLoginActivityResult later gets back to retry
     * the action.
     */
    @Instrumented
    data class LoginRequiredCallbackData(val requestCode: Int)
    /**
     * Either field may be null: the body-failure path passes a response with a built Throwable,
     * and the error callbacks pass whatever RxUtil supplies.
     */
    @Instrumented
    data class ApiErrorCallbackData(val response: Response<*>?, val throwable: Throwable?)
    @Instrumented
    class ShowFavouriteOptionsCallbackData
    @Instrumented
    class FavouriteSucceededCallbackData
    @Instrumented
    class FavouriteErrorCallbackData
    @Instrumented
    class BlacklistSucceededCallbackData

    lateinit var sessionManager: SessionManager
    lateinit var fenreVelWrapper: FenreVelWrapper
    /**
     * Set only by setMemberData; addToBlacklist dereferences it with !!, so blacklisting before
     * any profile has loaded throws.
     */
    var member: Member? = null
        private set
    /**
     * Lateinit and assigned only by init; initMemberProfile and initFeedbackStats read it, so any
     * callback that runs before init throws.
     */
    private lateinit var memberType: MemberType
    val nickname = MutableLiveData<String>()
    val memberSince = MutableLiveData<String>()
    val memberNumber = MutableLiveData<String>()
    val feedback = MutableLiveData<String>()
    val isInTrade = MutableLiveData<Boolean>()
    val isTopSeller = MutableLiveData<Boolean>()
    val isAddressVerified = MutableLiveData<Boolean>()
    val location = MutableLiveData<String>()
    val firstName = MutableLiveData<String>()
    val occupation = MutableLiveData<String>()
    val lastLoggedIn = MutableLiveData<String>()
    val aboutMe = MutableLiveData<String>()
    val favouriteQuote = MutableLiveData<String>()
    val totalPositive = MutableLiveData<Int>()
    val uniquePositive = MutableLiveData<Int>()
    val totalNegative = MutableLiveData<Int>()
    val uniqueNegative = MutableLiveData<Int>()
    val totalNeutral = MutableLiveData<Int>()
    val recentListingCount = MutableLiveData<Int>()
    val isFavourite = MutableLiveData<Boolean>()
    val profilePhotoUrl = MutableLiveData<String>()
    val storePages = MutableLiveData<ArrayList<StorePage>>()
    /**
     * Server id of the favourite entry. Null or "0" means not a favourite; any other value is
     * later parsed as an Int by removeFavourite.
     */
    private var favouriteId: String? = null
    val showPublicProfile = MutableLiveData<Boolean>()
    val showListings = MutableLiveData<Boolean>()

    /**
     * These fields report one-off outcomes to the screen, while the MutableLiveData fields above
     * hold displayed state.
     */
    val showFavouriteOptions = SingleLiveEvent<ShowFavouriteOptionsCallbackData>()
    val addFavouriteSucceeded = SingleLiveEvent<FavouriteSucceededCallbackData>()
    val removeFavouriteSucceeded = SingleLiveEvent<FavouriteSucceededCallbackData>()
    val onFavouriteError = SingleLiveEvent<FavouriteErrorCallbackData>()
    val onApiError = SingleLiveEvent<ApiErrorCallbackData>()
    val loginRequired = SingleLiveEvent<LoginRequiredCallbackData>()
    val blacklistSucceeded = SingleLiveEvent<BlacklistSucceededCallbackData>()

    /**
     * Sets the two visibility flags for each member type, then starts loading. MYSELF reads from
     * the session at once; the other types go through the network.
     */
    fun init(memberType: MemberType, memberId: Int, storePages: ArrayList<StorePage>?, resourceResolver: ResourceResolver) {
        this.memberType = memberType

        when (memberType) {
            MemberType.MYSELF -> {
                showListings.value = false
                showPublicProfile.value = true
                loadMyMemberProfile(resourceResolver)
            }
            MemberType.STORE -> {
                showListings.value = false
                showPublicProfile.value = false
                loadPublicMemberProfile(memberId, resourceResolver)
                // An empty list counts as absent and leaves storePages null, so initMemberProfile
                // will request the pages from the store API.
                if (storePages != null && !storePages.isEmpty()) {
                    this.storePages.value = storePages
                }
            }
            else -> {
                showListings.value = true
                showPublicProfile.value = false
                loadPublicMemberProfile(memberId, resourceResolver)
            }
        }
    }

    /**
     * Inside with(sessionManager), memberProfile and member are the session's properties, not this
     * ViewModel's member field; either one being null throws IllegalStateException.
     */
    private fun loadMyMemberProfile(resourceResolver: ResourceResolver) = with(sessionManager) {
        val profile = memberProfile
                ?: throw IllegalStateException("This screen should only be accessible when the user is logged in.")
        val myMember = member
                ?: throw IllegalStateException("Session manager is expected to have a member as this screen should only be accessible when the user is logged in.")

        // setMemberData runs first and fills location from the member's suburb, so the fallback in
        // initMemberProfile applies only when that suburb is null.
        setMemberData(myMember, resourceResolver)
        initMemberProfile(profile)
    }

    private fun loadPublicMemberProfile(memberId: Int, resourceResolver: ResourceResolver) {
        // On success with a null body nothing is set and no error is raised; failures go to
        // onApiError.
        fenreVelWrapper.membershipApiRx
                .flatMap { membershipApi -> membershipApi.retrievePublicProfileRx(memberId) }
                .compose(RxUtil.APICallTransformer())
                .subscribe(RxUtil.APICallSubscriber2({ response ->
                    response.body()?.let {
                        setMemberData(it.member, resourceResolver)
                        initMemberProfile(it)
                    }
                }) { response, throwable ->
                    onApiError.value = ApiErrorCallbackData(response, throwable)
                })
    }

    /**
     * Also called for MYSELF, so feedback stats are requested for every member type, though only
     * when memberId is non-null.
     */
    private fun setMemberData(member: Member, resourceResolver: ResourceResolver) {
        this.member = member
        nickname.value = member.nickname
        feedback.value = getFeedbackPercentage(member, resourceResolver)
        isInTrade.value = member.isInTrade
        isTopSeller.value = member.isTopSeller
        isAddressVerified.value = member.isAddressVerified
        location.value = member.suburb
        // Gives the full month name and the four-digit year the member joined.
        memberSince.value = DateFormatter.format(member.dateJoined, "MMMM yyyy")
        memberNumber.value = member.memberId
        member.memberId?.let { loadMemberFeedbackStats(it) }
    }

    /**
     * A successful response's body is handed to initFeedbackStats; failures are reported through
     * onApiError like the other requests.
     */
    private fun loadMemberFeedbackStats(memberId: String) {
        fenreVelWrapper.membershipApiRx
                .flatMap { membershipApi -> membershipApi.retrieveMemberFeedbackStatsRx(memberId) }
                .compose(RxUtil.APICallTransformer())
                .subscribe(RxUtil.APICallSubscriber2({ response -> initFeedbackStats(response.body()!!) })
                { response, throwable ->
                    onApiError.value = ApiErrorCallbackData(response, throwable)
                })
    }

    private fun initMemberProfile(memberProfile: MemberResponse) {
        profilePhotoUrl.value = memberProfile.photo
        // Store profiles skip the personal fields and only fetch pages when none were supplied to
        // init.
        when (memberType) {
            MemberType.STORE -> {
                if (storePages.value == null) {
                    updateStorePages(memberProfile.store?.storePath)
                }
            }
            else -> {
                firstName.value = memberProfile.firstName
                occupation.value = memberProfile.occupation
                aboutMe.value = memberProfile.biography
                favouriteQuote.value = memberProfile.quote
            }
        }
        favouriteId = memberProfile.favouriteId
        // A favourite id of "0" means the member is not a favourite
        isFavourite.value = favouriteId != null && favouriteId != "0"
        // Fills location only if setMemberData left it null.
        if (location.value == null) {
            location.value = memberProfile.member.suburb
        }
    }

    private fun initFeedbackStats(feedbackStats: FeedbackCount) {
        // Stores get only the feedback counts; last login and the two-month listing count are set
        // for the other types.
        when (memberType) {
            MemberType.STORE -> {
            }
            else -> {
                lastLoggedIn.value = DateFormatter.format(feedbackStats.lastLoggedIn, "dd MMMM yyyy")
                recentListingCount.value = feedbackStats.twoMonthListingCount
            }
        }
        totalPositive.value = feedbackStats.totalPositive
        uniquePositive.value = feedbackStats.uniquePositive
        totalNeutral.value = feedbackStats.totalNeutral
        totalNegative.value = feedbackStats.totalNegative
        uniqueNegative.value = feedbackStats.uniqueNegative
    }

    /**
     * Uses only unique positive and negative feedback, leaving neutral out. For example, 98
     * positive and 2 negative gives 98 / 100 = 0.98, shown as "98.0" in the default locale. A
     * total of zero returns the no-feedback string and so avoids dividing by zero.
     */
    private fun getFeedbackPercentage(summary: Member, resourceResolver: ResourceResolver): String {
        val totalFeedback = summary.uniquePositive + summary.uniqueNegative
        val feedback: String
            feedback = if (totalFeedback == 0) {
                resourceResolver.getString(R.string.member_profile_no_feedback)
            } else {
                val percentage = summary.uniquePositive.toDouble() / totalFeedback
                resourceResolver.getString(R.string.percent_positive_feedback, String.format(Locale.getDefault(), "%.1f", (percentage * 100)))
            }
        return feedback
    }

    // 301 and 318 are the login request codes for favouriting and blacklisting
    fun handleLoginActivityResult(requestCode: Int) {
        // Retries whichever action asked for login, matching the codes that addOrRemoveFavourite
        // and addToBlacklist emit; other codes are ignored.
        when (requestCode) {
            301 -> {
                addOrRemoveFavourite()
            }
            318 -> {
                addToBlacklist()
            }
        }
    }

    /**
     * A null path does nothing. A successful response whose body or pages are null sets storePages
     * to null; otherwise the pages are copied into a new ArrayList.
     */
    private fun updateStorePages(storePath: String?) {
        if (storePath != null) {
            fenreVelWrapper.storeApiRx
                    .flatMap { storeApi -> storeApi.retrieveStoreRx(storePath) }
                    .compose(RxUtil.APICallTransformer())
                    .subscribe(RxUtil.APICallSubscriber2(
                    { response ->
                        storePages.value = response.body()?.pages?.let { ArrayList<StorePage>(it) }
                    })
                    { response, throwable ->
                        onApiError.value = ApiErrorCallbackData(response, throwable)
                    }
                    )
        }
    }

    /**
     * Three outcomes: ask for login with 301, ask the UI to show add options when not a favourite,
     * or delete the existing favourite. The add result comes back through
     * processUpdateFavouritesResult.
     */
    fun addOrRemoveFavourite() {
        if (!sessionManager.isSessionInitialised) {
            loginRequired.value = LoginRequiredCallbackData(301)
        } else if (favouriteId == null || favouriteId == "0") {
            showFavouriteOptions.value = ShowFavouriteOptionsCallbackData()
        } else {
            removeFavourite(favouriteId!!)
        }
    }

    /**
     * Accepts Any; results of types other than the two checked are ignored. Keeping the new id
     * means the next tap removes the favourite.
     */
    fun processUpdateFavouritesResult(result: Any) {
        if (result is OnSellerAddedToFavourites) {
            favouriteId = result.favouriteId
            isFavourite.value = true
            addFavouriteSucceeded.value = FavouriteSucceededCallbackData()
        } else if (result is OnAddFavouriteFailed) {
            onFavouriteError.value = FavouriteErrorCallbackData()
        }
    }

    /**
     * favouriteId must be numeric, since Integer.parseInt throws NumberFormatException otherwise.
     * A body with isRemoved false is reported as an API error carrying the body's response text.
     */
    private fun removeFavourite(favouriteId: String) {
        fenreVelWrapper.favouriteApiRx
                .flatMap { favouriteApi -> favouriteApi.deleteRx(Integer.parseInt(favouriteId), FavouriteType.SELLER) }
                .compose(RxUtil.APICallTransformer())
                .subscribe(RxUtil.APICallSubscriber2(
                { response ->
                    val body = response.body() as FavouritesUpdateResponse?
                    if (body!!.isRemoved) {
                        // Clearing the id makes the next addOrRemoveFavourite show the add options
                        // again.
                        this@MemberProfileViewModel.favouriteId = null
                        isFavourite.value = false
                        removeFavouriteSucceeded.value = FavouriteSucceededCallbackData()
                    } else {
                        onApiError.value = ApiErrorCallbackData(response, Throwable(body.response));
                    }
                })
                { response, throwable ->
                    onApiError.value = ApiErrorCallbackData(response, throwable);
                }
                )
    }

    /**
     * Without a session it emits 318, so handleLoginActivityResult can retry. Otherwise it
     * blacklists the member set by setMemberData.
     */
    fun addToBlacklist() {
        if (!sessionManager.isSessionInitialised) {
            loginRequired.value = LoginRequiredCallbackData(318)
        } else {
            fenreVelWrapper.myFenreVelApiRx
                    .flatMap { myFenreVelApi -> myFenreVelApi.addToBlacklistRx(BlacklistRequest(member!!.memberId)) }
                    .compose(RxUtil.APICallTransformer())
                    .subscribe(RxUtil.APICallSubscriber2(
                    { response -> blacklistSucceeded.value = BlacklistSucceededCallbackData() })
                    { response, throwable ->
                        onApiError.value = ApiErrorCallbackData(response, throwable)
                    }
                    )
        }
    }

}
