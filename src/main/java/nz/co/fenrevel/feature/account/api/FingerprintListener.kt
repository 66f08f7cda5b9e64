/*
 * Declares fingerprint and password prompt callbacks, plus a mutable isEnabled flag that
 * implementations must hold. Only onFingerprintError receives data.
 */
package nz.co.fenrevel.feature.account.api

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface FingerprintListener {
    fun onFingerprintShown()
    fun onFingerprintSuccess()
    fun onFingerprintFailure()
    fun onFingerprintError(errorMessage: String)
    fun onAbandon()
    var isEnabled: Boolean
    fun onPasswordShown()
    fun onReauthenticationShown()
    fun onForgotPassword()
}
