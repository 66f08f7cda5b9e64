/*
 * Kinds of member; only STORE makes a profile view report marketplace.
 */
package nz.co.fenrevel.memberprofile.api.model

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The included member types
 */
@Instrumented
enum class MemberType {
    SELLER,
    BUYER,
    MEMBER,
    MYSELF,
    STORE
}
