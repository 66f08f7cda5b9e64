package nz.co.fenrevel.memberprofile.api.config

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Config for MemberProfile feature
 */
@Instrumented
interface MemberProfileConfig {

    /**
     * MemberProfile feature enabled
     */
    fun isMemberProfileEnabled(): Boolean
}
