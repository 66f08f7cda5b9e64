/*
 * Bundles an OkHttp client, an API environment and a consumer key and secret, each set once by the
 * one constructor.
 */
package nz.co.fenrevel.wrapper.api;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.network.ApiEnvironment;

import okhttp3.OkHttpClient;

@Instrumented
public class OAuthTokenApi {

    private final OkHttpClient okHttpClient;
    private final String consumerKey;
    private final String consumerSecret;

    /**
     * The only field not declared final, so it is the one value here that could be replaced after
     * construction.
     */
    private ApiEnvironment environment;

    public OAuthTokenApi(OkHttpClient okHttpClient,
                  ApiEnvironment environment,
                  String consumerKey,
                  String consumerSecret) {
        this.okHttpClient = okHttpClient;
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
        this.environment = environment;
    }
}
