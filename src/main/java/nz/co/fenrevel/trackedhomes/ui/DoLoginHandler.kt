/*
 * Bound zero-argument function object that calls doLogin() on the TrackedHomesFragment passed to
 * its constructor, so that fragment method can be handed around as a callback.
 */
package nz.co.fenrevel.trackedhomes.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

@Instrumented
internal class DoLoginHandler: FunctionReferenceImpl, Function0<Any?> {
    public constructor(boundReceiver: Any?) : super (
        0, boundReceiver, TrackedHomesFragment::class.java, "doLogin", "doLogin()V", 0
    ) 

    override fun invoke() {
        (receiver as TrackedHomesFragment).doLogin()
    }
}
