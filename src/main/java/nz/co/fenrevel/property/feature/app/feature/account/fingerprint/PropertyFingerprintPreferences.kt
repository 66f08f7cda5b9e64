package nz.co.fenrevel.property.feature.app.feature.account.fingerprint

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.account.api.FingerprintPreferences

@Instrumented
class PropertyFingerprintPreferences : FingerprintPreferences {
    override var isFingerprintEnabled: Boolean = false
    override var showFingerprintEnabledPrompt: Boolean = false
    override var passwordCipherText: String? = null
}
