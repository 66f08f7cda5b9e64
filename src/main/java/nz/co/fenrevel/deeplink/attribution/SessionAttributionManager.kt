/*
 * Decides which campaign_details analytics event, if any, to log for an incoming deep link.
 * recordSessionAttributionShiftedOnIO wraps FirebaseAnalytics and runs recordSessionAttribution on
 * an IO coroutine. That method checks the enable flag and excluded query parameters, then tries
 * rules in order and logs the first match. If no rule matches, it falls back to a source derived
 * from the referrer. The class holds no state between calls.
 */
package nz.co.fenrevel.deeplink.attribution

import android.net.Uri

import androidx.core.os.bundleOf

import com.google.firebase.analytics.FirebaseAnalytics
import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import nz.co.fenrevel.deeplink.AnalyticsWrapper
import nz.co.fenrevel.deeplink.FirebaseAnalyticsWrapper
import nz.co.fenrevel.deeplink.api.data.SessionAttributionRules
import nz.co.fenrevel.deeplink.attribution.extension.matches

@Instrumented
internal class SessionAttributionManager {

    internal fun recordSessionAttribution(
        rules: SessionAttributionRules,
        url: Uri,
        referrer: Uri?,
        analytics: AnalyticsWrapper,
        shouldSendCampaignDetails: Boolean
    ) {
        if (!rules.attributionEnabled) return
        // A URL carrying any excluded query parameter stops here, before both the rules and the
        // referrer fallback run.
        if (!shouldRecordAttributionManually(url, rules)) return

        // The first matching rule wins, and the method returns even when details are not sent, so
        // the referrer fallback never runs after a match.
        for (attributionRule in rules.attributionRules) {
            if (attributionRule.matches(url, referrer)) {
                if (shouldSendCampaignDetails) {
                    analytics.logEvent(
                        "campaign_details",
                        bundleOf(
                            "source" to attributionRule.attribution.source,
                            "medium" to attributionRule.attribution.medium
                        )
                    )
                }
                return
            }
        }

        // No rule matched: fall back to attributing the session to the referrer.
        val referrerDomain = referrer?.host?.lowercase(Locale.ROOT) ?: return
        if (!shouldSendCampaignDetails) return
        // This is a plain substring test on the raw query, so ?tm=email&et=1 matches whatever the
        // referrer is, while a reordered ?et=1&tm=email does not.
        val referrerBundle = if (url.query?.contains("tm=email&et") == true) {
            bundleOf("source" to "savedsearch-legacy", "medium" to "email")
        } else if (referrer.scheme?.startsWith("http") == true) {
            bundleOf("source" to referrerDomain, "medium" to "referral")
        } else {
            null
        }
        if (referrerBundle != null) {
            analytics.logEvent("campaign_details", referrerBundle)
        }
    }

    fun recordSessionAttributionShiftedOnIO(
        rules: SessionAttributionRules,
        url: Uri,
        referrer: Uri?,
        analytics: FirebaseAnalytics,
        shouldSendCampaignDetails: Boolean
    ) {
        // Each call creates its own scope and never keeps the Job, so the caller returns at once
        // and the work cannot be cancelled or awaited.
        CoroutineScope(Dispatchers.IO).launch {
            recordSessionAttribution(
                rules = rules,
                url = url,
                referrer = referrer,
                analytics = FirebaseAnalyticsWrapper(analytics),
                shouldSendCampaignDetails = shouldSendCampaignDetails
            )
        }
    }

    /**
     * Comparison ignores case on both sides: with exclusions ["UTM_source"], a URL with
     * ?utm_source=x gives false, while a URL with no query gives true.
     */
    private fun shouldRecordAttributionManually(
        url: Uri,
        sessionAttributionRules: SessionAttributionRules
    ) = url.queryParameterNames.isEmpty() || (
        url.queryParameterNames.map { it.lowercase(Locale.ROOT) }.none {
            sessionAttributionRules.globalQueryStringExclusions
                .map { exclusion -> exclusion.lowercase(Locale.ROOT) }
                .contains(it)
        }
        )

    companion object Factory
}
