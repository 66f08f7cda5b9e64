/*
 * Payload carrying photo data as a string and a previousVersion flag.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ImageSearchRequest {
    private String photoData;
    private boolean previousVersion;
}
