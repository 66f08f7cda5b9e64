/*
 * Names the stages of a login, from not started through initialising the session.
 */
package nz.co.fenrevel.wrapper.auth

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal enum class LoginProgress {
    NotStarted,
    AwaitingSharedLogin,
    InLoginFlow,
    InitialisingSession
}
