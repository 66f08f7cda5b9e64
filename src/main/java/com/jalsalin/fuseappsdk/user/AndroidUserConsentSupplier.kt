/*
 * Reads IAB consent values that a consent tool stores in SharedPreferences, and reports whether
 * GDPR or CCPA applies and whether purpose 1 is consented. Values are read from preferences on
 * every call, so nothing is cached. On construction the supplier subscribes to preference changes,
 * and a change to the GDPR flag or the purpose string calls every registered listener.
 */
package com.jalsalin.fuseappsdk.user

import android.content.SharedPreferences
import com.jalsalin.mobile.shared.user.UserConsentSupplier

internal class AndroidUserConsentSupplier(
    private val preferences: SharedPreferences
) : UserConsentSupplier, SharedPreferences.OnSharedPreferenceChangeListener {

    init {
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    private val listeners = mutableSetOf<UserConsentSupplier.Listener>()

    override fun isGDPR(): Boolean {
        // The gdprApplies value may be stored as a string or as an int, so the string read is
        // tried first and a type mismatch falls back to the int read.
        return try {
            val gdprApplies =
                preferences.getString("IABTCF_gdprApplies", "0")
            gdprApplies == "1"
        } catch (ex: ClassCastException) {
            val gdprApplies =
                preferences.getInt("IABTCF_gdprApplies", 0)
            gdprApplies == 1
        }
    }

    override fun isCCPA(): Boolean {
        // CCPA counts as applying whenever any US privacy string is stored, whatever its content.
        return usPrivacyString != null
    }

    val purposeConsents: String?
        get() = preferences.getString("IABTCF_PurposeConsents", null)

    val usPrivacyString: String?
        get() = preferences.getString("IABUSPrivacy_String", null)

    fun hasPurposeConsent(index: Int): Boolean? {
        val consent = purposeConsents
        if (consent != null) {
            // Each character is one purpose, starting at index 0: for "10", index 0 gives true,
            // index 1 gives false, index 5 gives null, and any character other than '0' or '1'
            // also gives null.
            if (consent.isEmpty() || consent.length <= index) {
                return null
            }

            val c = consent[index]
            if (c == '1') {
                return true
            } else if (c == '0') {
                return false
            }
        }
        return null
    }

    fun hasUserConsent(): Boolean {
        if (isGDPR()) {
            // Under GDPR an unknown purpose 1 counts as no consent; outside GDPR consent is
            // assumed.
            return hasPurposeConsent(0) ?: false
        } else {
            return true
        }
    }

    fun addListener(listener: UserConsentSupplier.Listener) {
        listeners.add(listener)
    }

    private fun notifyListeners() {
        listeners.forEach {
            it.onUserConsentDidChange()
        }
    }

    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        // Only these two keys trigger listeners, so a change to the US privacy string does not
        // notify.
        if (key == "IABTCF_PurposeConsents" ||
            key == "IABTCF_gdprApplies") {
            notifyListeners()
        }
    }

    companion object
}
