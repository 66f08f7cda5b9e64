/*
 * Callback that receives the exception behind an error once it has been shown.
 */
package nz.co.fenrevel.common.interfaces.callback;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface OnErrorCallback {

    void onErrorShown(Exception exception);
}
