/*
 * Builds the single HTTP stack for the REST API from a Builder that holds the credentials,
 * environment, user agent, log level, an optional OkHttp builder and an optional sign-in. With a
 * context, requests pass a connectivity check and are signed by AuthService, with an authenticator
 * as well. Without one, they are signed with the credentials' OAuth 1 keys. Each API interface is
 * created from the one Retrofit on first request and cached by class. The Rx accessors defer that
 * creation to subscription on the IO scheduler.
 */
package nz.co.fenrevel.wrapper;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import nz.co.fenrevel.wrapper.api.AbTestingApi;
import nz.co.fenrevel.wrapper.api.AdvertisingApi;
import nz.co.fenrevel.wrapper.api.CatalogueApi;
import nz.co.fenrevel.wrapper.api.CharitiesApi;
import nz.co.fenrevel.wrapper.api.FavouriteApi;
import nz.co.fenrevel.wrapper.api.FenreVelPrivateApi;
import nz.co.fenrevel.wrapper.api.FenreVelPrivateMethods;
import nz.co.fenrevel.wrapper.api.ListingApi;
import nz.co.fenrevel.wrapper.api.MembershipApi;
import nz.co.fenrevel.wrapper.api.MyFenreVelApi;
import nz.co.fenrevel.wrapper.api.PhotoApi;
import nz.co.fenrevel.wrapper.api.PartnerCardsApi;
import nz.co.fenrevel.wrapper.api.PropertyInsightsApi;
import nz.co.fenrevel.wrapper.api.PropertySalesDataApi;
import nz.co.fenrevel.wrapper.api.SearchApi;
import nz.co.fenrevel.wrapper.api.SellingApi;
import nz.co.fenrevel.wrapper.api.StoreApi;
import nz.co.fenrevel.wrapper.api.SwapTokenApi;
import nz.co.fenrevel.wrapper.api.ViewingTrackerApi;
import nz.co.fenrevel.wrapper.auth.AuthService;
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics;
import nz.co.fenrevel.wrapper.auth.config.AuthConfig;
import nz.co.fenrevel.wrapper.auth.config.AuthServiceConfig;
import nz.co.fenrevel.wrapper.auth.config.LegacyCredentialsProvider;
import nz.co.fenrevel.wrapper.auth.networking.AuthServiceAuthenticator;
import nz.co.fenrevel.wrapper.auth.networking.AuthServiceInterceptor;
import nz.co.fenrevel.wrapper.auth.swap.NetworkLogger;
import nz.co.fenrevel.wrapper.auth.token.AccessTokenProvider;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;
import nz.co.fenrevel.wrapper.network.AuthEnvironment;
import nz.co.fenrevel.wrapper.network.Credentials;
import nz.co.fenrevel.wrapper.network.okhttp.NoConnectivityException;
import nz.co.fenrevel.wrapper.network.okhttp.UserAgentInterceptor;
import nz.co.fenrevel.wrapper.network.okhttp.auth.XAuthInterceptor;
import nz.co.fenrevel.wrapper.network.util.NetworkConnectionType;
import nz.co.fenrevel.wrapper.network.util.NetworkHelperKt;
import nz.co.fenrevel.wrapper.util.ObjectMapperUtil;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Client of the app's REST API at the chosen environment: one OkHttp client (signed by the
 * member's sign-in) and one Retrofit, from which every API interface is created. The *ApiRx
 * accessors hand the API out on the IO scheduler.
 */
public class FenreVelWrapper {

    /**
     * Sign-in of the member; null for a wrapper built without a context, which signs its requests
     * with the OAuth 1 token of its credentials instead.
     */
    public final AuthService authService;

    /**
     * Never null: the constructor falls back to the default environment.
     */
    private final ApiEnvironment environment;
    private final Credentials credentials;
    private final ObjectMapper objectMapper;
    private final OkHttpClient okHttpClient;
    private final Retrofit retrofit;
    private final FenreVelPrivateMethods fenreVelPrivateMethods;
    /**
     * Holds one Retrofit proxy per interface class; the concurrent map lets API accessors be
     * called from any thread.
     */
    private final Map<Class<?>, Object> apis = new ConcurrentHashMap<>();

    private FenreVelWrapper(Builder builder) {
        // A null environment from the Builder means the default, and authServiceConfig derives the
        // same value in the same way.
        environment = builder.environment != null ? builder.environment : ApiEnvironment.Companion.getDefault();
        credentials = builder.credentials;
        objectMapper = new ObjectMapper();
        // The same configured mapper is used by the JSON converter and returned by
        // getObjectMapper, so callers parse with the settings the API uses.
        ObjectMapperUtil.configureObjectMapper(objectMapper);

        // A supplied OkHttp builder is changed in place: the wrapper's interceptors are inserted
        // into it and, with a context, its authenticator is set.
        OkHttpClient.Builder client = builder.clientBuilder != null ? builder.clientBuilder : new OkHttpClient.Builder();
        // Passed to the signing interceptors and the authenticator so that they can tell requests
        // to this environment's base URL from requests to any other host.
        Function1<String, Boolean> isUrlForCurrentEnvironment = url -> url.startsWith(environment.getUrl());
        Context context = builder.context;
        // The wrapper's own interceptors come first, so the app's interceptors see the signed request.
        List<Interceptor> interceptors = new ArrayList<>();
        if (context != null) {
            // Adapts the auth code's log calls to the app logger; when a throwable is given, its
            // stack trace is appended after a newline.
            Function4<Integer, String, String, Throwable, Unit> log = (priority, tag, message, throwable) -> {
                Logger.Companion.getInstance().log(priority, tag,
                        throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable));
                return Unit.INSTANCE;
            };
            // The credentials are passed as method references, so the token and secret are read
            // from credentials each time they are needed, not copied once here.
            authService = new AuthService(context, authServiceConfig(builder), environment, builder.analytics,
                    new LegacyCredentialsProvider(credentials::getToken, credentials::getTokenSecret), log);
            // Being first, this check rejects the request with NoConnectivityException before any
            // signing or network work when the device reports no connection.
            interceptors.add(chain -> {
                if (NetworkHelperKt.getConnectionType(context) == NetworkConnectionType.NONE) {
                    throw new NoConnectivityException();
                }
                return chain.proceed(chain.request());
            });
            interceptors.add(new AuthServiceInterceptor(isUrlForCurrentEnvironment, authService,
                    new AccessTokenProvider(authService, context, log), log));
            // OkHttp calls the authenticator when a response asks for authentication, so
            // AuthService can act on a rejected request.
            client.authenticator(new AuthServiceAuthenticator(authService, context, isUrlForCurrentEnvironment));
        } else {
            authService = null;
            // Without a context, the credentials must supply the consumer key and secret; the
            // token and secret are read through suppliers at request time.
            interceptors.add(new XAuthInterceptor(isUrlForCurrentEnvironment,
                    credentials.getConsumerKey(), credentials.getConsumerSecret(),
                    credentials::getToken, credentials::getTokenSecret));
        }
        interceptors.add(new UserAgentInterceptor(builder.userAgent));
        // Logging is added last, so it records each request after it has been signed and given its
        // user agent.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new NetworkLogger());
        logging.setLevel(builder.logLevel);
        // Keeps the Authorization header value out of the logs at every log level.
        logging.redactHeader("Authorization");
        interceptors.add(logging);
        // If the supplied builder already held interceptor A, the list becomes connectivity, auth,
        // user agent, logging, then A (the first two only with a context).
        client.interceptors().addAll(0, interceptors);
        okHttpClient = client.build();

        // The converter uses the shared mapper for JSON, and the RxJava 2 adapter lets API
        // interfaces return Rx types.
        retrofit = new Retrofit.Builder()
                .baseUrl(environment.getUrl())
                .client(okHttpClient)
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Must come after retrofit is assigned, because api() creates the interface from it; it
        // also puts FenreVelPrivateApi in the cache.
        fenreVelPrivateMethods = new FenreVelPrivateMethods(api(FenreVelPrivateApi.class));
    }

    /**
     * Being static, it reads the Builder only; a null consumer key or secret is replaced rather
     * than passed on.
     */
    private static AuthServiceConfig authServiceConfig(Builder builder) {
        ApiEnvironment environment = builder.environment != null ? builder.environment : ApiEnvironment.Companion.getDefault();
        String consumerKey = builder.credentials.getConsumerKey();
        String consumerSecret = builder.credentials.getConsumerSecret();
        // Auth debugging is on whenever the log level is not NONE, and the end-session URL follows
        // the auth environment that matches the API environment.
        return new AuthServiceConfig(
                AuthConfig.CLIENT_ID,
                AuthConfig.REDIRECT_URI,
                consumerKey != null ? consumerKey : "",
                consumerSecret != null ? consumerSecret : "",
                builder.logLevel != HttpLoggingInterceptor.Level.NONE,
                5000L,
                30000L,
                AuthConfig.INSTANCE.endSessionUrl(AuthEnvironment.Companion.forEnvironment(environment)),
                AuthConfig.INSTANCE.getScopes(),
                builder.logLevel);
    }

    /**
     * computeIfAbsent on the concurrent map creates each proxy once; getListingApi and
     * getListingApiRx therefore hand out the same instance.
     */
    private <T> T api(Class<T> type) {
        return type.cast(apis.computeIfAbsent(type, retrofit::create));
    }

    private <T> Observable<T> apiRx(Class<T> type) {
        // fromCallable delays the lookup until subscription, and subscribeOn runs it, and the
        // emission that follows, on the IO scheduler.
        return Observable.fromCallable(() -> api(type)).subscribeOn(Schedulers.io());
    }

    public ApiEnvironment getEnvironment() {
        return environment;
    }

    public Credentials getCredentials() {
        return credentials;
    }

    public AuthService getAuthService() {
        return authService;
    }

    public ObjectMapper getObjectMapper() {
        return objectMapper;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public FenreVelPrivateMethods getFenreVelPrivateMethods() {
        return fenreVelPrivateMethods;
    }

    /**
     * Returns the same cached instance that getFenreVelPrivateMethods wraps.
     */
    public FenreVelPrivateApi getFenreVelPrivateApi() {
        return api(FenreVelPrivateApi.class);
    }

    public SearchApi getSearchApi() {
        return api(SearchApi.class);
    }

    public Observable<SearchApi> getSearchApiRx() {
        return apiRx(SearchApi.class);
    }

    public ListingApi getListingApi() {
        return api(ListingApi.class);
    }

    public Observable<ListingApi> getListingApiRx() {
        return apiRx(ListingApi.class);
    }

    public Observable<ListingApi> getListingEngagementApiRx() {
        return apiRx(ListingApi.class);
    }

    public MembershipApi getMembershipApi() {
        return api(MembershipApi.class);
    }

    public Observable<MembershipApi> getMembershipApiRx() {
        return apiRx(MembershipApi.class);
    }

    public Observable<SellingApi> getSellingApiRx() {
        return apiRx(SellingApi.class);
    }

    public MyFenreVelApi getMyFenreVelApi() {
        return api(MyFenreVelApi.class);
    }

    public Observable<MyFenreVelApi> getMyFenreVelApiRx() {
        return apiRx(MyFenreVelApi.class);
    }

    public FavouriteApi getFavouriteApi() {
        return api(FavouriteApi.class);
    }

    public Observable<FavouriteApi> getFavouriteApiRx() {
        return apiRx(FavouriteApi.class);
    }

    public PhotoApi getPhotoApi() {
        return api(PhotoApi.class);
    }

    public CatalogueApi getCatalogueApi() {
        return api(CatalogueApi.class);
    }

    public Observable<CatalogueApi> getCatalogueApiRx() {
        return apiRx(CatalogueApi.class);
    }

    public AdvertisingApi getAdvertisingApi() {
        return api(AdvertisingApi.class);
    }

    public Observable<AdvertisingApi> getAdvertisingApiRx() {
        return apiRx(AdvertisingApi.class);
    }

    public Observable<ViewingTrackerApi> getViewingTrackerApiRx() {
        return apiRx(ViewingTrackerApi.class);
    }

    public Observable<StoreApi> getStoreApiRx() {
        return apiRx(StoreApi.class);
    }

    public Observable<CharitiesApi> getCharitiesApiRx() {
        return apiRx(CharitiesApi.class);
    }

    public Observable<PropertySalesDataApi> getPropertySalesDataApiRx() {
        return apiRx(PropertySalesDataApi.class);
    }

    public PropertyInsightsApi getPropertyInsightsApi() {
        return api(PropertyInsightsApi.class);
    }

    public Observable<AbTestingApi> getAbTestingApiRx() {
        return apiRx(AbTestingApi.class);
    }

    public PartnerCardsApi getPartnerCardsApi() {
        return api(PartnerCardsApi.class);
    }

    public SwapTokenApi getSwapTokenApi() {
        return api(SwapTokenApi.class);
    }

    /**
     * What the app tells the client about itself: its user agent and the environment it talks to.
     */
    public static class ClientConfiguration {
        /**
         * Both values are copied into the Builder by setClientConfiguration and not kept after
         * that.
         */
        private final String userAgent;
        private final ApiEnvironment environment;

        public ClientConfiguration(@Nullable String userAgent, @NonNull ApiEnvironment environment) {
            this.userAgent = userAgent;
            this.environment = environment;
        }

        @Nullable
        public String getUserAgent() {
            return userAgent;
        }

        @NonNull
        public ApiEnvironment getEnvironment() {
            return environment;
        }
    }

    public static class Builder {
        private final Credentials credentials;
        private ApiEnvironment environment;
        private String userAgent;
        /**
         * NONE turns off HTTP logging and also the auth debug flag.
         */
        private HttpLoggingInterceptor.Level logLevel = HttpLoggingInterceptor.Level.NONE;
        /**
         * When null, the constructor starts from a new OkHttp builder.
         */
        private OkHttpClient.Builder clientBuilder;
        private Context context;
        private AuthServiceAnalytics analytics;

        public Builder(@NonNull Credentials credentials) {
            this.credentials = credentials;
        }

        /**
         * A null value here still leads to the default environment.
         */
        public Builder setEnvironment(ApiEnvironment environment) {
            this.environment = environment;
            return this;
        }

        public Builder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Builder setLogLevel(HttpLoggingInterceptor.Level logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setClientBuilder(OkHttpClient.Builder clientBuilder) {
            this.clientBuilder = clientBuilder;
            return this;
        }

        /**
         * Overwrites both the user agent and the environment; whichever call comes later wins, so
         * setEnvironment(X) followed by this call leaves the configuration's environment.
         */
        public Builder setClientConfiguration(ClientConfiguration configuration) {
            this.userAgent = configuration.getUserAgent();
            this.environment = configuration.getEnvironment();
            return this;
        }

        /**
         * Signs the member in through the auth host ({@link AuthService}); without it requests are
         * signed with the OAuth 1 token of the credentials.
         */
        public Builder setAuthService(@NonNull Context context, @NonNull AuthServiceAnalytics analytics) {
            // A non-null context here chooses the AuthService path in the constructor instead of
            // OAuth 1 signing.
            this.context = context;
            this.analytics = analytics;
            return this;
        }

        /**
         * Each call constructs a new wrapper with its own mapper, client, Retrofit and API cache.
         */
        public FenreVelWrapper build() {
            return new FenreVelWrapper(this);
        }
    }
}
