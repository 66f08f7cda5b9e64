/*
 * Pairs getters and setters for three stored settings: the fingerprint toggle, a nullable password
 * cipher text, and whether to show the enable prompt.
 */
package nz.co.fenrevel.feature.account.api

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface FingerprintPreferences {
    fun isFingerprintEnabled(): Boolean
    fun setFingerprintEnabled(isEnabled: Boolean)
    fun getPasswordCipherText(): String?
    fun setPasswordCipherText(encryptedText: String?)
    fun getShowFingerprintEnabledPrompt(): Boolean
    fun setShowFingerprintEnabledPrompt(display: Boolean)
}
