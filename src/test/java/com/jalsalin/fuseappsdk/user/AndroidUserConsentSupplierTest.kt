/*
 * Drives the consent supplier only through the shared preferences it is built on. It checks how
 * stored IAB TCF and US privacy keys become GDPR, consent and CCPA answers, and which key changes
 * reach listeners.
 */
package com.jalsalin.fuseappsdk.user

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AndroidUserConsentSupplierTest {

    private val preferences = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("consent", Context.MODE_PRIVATE)
    private val supplier = AndroidUserConsentSupplier(preferences)

    @Test
    fun consent_followsTheStoredTcfAndUsPrivacyValues() {
        // With nothing stored, GDPR does not apply, consent is assumed and CCPA does not apply.
        assertFalse(supplier.isGDPR())
        assertTrue(supplier.hasUserConsent())
        assertFalse(supplier.isCCPA())

        // gdprApplies may be stored as an int; no purpose string then means no consent
        preferences.edit().putInt("IABTCF_gdprApplies", 1).commit()
        assertTrue(supplier.isGDPR())
        assertFalse(supplier.hasUserConsent())

        preferences.edit().putString("IABTCF_PurposeConsents", "1011").putString("IABUSPrivacy_String", "1YNN").commit()
        assertTrue(supplier.hasUserConsent())
        assertEquals(false, supplier.hasPurposeConsent(1))
        // Purpose 9 lies past the end of the four-character purpose string, so the answer is null
        // rather than false.
        assertEquals(null, supplier.hasPurposeConsent(9))
        assertTrue(supplier.isCCPA())
    }

    @Test
    fun listeners_hearOnlyTcfChanges() {
        var changes = 0
        supplier.addListener { changes++ }

        preferences.edit().putString("IABUSPrivacy_String", "1YNN").commit()
        preferences.edit().putString("IABTCF_gdprApplies", "1").commit()

        // The US privacy write does not notify and only the IABTCF_ key does, which gives exactly
        // one change.
        assertEquals(1, changes)
    }
}
