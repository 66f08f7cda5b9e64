/*
 * Reports whether CCPA or GDPR applies, with a listener for consent changes.
 */
package com.jalsalin.mobile.shared.user

interface UserConsentSupplier {
    fun isCCPA(): Boolean
    fun isGDPR(): Boolean

    fun interface Listener {
        fun onUserConsentDidChange()
    }
}
