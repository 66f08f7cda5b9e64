package nz.co.fenrevel.wrapper.api;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Observable;

import nz.co.fenrevel.wrapper.model.request.TokenRequest;
import nz.co.fenrevel.wrapper.model.request.TokenRequestException;

import okhttp3.Call;

/**
 * Trade Me API for private methods.
 */
@Instrumented
public class FenreVelPrivateMethods {

    private final FenreVelPrivateApi api;

    /**
     * The wrapper exposes the given implementation unchanged; it keeps no state of its own.
     */
    public FenreVelPrivateMethods(FenreVelPrivateApi api) {
        this.api = api;
    }

    /**
     * @return an implementation of the trade me private api
     */
    public FenreVelPrivateApi getApi() {
        return api;
    }

    /**
     * Logs the member in with their email and password: the token request is sent on each subscription, and
     * disposing cancels it. A refusal comes as a token response carrying the error.
     */
    public Observable<TokenRequest.TokenResponse> login(String email, String password, TokenRequest tokenRequest) {
        return Observable.create(emitter -> {
            Call call = tokenRequest.requestToken(email, password, new TokenRequest.TokenRequestCallback() {
                @Override
                public void onTokenResponse(TokenRequest.TokenResponse response) {
                    emitter.onNext(response);
                    emitter.onComplete();
                }

                @Override
                public void onFailure(TokenRequestException exception) {
                    emitter.tryOnError(exception);
                }
            });
            emitter.setCancellable(call::cancel);
        });
    }
}
