/*
 * Feeds landing URLs and referrers to SessionAttributionManager with a fixed rule set. Each logged
 * event is stored with its name and a "source/medium" string read from the event's Bundle. A rule
 * matches on a query parameter, on a referrer host, or on a parameter that carries a required
 * value, and the first rule that matches names the campaign. With no matching rule, the manager
 * falls back to the referrer's host or to a legacy email-link pattern. A new manager is made for
 * every record call.
 */
package nz.co.fenrevel.deeplink.attribution

import android.net.Uri
import android.os.Bundle
import nz.co.fenrevel.deeplink.AnalyticsWrapper
import nz.co.fenrevel.deeplink.api.data.Attribution
import nz.co.fenrevel.deeplink.api.data.AttributionRule
import nz.co.fenrevel.deeplink.api.data.SessionAttributionRules
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionAttributionManagerTest {

    private val logged = mutableListOf<Pair<String, String>>()
    private val analytics = object : AnalyticsWrapper {
        override fun logEvent(name: String, params: Bundle?) {
            logged += name to "${params?.getString("source")}/${params?.getString("medium")}"
        }
    }

    /**
     * The logged pair puts the second Attribution argument first, so ("organic", x) is logged as
     * "x/organic".
     */
    private val rules = SessionAttributionRules(
        attributionRules = listOf(
            AttributionRule(null, Attribution("organic", "google"), "google.com", null),
            AttributionRule("fbclid", Attribution("referral", "facebook"), null, null),
            AttributionRule("al_applink_data", Attribution("shared", "facebook"), null, "fenrevel.co.nz")
        ),
        attributionEnabled = true,
        globalQueryStringExclusions = listOf("gclid")
    )

    private fun record(url: String, referrer: String?) = SessionAttributionManager().recordSessionAttribution(
        rules, Uri.parse(url), referrer?.let(Uri::parse), analytics, shouldSendCampaignDetails = true
    )

    @Test
    fun theFirstMatchingRuleNamesTheCampaign() {
        record("https://www.fenrevel.co.nz/a/property?fbclid=1", null)
        record("https://www.fenrevel.co.nz/a/property", "https://www.google.com/search")
        // This URL matches by parameter and value on the third rule, and the value check is what
        // lets it through.
        record("https://www.fenrevel.co.nz/a/property?al_applink_data=fenrevel.co.nz", "android-app://com.facebook")
        // The parameter is present but its value differs from the rule's, so no event is logged.
        record("https://www.fenrevel.co.nz/a/property?al_applink_data=other.example", null)

        assertEquals(
            listOf("campaign_details" to "facebook/referral", "campaign_details" to "google/organic", "campaign_details" to "facebook/shared"),
            logged
        )
    }

    @Test
    fun withoutAMatchingRuleTheReferrerOrALegacyEmailLinkIsNamed() {
        record("https://www.fenrevel.co.nz/a/listing/1", "https://news.example/story")
        // The tm=email and et=2 parameters name the legacy saved-search email campaign, and the
        // mail referrer's host is not used.
        record("https://www.fenrevel.co.nz/a/listing/1?tm=email&et=2", "https://mail.example/")
        record("https://www.fenrevel.co.nz/a/listing/1?gclid=abc", "https://www.google.com/")

        assertEquals(
            listOf("campaign_details" to "news.example/referral", "campaign_details" to "savedsearch-legacy/email"),
            logged
        )
    }
}
