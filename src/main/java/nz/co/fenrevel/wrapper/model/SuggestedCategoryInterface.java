/*
 * Declares getMcat, so callers can read the mcat value of any implementing category.
 */
package nz.co.fenrevel.wrapper.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SuggestedCategoryInterface {
    String getMcat();
}
