/*
 * Lists the three learn-more choices for privacy options, each tied to a fixed help-page URL kept
 * in its url property.
 */
package nz.co.fenrevel.property.feature.app.ui.mytrademe.privacyoptions

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class LearnMoreOptions(val url: String) {
    PRIVACY_POLICY("https://help.listings.example/hc/en-us/articles/360007001832-Privacy-policy"),
    PRIVACY_FAQ("https://help.listings.example/hc/en-us/articles/7955747655567-Privacy-FAQ"),
    TM_AFFILIATED_SERVICES("https://help.listings.example/hc/en-us/articles/360010968292")
}
