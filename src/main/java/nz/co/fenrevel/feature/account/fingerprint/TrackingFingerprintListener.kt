/*
 * Wraps a PropertyLoggingFingerprintListener through Kotlin class delegation, so
 * onReauthenticationShown, onFingerprintSuccess and isEnabled go to the delegate's logging, while
 * the six overridden events write no log line.
 */
package nz.co.fenrevel.feature.account.fingerprint

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.account.api.FingerprintListener

@Instrumented
public class TrackingFingerprintListener(
    private val delegate: PropertyLoggingFingerprintListener,
    private val analytics: Analytics
) : FingerprintListener by delegate {

    // These events only read the enabled state; no tracking event is sent.
    override fun onPasswordShown() {
        // This resolves to the delegate's plain isEnabled property, so the read has no side
        // effect.
        isEnabled
    }

    override fun onFingerprintShown() {
        isEnabled
    }

    override fun onFingerprintError(errorMessage: String) {
        isEnabled
    }

    override fun onFingerprintFailure() {
        isEnabled
    }

    override fun onForgotPassword() {
        isEnabled
    }

    override fun onAbandon() {
        isEnabled
    }
}
