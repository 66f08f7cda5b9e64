/*
 * Adapts AuthActivity.processLogin into a suspending function value taking a LoginProgress;
 * invoking it forwards that value to processLogin on the activity passed as receiver.
 */
package nz.co.fenrevel.wrapper.auth

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Suspending reference to [AuthActivity.processLogin], bound to the given activity.
 */
@Instrumented
internal class AuthActivityOnPostCreate1(receiver: Any) : FunctionReferenceImpl(2, receiver, AuthActivity::class.java, "processLogin", "processLogin(Lnz/co/fenrevel/wrapper/auth/LoginProgress;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (LoginProgress) -> Any? {
    override suspend fun invoke(loginProgress: LoginProgress): Unit {
        // The receiver must be an AuthActivity, or this cast throws.
        return (this.receiver as AuthActivity).processLogin(loginProgress)
    }
}
