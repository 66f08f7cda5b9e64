/*
 * Three load states for the cute environment list: succeeded, failed, or request still running.
 */
package nz.co.fenrevel.environment.switcher.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal sealed class CuteListState {

    object Success : CuteListState()
    object Error : CuteListState()
    object CallRunning : CuteListState()
}
