package nz.co.fenrevel.property.feature.base.wrapper.managers;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;

import nz.co.fenrevel.common.service.TokenDetails;
import nz.co.fenrevel.property.feature.base.configuration.AppConfig;
import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.property.feature.base.ui.event.MemberLoggedInEvent;
import nz.co.fenrevel.property.feature.base.util.GoogleApiClientRx;
import nz.co.fenrevel.property.feature.base.wrapper.WrapperUtil;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.request.SwapTokenRequest;
import nz.co.fenrevel.wrapper.model.request.TokenRequest;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;
import nz.co.fenrevel.wrapper.network.Authorization;
import nz.co.fenrevel.wrapper.network.Credentials;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Class for managing logins against the Fenrevel API
 */
public class LoginManager {

    private final Context context;
    private final Session session;
    private final FenreVelWrapper wrapper;

    private final WatchlistManager watchlistManager;
    private final TokenRequest tokenRequest;
    private final AppConfig appConfig;
    private final Set<Interceptor> networkInterceptors;
    private final Set<Interceptor> interceptors;

    /** Stored Observables to ensure login requests are not fired multiple times */
    private Observable smartLockLoginObservable;
    private Observable<LoginResult> loginObservable;

    /**
     * @param context        The context
     * @param session        The {@link Session}
     * @param wrapper        The {@link FenreVelWrapper}
     * @param watchlistManager The {@link WatchlistManager}
     */
    public LoginManager(Context context,
                        Session session,
                        FenreVelWrapper wrapper,
                        WatchlistManager watchlistManager,
                        TokenRequest tokenRequest,
                        AppConfig appConfig,
                        Set<Interceptor> networkInterceptors,
                        Set<Interceptor> interceptors) {

        this.context = context;
        this.session = session;
        this.wrapper = wrapper;

        this.watchlistManager = watchlistManager;
        this.tokenRequest = tokenRequest;
        this.appConfig = appConfig;
        this.networkInterceptors = networkInterceptors;
        this.interceptors = interceptors;
    }

    /**
     * Returns an Observable to log the user in to Trade Me.
     * <p>
     * If a login Observable already exists it will be returned.
     *
     * @param method Login method to track
     * @param email User's email
     * @param password User's password
     *
     * @return Observable with the result 
     */
    public Observable<LoginResult> createLoginObservable(final LoginMethod method,
                                                         String email,
                                                         String password) {
        // Returns the shared in-flight or finished login, so the new email and password are
        // ignored until invalidate is called.
        if (loginObservable != null) {
            return loginObservable;
        }

        // The request is retried up to twice after an error, giving three attempts at most.
        // cache() means a single network login, no matter how many subscribers there are.
        loginObservable = wrapper.getFenreVelPrivateMethods().login(email, password, tokenRequest)
                .retry(2)
                .flatMap(response -> {
                    // Check for login errors
                    if (!TextUtils.isEmpty(response.error)) {
                        // A server-side error is emitted as a LoginResult carrying the message,
                        // not as a stream error, and no session is created.
                        return Observable.just(new LoginResult(method, null, response.error));
                    }
                    Authorization authorization = new Authorization(
                            response.token,
                            response.tokenSecret,
                            response.userId,
                            response.nickname
                    );

                    // Having valid tokens, this creates the session and fetches the profiles.
                    return createSessionObservable(method, authorization);
                })
                .cache();

        return loginObservable;
    }

    /**
     * Creates an observable for Google Smart Lock login.
     * {@link #createSmartLockLoginObservable(Observable, ObservableTransformer)}
     *
     * @return Observable with the credential request result from Smart Lock
     */
    public Observable<CredentialRequestResult> createSmartLockLoginObservable() {
        return createSmartLockLoginObservable(null, null);
    }

    /**
     * Returns an Observable for Google Smart Lock login.
     * <p>
     * Once obtaining credentials they can then be transformed,
     * and then optionally be merged with an additional Observable.
     * Please note this is a cached Observable and will only be called once until invalidated.
     * <p>
     * If a Smart Lock Observable already exists it will be returned.
     *
     * @param observableToMerge      Optional: Observable to merge with smart lock credentials
     * @param transformerOfCredentials Optional: Transformer to transform the Smart Lock credentials
     *
     * @return Observable with the results retrieved from Smart Lock
     */
    public <T, M> Observable<T> createSmartLockLoginObservable(Observable<M> observableToMerge,
                                                               ObservableTransformer<CredentialRequestResult, T> transformerOfCredentials) {

               // Once built, later calls return the cached stream and ignore new arguments until
               // invalidate is called.
               if (smartLockLoginObservable == null) {

            // Failures from Smart Lock are swallowed, so the stream just completes with no
            // credentials.
            Observable credentialsObservable = createSmartLockObservable(context)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .toObservable()
                    .doOnNext(o -> Timber.d("result"))
                    .onErrorResumeNext(throwable -> {
                        return Observable.empty();
                    });
            if (transformerOfCredentials != null) {
                credentialsObservable = credentialsObservable.compose(transformerOfCredentials);
            }
            if (observableToMerge == null) {
                smartLockLoginObservable = credentialsObservable.cache();
            } else {
                // The merged stream emits both the transformed credentials and the extra
                // Observable's items, interleaved as they arrive.
                smartLockLoginObservable = Observable.merge(credentialsObservable, observableToMerge).cache();
            }
        }

        return smartLockLoginObservable;
    }

    /**
     * Create an Observable to login using the given token details
     *
     * @param tokenDetails Token details used to request the swap token
     * @return Observable with the {@link LoginResult}
     */
    public Observable<LoginResult> createSwapTokenObservable(TokenDetails tokenDetails) {
        // It shares the loginObservable slot with password login, so an existing login of either
        // kind is returned instead.
        if (loginObservable != null) {
            return loginObservable;
        }
        // The swap request is signed with this app's consumer key and secret, while the transport
        // uses the source app's token details.
        Credentials credentials = wrapper.getCredentials();
        SwapTokenRequest swapTokenRequest = new SwapTokenRequest(
                credentials.getConsumerKey(),
                credentials.getConsumerSecret()
        );

        FenreVelWrapper wrapper = createSourceAppWrapper(appConfig, tokenDetails, this.wrapper.getEnvironment(), networkInterceptors, interceptors);

        // As with password login, cache() means a single swap request, no matter how many
        // subscribers there are.
        loginObservable = wrapper.getSwapTokenApi().retrieveSwapTokenRx(swapTokenRequest)
                .map(Response::body)
                .flatMap(response -> {
                    // Check for login errors
                    if (!response.isSuccess()) {
                        // Failures become a LoginResult with the error description, and no session
                        // is created.
                        return Observable.just(new LoginResult(LoginMethod.SHARED_LOGIN, null, response.getErrorDescription()));
                    }
                    final Authorization authorization = new Authorization(
                            response.getToken(),
                            response.getTokenSecret(),
                            response.getMemberId(),
                            response.getNickname()
                    );
                    return createSessionObservable(LoginMethod.SHARED_LOGIN, authorization);
                })
                .cache();

        return loginObservable;
    }

    public Observable<LoginResult> getLoginObservable() {
        return loginObservable;
    }

    /**
     * Invalidates cached Observables
     */
    public void invalidate() {
        smartLockLoginObservable = null;
        loginObservable = null;
    }

    // Performs session specific maintenance and returns an Observable with LoginResult
    private Observable<LoginResult> createSessionObservable(final LoginMethod method, final Authorization authorization) {

        // Check that the authorisation was valid.
        checkAuthorization(authorization);

        // Save session details
        session.create(context, authorization);
        // The watchlist is cleared first so the previous member's data is not kept, then refreshed
        // without blocking login.
        watchlistManager.invalidate();

        //Once user is logged in let's call their watchlist
        watchlistManager.updateWatchlist().subscribe(new DisposableObserver<SearchResponse>() {
            @Override
            public void onNext(SearchResponse value) {
                //I don't care what the watchlist was, I just need it to be updated
            }

            @Override
            public void onError(Throwable throwable) {
                Timber.e(throwable, "updateWatchlist error");
            }

            @Override
            public void onComplete() {
            }
        });

        //Make 2 API calls to get the user's public and authenticated profiles
        //TODO: We should be handling errors if these two API calls fail
        return Observable.zip(
                wrapper.getMembershipApi().retrievePublicProfileRx(Integer.valueOf(authorization.getUserId()))
                        .map(Response::body)
                        .retry(1),

                wrapper.getMyFenreVelApi().retrieveProfileRx(true)
                        .map(Response::body)
                        .retry(1),

                (memberResponse, summary) -> {

                    // Save the user's profiles in the session
                    session.saveAuthenticatedProfile(summary);
                    // Both profiles are saved before the sticky event is posted, so late
                    // subscribers to the event see a complete session.
                    session.savePublicProfile(memberResponse);

                    EventBus.getDefault().postSticky(new MemberLoggedInEvent());

                    // zip the two result together and return a LoginResult
                    return new LoginResult(method, summary.getFirstName(), null);
                });
    }

    private static void checkAuthorization(Authorization authorization) throws UnknownLoginException {
        // Only emptiness is checked here, so a null field would throw NullPointerException rather
        // than reach the logging.
        if (authorization.getUserId().isEmpty() ||
                authorization.getToken().isEmpty() ||
                authorization.getTokenSecret().isEmpty()) {

            // The logs record only whether the token and secret are present, never their values.
            // The user id is logged in full.
            FirebaseCrashlytics.getInstance().log("User Id: " + authorization.getUserId());
            FirebaseCrashlytics.getInstance().log(String.format("Authorization token: %s",
                    TextUtils.isEmpty(authorization.getToken()) ? "Null" : "Valid"));
            FirebaseCrashlytics.getInstance().log(String.format("Authorization token secret: %s",
                    (!TextUtils.isEmpty(authorization.getTokenSecret()) ? "Valid" : "Null")));
            FirebaseCrashlytics.getInstance().recordException(new IllegalArgumentException("Authorization was not valid"));
            throw new UnknownLoginException();
        }
    }

    /**
     * Builds a wrapper that authenticates as the source app using its token details. It targets
     * the same environment and uses the same interceptors as the main wrapper.
     */
    private static FenreVelWrapper createSourceAppWrapper(AppConfig appConfig, TokenDetails tokenDetails, ApiEnvironment apiEnvironment, Set<Interceptor> networkInterceptors, Set<Interceptor> interceptors) {
        String userAgent = WrapperUtil.constructUserAgent();
        CustomOAuthCredentials credentials = new CustomOAuthCredentials(tokenDetails);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        for (Interceptor interceptor : networkInterceptors) {
            builder.addNetworkInterceptor(interceptor);
        }
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        FenreVelWrapper.Builder wrapperBuilder = new FenreVelWrapper.Builder(credentials);
        wrapperBuilder.setEnvironment(apiEnvironment);
        wrapperBuilder.setUserAgent(userAgent);
        // Request logging is BASIC on test builds and off otherwise.
        wrapperBuilder.setLogLevel(appConfig.isTestBuild()? HttpLoggingInterceptor.Level.BASIC : HttpLoggingInterceptor.Level.NONE);
        wrapperBuilder.setClientBuilder(builder);
        return wrapperBuilder.build();
    }

    public static Single<CredentialRequestResult> createSmartLockObservable(Context context) {
        return Single.create(new GoogleApiClientRx<CredentialRequestResult>(context, Auth.CREDENTIALS_API) {
            @Override
            public void onGoogleApiClientReady(GoogleApiClient apiClient, SingleEmitter<CredentialRequestResult> emitter) {
                CredentialRequest.Builder builder = new CredentialRequest.Builder();
                // Password credentials are requested, so a saved account can sign in by password.
                builder.setPasswordLoginSupported(true);
                CredentialRequest request = builder.build();

                // The callback's onSuccess disconnects the client and emits the result, whatever
                // the result's status.
                Auth.CredentialsApi.request(apiClient, request).setResultCallback(this::onSuccess);
            }
        });
    }

    public enum LoginMethod {
        SMART_LOCK, SMART_LOCK_AUTO, SHARED_LOGIN, MANUAL
    }

    private static class UnknownLoginException extends IllegalArgumentException {
    }

    private static class CustomOAuthCredentials extends Credentials {
        private final TokenDetails tokenDetails;

        public CustomOAuthCredentials(TokenDetails tokenDetails) {
            this.tokenDetails = tokenDetails;
        }

        @Override
        public String getConsumerKey() {
            return tokenDetails.getConsumerKey();
        }

        @Override
        public String getConsumerSecret() {
            return tokenDetails.getConsumerSecret();
        }

        @Override
        public String getToken() {
            return tokenDetails.getToken();
        }

        @Override
        public String getTokenSecret() {
            return tokenDetails.getTokenSecret();
        }
    }

    /**
     * Class that represents the login response
     */
    public static class LoginResult {
        private final String errorDescription;

        /**
         * Only the error is kept. The method and first name are accepted but discarded.
         */
        LoginResult(LoginMethod method, String firstName, String error) {
            this.errorDescription = error;
        }

        public String getErrorDescription() {
            return errorDescription;
        }

        /** Returns true if the login response has an error */
        public boolean hasError() {
            // A null or empty description counts as success.
            return !TextUtils.isEmpty(errorDescription);
        }
    }
}
