/*
 * Declares the contract for opening a member's profile, given the Android context, the member and
 * its member type.
 */
package nz.co.fenrevel.memberprofile.api.navigation

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.memberprofile.api.model.MemberType
import nz.co.fenrevel.wrapper.model.Member

@Instrumented
interface MemberProfileNavigation {

    fun start(context: Context, member: Member, memberType: MemberType)
}
