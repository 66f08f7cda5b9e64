/*
 * Implements FingerprintListener by writing one debug-level line through the injected Logger for
 * each password, reauthentication and fingerprint event, naming only the event.
 */
package nz.co.fenrevel.feature.account.fingerprint

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.account.api.FingerprintListener
import nz.co.fenrevel.logging.api.Logger

@Instrumented
public class PropertyLoggingFingerprintListener(private val logger: Logger) : FingerprintListener {
    /**
     * Every log call uses this tag, and it differs from the class name, so search logs for this
     * string rather than the class name.
     */
    private val TAG: String = "LoggingFingerprintListener"
    /**
     * Starts false and is not read within this class; TrackingFingerprintListener reads it through
     * delegation.
     */
    override var isEnabled: Boolean = false

    override fun onPasswordShown() {
        logger.log(Log.DEBUG, TAG, "onPasswordShown")
    }

    override fun onReauthenticationShown() {
        logger.log(Log.DEBUG, TAG, "onReauthenticationShown")
    }

    override fun onFingerprintShown() {
        logger.log(Log.DEBUG, TAG, "onFingerprintShown")
    }

    override fun onFingerprintError(errorMessage: String) {
        // Only the event name is logged; the errorMessage argument is not included in the text.
        logger.log(Log.DEBUG, TAG, "onFingerprintError")
    }

    override fun onFingerprintSuccess() {
        logger.log(Log.DEBUG, TAG, "onFingerprintSuccess")
    }

    override fun onForgotPassword() {
        logger.log(Log.DEBUG, TAG, "onForgotPassword")
    }

    override fun onAbandon() {
        logger.log(Log.DEBUG, TAG, "onAbandon")
    }

    override fun onFingerprintFailure() {
        logger.log(Log.DEBUG, TAG, "onFingerprintFailure")
    }
}
