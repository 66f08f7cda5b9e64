/*
 * Declares an injection component whose single method takes a member profile fragment.
 */
package nz.co.fenrevel.memberprofile.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.memberprofile.ui.MemberProfileFragment

@Instrumented
interface MemberProfileComponent {

    fun inject(fragment: MemberProfileFragment)
}
