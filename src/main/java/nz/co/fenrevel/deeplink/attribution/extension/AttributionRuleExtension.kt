/*
 * Decides whether one attribution rule applies to an incoming deep link, checking the referrer
 * first and falling back to the link's query string only when there is no web referrer.
 */
package nz.co.fenrevel.deeplink.attribution.extension

import android.net.Uri
import java.util.Locale
import nz.co.fenrevel.deeplink.api.data.AttributionRule

fun AttributionRule.matches(url: Uri, referrer: Uri?) = when {
    referrer != null && referrer.host != null && referrer.scheme?.startsWith("http") == true -> {
        referrer?.let {
            referrerDomain?.let { domain ->
                it.host?.contains(domain.lowercase(Locale.ROOT)) == true
            } ?: false &&
                targetQueryParameter.isNullOrBlank()
        } ?: false
    }
    targetQueryParameter != null -> {
        val actualQueryParams =  url.queryParameterNames
        targetQueryParameter?.let {
            // Parameter names are checked against the lowercased target exactly as they appear in
            // the URL. With no targetQueryUrl, the parameter's presence alone is a match.
            actualQueryParams.contains(it.lowercase(Locale.ROOT)).let { containsQueryParam ->
                containsQueryParam && (targetQueryUrl?.let { targetUrl ->
                    // Search the values of every query parameter for the target URL instead of
                    // looking it up by the target parameter key.
                    actualQueryParams.fold(false) { acc, queryKey ->
                        url.getQueryParameters(queryKey)
                            .any { value -> value.contains(targetUrl.lowercase(Locale.ROOT)) }.let {
                                acc.or(it)
                            }
                    }
                } ?: true)
            }
        } ?: false
    }
    else -> false
}
