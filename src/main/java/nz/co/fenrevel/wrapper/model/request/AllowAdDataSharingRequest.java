/*
 * Request payload with one flag, false until setAllowDataSharing is called; that setter is its
 * only method.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class AllowAdDataSharingRequest {
    private boolean allowDataSharing;

    public void setAllowDataSharing(boolean allowDataSharing) {
        this.allowDataSharing = allowDataSharing;
    }
}
