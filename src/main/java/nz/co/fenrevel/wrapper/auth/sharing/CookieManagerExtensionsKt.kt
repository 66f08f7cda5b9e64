/*
 * Sets an idsrv cookie for the given domain, skipping empty values entirely.
 */
@file:JvmName("CookieManagerExtensionsKt")

package nz.co.fenrevel.wrapper.auth.sharing

import android.webkit.CookieManager

public fun CookieManager.setIdsrv(domain: String, idsrv: String) {
    if (idsrv.isNotEmpty()) {
        setCookie(domain, "idsrv=$idsrv")
    }
}
