/*
 * Holds the signed-in member's profile values and tokens in memory, mirrored in
 * CredentialPreferences, and tells subscribers when the logged-in status is set. Fields are loaded
 * lazily: every getter, and create, goes through initialiseIfNeeded, which reads the stored values
 * once and asks the wrapper's auth service whether requests are authorised. The sign-in paths
 * write both the preferences and the fields, while clear wipes them together with the other
 * credential-scoped stores. Status changes go out through a PublishSubject, so a subscriber sees
 * only values emitted after it subscribes.
 */
package nz.co.fenrevel.property.feature.base.session;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.analytics.extension.AnalyticsKt;
import nz.co.fenrevel.property.feature.base.BasePropertyApplication;
import nz.co.fenrevel.property.feature.base.configuration.AdsPreferences;
import nz.co.fenrevel.property.feature.base.configuration.CredentialPreferences;
import nz.co.fenrevel.property.feature.base.di.BaseComponent;
import nz.co.fenrevel.property.feature.base.ui.event.MemberLoggedOutEvent;
import nz.co.fenrevel.property.feature.base.util.BaseInjectUtil;
import nz.co.fenrevel.property.feature.base.util.SessionResource;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.api.MyFenreVelApi;
import nz.co.fenrevel.wrapper.model.Summary;
import nz.co.fenrevel.wrapper.model.response.MemberResponse;
import nz.co.fenrevel.wrapper.network.Authorization;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import timber.log.Timber;

public class Session {

    /**
     * Comes from the auth service rather than from whether any stored member value exists; create
     * sets it true and clear sets it false.
     */
    private boolean isLoggedIn;
    private String memberFirstName;
    private String memberLastName;
    private String memberNickname;
    private String memberEmailAddress;
    private String memberDistrict;
    private String memberPhoneNumber;
    private String memberPhotoUrl;

    private String memberUserId;
    private String memberExternalTrackingToken;
    private String memberToken;
    /**
     * Only initialiseIfNeeded sets this. saveSummary calls initialise directly and leaves it
     * unchanged, so if it is still false, the next getter reads the preferences again and emits
     * again.
     */
    private boolean isInitialised;

    private final CredentialPreferences credentialPreferences;
    private final AdsPreferences adsPreferences;
    private final Analytics analytics;
    /**
     * Holds the profile request started by retrieveAuthenticatedProfile. clear disposes of it so a
     * late response cannot write profile data back after logout, and the container stays usable
     * afterwards.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * A PublishSubject keeps no last value, so a new subscriber learns the status only from the
     * next emission; call isLoggedIn() for the current one.
     */
    private final Subject<Boolean> loggedInStatusChangedObservable = PublishSubject.create();

    public Session(CredentialPreferences credentialPreferences, AdsPreferences adsPreferences, Analytics analytics) {
        this.credentialPreferences = credentialPreferences;
        this.adsPreferences = adsPreferences;
        this.analytics = analytics;
    }

    /**
     * Copies each stored member value into its field and takes the logged-in flag from the auth
     * service. It then emits that flag, so every call produces one emission even when the status
     * has not changed.
     */
    private void initialise() {
        String userId = credentialPreferences.getMemberUserId();
        String externalToken = credentialPreferences.getMemberExternalToken();
        String memberToken = credentialPreferences.getMemberToken();
        String nickname = credentialPreferences.getMemberNickname();
        String firstName = credentialPreferences.getMemberFirstName();
        String lastName = credentialPreferences.getMemberLastName();
        String email = credentialPreferences.getMemberEmailAddress();
        String phoneNumber = credentialPreferences.getMemberPhoneNumber();
        String photoUrl = credentialPreferences.getMemberPhotoUrl();
        String district = credentialPreferences.getMemberDistrict();

        // Reaches the wrapper through the application's component rather than through a
        // constructor argument, so the application instance must exist by the time the first
        // getter runs.
        boolean loggedInStatus = BaseInjectUtil.getComponent(BasePropertyApplication.getInstance()).getFenreVelWrapper().authService.isAuthorized();

        this.memberFirstName = firstName;
        this.memberLastName = lastName;
        this.memberNickname = nickname;
        this.memberEmailAddress = email;
        this.memberPhoneNumber = phoneNumber;
        this.memberPhotoUrl = photoUrl;
        this.memberUserId = userId;
        this.memberExternalTrackingToken = externalToken;
        this.memberToken = memberToken;
        this.memberDistrict = district;
        this.isLoggedIn = loggedInStatus;

        loggedInStatusChangedObservable.onNext(loggedInStatus);
    }

    public void clear(Context context) {
        memberFirstName = null;
        memberLastName = null;
        memberEmailAddress = null;
        memberNickname = null;
        memberPhoneNumber = null;
        memberPhotoUrl = null;
        memberUserId = null;
        memberToken = null;
        memberExternalTrackingToken = null;
        memberDistrict = null;
        // isInitialised is left as it is, so once it has been set, the getters keep returning
        // these nulls instead of reloading the now cleared preferences.
        isLoggedIn = false;

        BaseComponent baseComponent = BaseInjectUtil.getComponent(context);
        for (SharedPreferences sharedPreferences : baseComponent.getCredentialRelatedSharedPreferences()) {
            clearSharedPreferences(sharedPreferences);
        }
        for (SessionResource sessionResource : baseComponent.getSessionResources()) {
            sessionResource.invalidate();
        }
        baseComponent.getAppPreferences().clear();
        adsPreferences.clear();

        // Sets the analytics user id to null, replacing the external tracking token that
        // saveSummary sets.
        AnalyticsKt.setUserId(analytics, context, null);

        baseComponent.getWatchlistManager().getWatchlistModel().clear();
        baseComponent.getWatchlistManager().invalidate();
        // Posted after the preferences, session resources and watchlist are cleared, so receivers
        // that read them find the logged-out state.
        EventBus.getDefault().post(new MemberLoggedOutEvent());
        baseComponent.getLocalNotificationManager().removeAllNotifications();
        baseComponent.getLocalNotificationManager().removeAllNotificationChannels();

        loggedInStatusChangedObservable.onNext(isLoggedIn);
        // Disposes of any profile fetch still in flight, so saveAuthenticatedProfile cannot refill
        // the fields after logout.
        disposable.clear();
    }

    private static void clearSharedPreferences(SharedPreferences sharedPreferences) {
        // apply() clears the in-memory preferences at once and writes to disk in the background.
        sharedPreferences.edit().clear().apply();
    }

    /**
     * Loads from preferences only on first use, so constructing a Session does no disk or
     * auth-service work.
     */
    private void initialiseIfNeeded() {
        if (!isInitialised) {
            initialise();
            isInitialised = true;
        }
    }

    public String getMemberFirstName() {
        initialiseIfNeeded();
        return memberFirstName;
    }

    public String getMemberLastName() {
        initialiseIfNeeded();
        return memberLastName;
    }

    public String getMemberEmailAddress() {
        initialiseIfNeeded();
        return memberEmailAddress;
    }

    public String getMemberNickname() {
        initialiseIfNeeded();
        return memberNickname;
    }

    public String getMemberDistrict() {
        initialiseIfNeeded();
        return memberDistrict;
    }

    public String getMemberPhoneNumber() {
        initialiseIfNeeded();
        return memberPhoneNumber;
    }

    public String getMemberPhotoUrl() {
        initialiseIfNeeded();
        return memberPhotoUrl;
    }

    public String getMemberUserId() {
        initialiseIfNeeded();
        return memberUserId;
    }

    public String getMemberExternalTrackingToken() {
        initialiseIfNeeded();
        return memberExternalTrackingToken;
    }

    public String getMemberToken() {
        initialiseIfNeeded();
        return memberToken;
    }

    public boolean isLoggedIn() {
        initialiseIfNeeded();
        return isLoggedIn;
    }

    public boolean isNotLoggedIn() {
        initialiseIfNeeded();
        return !isLoggedIn;
    }

    /**
     * Starts the session of a member who logged in with a token of their own (the older password sign-in): the
     * token and its secret are stored where the wrapper's credentials read them, so they sign its requests.
     */
    public void create(Context context, Authorization authorization) {
        // Loads first so that a later getter cannot replace the fields and the true flag set below
        // with a fresh read of the preferences and the auth service. The cost is an extra emission
        // of the stored status just before true.
        initialiseIfNeeded();
        credentialPreferences.setToken(authorization.getToken());
        credentialPreferences.setTokenSecret(authorization.getTokenSecret());
        credentialPreferences.setMemberUserId(authorization.getUserId());
        credentialPreferences.setMemberNickname(authorization.getNickname());
        // The authorization supplies only the user id and nickname; the other fields keep whatever
        // was loaded until saveSummary or saveAuthenticatedProfile fills them.
        memberUserId = authorization.getUserId();
        memberNickname = authorization.getNickname();
        isLoggedIn = true;
        loggedInStatusChangedObservable.onNext(true);
    }

    public void savePublicProfile(MemberResponse profile) {
        // Without a photo, neither the preference nor the field is touched, so an earlier photo
        // URL stays.
        if (profile.hasPhoto()) {
            String photoUrl = profile.getPhoto();
            credentialPreferences.setPhotoUrl(photoUrl);
            memberPhotoUrl = photoUrl;
        }
    }

    public void saveSummary(Summary summary) {
        // The member id is stored as its decimal string, so 12345 becomes "12345". The in-memory
        // field picks it up only through the initialise call below.
        credentialPreferences.setMemberUserId(String.valueOf(summary.getMemberId()));
        savePublicProfile(summary.getMemberProfile());
        saveAuthenticatedProfile(summary);

        initialise();
        // Uses the tracking token that initialise has just loaded, so analytics identifies the
        // member by that token rather than by the member id.
        AnalyticsKt.setUserId(analytics, BasePropertyApplication.getInstance(), memberExternalTrackingToken);
        adsPreferences.clearDemographicTargetingPreferences();
    }

    /**
     * Overwrites every profile value and sets a field to null where the summary has none. User id
     * and photo are left to saveSummary and savePublicProfile, and unlike initialise this method
     * emits nothing.
     */
    public void saveAuthenticatedProfile(Summary summary) {
        String mobilePhoneNumber = summary.getMobilePhoneNumber();
        String firstName = summary.getFirstName();
        String lastName = summary.getLastName();
        String email = summary.getEmail();
        String nickname = summary.getNickname();
        String memberExternalToken = summary.getExternalTrackingToken();
        String closestDistrict = summary.getClosestDistrict();
        String memberToken = summary.getMemberToken();

        credentialPreferences.setMemberFirstName(firstName);
        credentialPreferences.setMemberLastName(lastName);
        credentialPreferences.setMemberExternalTrackingToken(memberExternalToken);
        credentialPreferences.setMemberToken(memberToken);
        credentialPreferences.setMemberEmailAddress(email);
        credentialPreferences.setMemberNickname(nickname);
        credentialPreferences.setMemberPhoneNumber(mobilePhoneNumber);
        credentialPreferences.setMemberDistrict(closestDistrict);

        memberFirstName = firstName;
        memberLastName = lastName;
        memberEmailAddress = email;
        memberPhoneNumber = mobilePhoneNumber;
        memberNickname = nickname;
        memberDistrict = closestDistrict;
        memberExternalTrackingToken = memberExternalToken;
        this.memberToken = memberToken;
    }

    public void retrieveAuthenticatedProfile(FenreVelWrapper fenreVelWrapper) {
        // Subscribes on the io scheduler and saves on whatever thread delivers the response, since
        // no observeOn is applied. A null body makes map fail, and that counts as a failed attempt
        // like any other. retry(2L) allows at most three attempts, after which the error is
        // swallowed and the stream completes empty, so Timber::e sees only errors thrown by
        // saveAuthenticatedProfile itself.
        Disposable authenticatedProfileDisposable = fenreVelWrapper.getMyFenreVelApiRx()
                .subscribeOn(Schedulers.io())
                .flatMap(api -> api.retrieveProfileRx(true))
                .map(Response::body)
                .retry(2L)
                .onErrorResumeNext(Observable.empty())
                .subscribe(this::saveAuthenticatedProfile, Timber::e);
        disposable.add(authenticatedProfileDisposable);
    }

    /**
     * Emissions come from initialise, create and clear, on the thread that called them.
     */
    public Observable<Boolean> observeLoggedInStatusChanges() {
        return loggedInStatusChangedObservable;
    }
}
