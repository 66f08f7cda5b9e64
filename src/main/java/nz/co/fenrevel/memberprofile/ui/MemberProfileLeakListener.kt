/*
 * Declares an empty member profile leak listener interface with no methods.
 */
package nz.co.fenrevel.memberprofile.ui

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface MemberProfileLeakListener {

}
