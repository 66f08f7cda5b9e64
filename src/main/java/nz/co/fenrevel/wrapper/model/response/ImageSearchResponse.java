/*
 * Plain holder for two private string fields, without accessors or parceling.
 */
package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ImageSearchResponse {

    private String searchString;
    private String searchApi;
}
