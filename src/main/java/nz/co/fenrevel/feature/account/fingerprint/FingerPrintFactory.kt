/*
 * Maps a ListenerType to one of the two FingerprintListener objects given at construction, so
 * create returns the same injected instance on every call instead of building a new one.
 */
package nz.co.fenrevel.feature.account.fingerprint

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.account.api.FingerprintListener
import nz.co.fenrevel.feature.account.api.ListenerType

@Instrumented
public class FingerPrintFactory(
    private val loggingFactory: FingerprintListener,
    private val trackingFactory: FingerprintListener
) {

    public fun create(listenerType: ListenerType): FingerprintListener {
        return when(listenerType) {
            ListenerType.LOGGING -> loggingFactory
            ListenerType.TRACKING -> trackingFactory
        }
    }
}
