package nz.co.fenrevel.wrapper.api;

import com.newrelic.agent.android.instrumentation.Instrumented;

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
}
