/*
 * Keeps the fingerprint login settings in memory for the FingerprintPreferences interface. Each
 * getter returns what its setter last wrote, and nothing is persisted, so a new instance starts
 * with both flags false and no cipher text.
 */
package nz.co.fenrevel.property.feature.app.feature.account.fingerprint

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.account.api.FingerprintPreferences

@Instrumented
class PropertyFingerprintPreferences : FingerprintPreferences {
    private var isFingerprintEnabled: Boolean = false
    private var showFingerprintEnabledPrompt: Boolean = false
    /**
     * Stores whatever the caller passes, including null. No encryption or decryption happens here.
     */
    private var passwordCipherText: String? = null

    override fun isFingerprintEnabled(): Boolean = isFingerprintEnabled
    override fun setFingerprintEnabled(isEnabled: Boolean) { isFingerprintEnabled = isEnabled }
    override fun getPasswordCipherText(): String? = passwordCipherText
    override fun setPasswordCipherText(encryptedText: String?) { passwordCipherText = encryptedText }
    override fun getShowFingerprintEnabledPrompt(): Boolean = showFingerprintEnabledPrompt
    override fun setShowFingerprintEnabledPrompt(display: Boolean) { showFingerprintEnabledPrompt = display }
}
