/*
 * Request model carrying only a listing id, marked non-null.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class RequestRelistRequest {
    @NonNull
    private String listingId;
}
