/*
 * Declares an empty external navigation interface for member profile, with no methods.
 */
package nz.co.fenrevel.memberprofile.navigation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface MemberProfileExternalNavigation {

}
