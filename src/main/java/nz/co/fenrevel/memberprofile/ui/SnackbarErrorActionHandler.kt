/*
 * Declares an instrumented interface that has no members.
 */
package nz.co.fenrevel.memberprofile.ui

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface SnackbarErrorActionHandler {

}
