/*
 * Registers two remotely configurable deep link analytics settings, each with display metadata,
 * and turns the attribution-rules setting into a SessionAttributionRules object. The rules string
 * and the campaign-details flag are property delegates built with ConfigRegistrar, each with a
 * remote key, a built-in default and the matching metadata. getSessionAttributionRules parses the
 * current string with Jackson on every call. If that parse throws, it switches to an embedded
 * literal, so callers get a rules object unless the literal itself fails to parse.
 */
package nz.co.fenrevel.deeplink.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import com.fasterxml.jackson.databind.ObjectMapper
import nz.co.fenrevel.deeplink.api.data.SessionAttributionRules
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

class DeeplinkAnalyticsSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {
    override val group: String = "Deeplink Analytics"

    private val sessionAttributionRulesMetadata = object : DisplayMetadata {
        override val title: String = "Deeplink Session Attribution Rules Config"
        override val description: String = "JSON that determines what rules are applied to track different url attributions"
        // Both metadata objects use this same group, and an empty name is used when
        // getQualifiedGroup returns null.
        override val group: String = getQualifiedGroup() ?: ""
        override val isExperimentalFeature: Boolean = false
        override val requiresRestart: Boolean = false
    }

    /**
     * Holds raw JSON rather than a parsed object. The default has referrer-domain rules, such as
     * bing.com and google.com as organic search, and query-parameter rules such as gclid and
     * fbclid. It also has al_applink_data rules that look for a target URL inside parameter
     * values.
     */
    private val sessionAttributionRulesConfig: String by ConfigRegistrar(
        "deeplink_session_attribution_rules",
        """
    {"attributionRules":[{"referrerDomain": "stuff.co.nz","targetQueryParameter": "utm_campaign","attribution": {"source": "stuff","medium": "referral"}},{"targetQueryParameter":"gclid","attribution":{"medium":"cpc","source":"bing"},"referrerDomain":"bing.com"},{"targetQueryParameter":"fbclid","attribution":{"medium":"referral","source":"facebook"}},{"attribution":{"medium":"organic","source":"bing"},"referrerDomain":"bing.com"},{"attribution":{"medium":"organic","source":"google"},"referrerDomain":"google.com"},{"targetQueryParameter":"al_applink_data","targetQueryUrl":"fenrevel.co.nz","attribution":{"medium":"shared","source":"facebook"}},{"targetQueryParameter":"al_applink_data","targetQueryUrl":"loopa.net.au","attribution":{"medium":"loopa","source":"facebook"}},{"targetQueryParameter":"al_applink_data","targetQueryUrl":"doubleclick.net","attribution":{"medium":"cpc","source":"facebook"}},{"targetQueryParameter":"al_applink_data","targetQueryUrl":"bit.ly","attribution":{"medium":"organic","source":"facebook"}}],"attributionEnabled":true,"globalQueryStringExclusions":["gclid","utm_"]}
""",
        {
            sessionAttributionRulesMetadata
        },
        String::class,
    )

    private val shouldSendCampaignDetailsMetadata = object : DisplayMetadata {
        override val title: String = "Send CAMPAIGN_DETAILS event in Deeplink Session Attribution Manager"
        override val description: String = "Whether app should send CAMPAIGN_DETAILS event"
        override val group: String = getQualifiedGroup() ?: ""
        override val isExperimentalFeature: Boolean = false
        override val requiresRestart: Boolean = false
    }

    /**
     * The second argument, true, is the built-in default for this public flag.
     */
    val shouldSendCampaignDetailsEvent: Boolean by ConfigRegistrar(
        "should_send_app_campaign_details",
        true,
        { shouldSendCampaignDetailsMetadata },
        Boolean::class,
    )

    // Falls back to the built-in rules when the configured JSON can't be parsed.
    fun getSessionAttributionRules(): SessionAttributionRules = ObjectMapper().run {
        // A new ObjectMapper is built on every call. Catching Exception covers both malformed JSON
        // and JSON that does not map onto SessionAttributionRules.
        try {
            // Resolves to the reified single-argument readValue extension in this package, because
            // the mapper's own readValue methods need a second type argument.
            readValue<SessionAttributionRules>(sessionAttributionRulesConfig)
        } catch (e: Exception) {
            // This literal is separate from the registered default, so editing one leaves the
            // other unchanged. An exception thrown while parsing it is not caught here.
            readValue<SessionAttributionRules>(
                """
    {"attributionRules":[{"referrerDomain": "stuff.co.nz","targetQueryParameter": "utm_campaign","attribution": {"source": "stuff","medium": "referral"}},{"targetQueryParameter":"gclid","attribution":{"medium":"cpc","source":"bing"},"referrerDomain":"bing.com"},{"targetQueryParameter":"fbclid","attribution":{"medium":"referral","source":"facebook"}},{"attribution":{"medium":"organic","source":"bing"},"referrerDomain":"bing.com"},{"attribution":{"medium":"organic","source":"google"},"referrerDomain":"google.com"},{"targetQueryParameter":"al_applink_data","targetQueryUrl":"fenrevel.co.nz","attribution":{"medium":"shared","source":"facebook"}},{"targetQueryParameter":"al_applink_data","targetQueryUrl":"loopa.net.au","attribution":{"medium":"loopa","source":"facebook"}},{"targetQueryParameter":"al_applink_data","targetQueryUrl":"doubleclick.net","attribution":{"medium":"cpc","source":"facebook"}},{"targetQueryParameter":"al_applink_data","targetQueryUrl":"bit.ly","attribution":{"medium":"organic","source":"facebook"}}],"attributionEnabled":true,"globalQueryStringExclusions":["gclid","utm_"]}
""",
            )
        }
    }
}
