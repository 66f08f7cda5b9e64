/*
 * Callback told when a dialog, identified by number and tag, is dismissed.
 */
package nz.co.fenrevel.common.interfaces.listener;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface GenericDialogListener {

    void onDismiss(int id, String tag);

}
