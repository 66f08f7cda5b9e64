/*
 * Supplies OAuth credentials to the wrapper's network layer. The consumer key and secret are fixed
 * at construction, depending on whether the environment is the sandbox. The user token and token
 * secret are read from CredentialPreferences on every call, so a login or logout takes effect
 * without rebuilding this object.
 */
package nz.co.fenrevel.property.feature.base.wrapper;

import androidx.annotation.NonNull;

import nz.co.fenrevel.property.feature.base.configuration.CredentialPreferences;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;
import nz.co.fenrevel.wrapper.network.Credentials;
import nz.co.fenrevel.wrapper.network.Environment;

public class OAuthCredentials extends Credentials {

    private boolean useSandbox = false;
    private final CredentialPreferences credentialPreferences;

    public OAuthCredentials(@NonNull ApiEnvironment environment,
                            CredentialPreferences credentialPreferences){
        // Identity comparison against Environment.SANDBOX; every other environment uses the
        // non-sandbox values.
        this.useSandbox = environment == Environment.SANDBOX;
        this.credentialPreferences = credentialPreferences;
    }

    @Override
    public String getConsumerKey() {
        return useSandbox ?
                "SANDBOX_CONSUMER_KEY_PLACEHOLDER" :
                "CONSUMER_KEY_PLACEHOLDER";
    }

    @Override
    public String getConsumerSecret() {
        return useSandbox ?
                "SANDBOX_CONSUMER_SECRET_PLACEHOLDER" :
                "CONSUMER_SECRET_PLACEHOLDER";
    }

    @Override
    public String getToken() {
        // Read fresh on each call rather than copied in the constructor.
        return credentialPreferences.getToken();
    }

    @Override
    public String getTokenSecret() {
        return credentialPreferences.getTokenSecret();
    }
}
