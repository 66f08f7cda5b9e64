/*
 * Labels SearchSubConfig's key_sponsored_listing_ui_enabled flag, exposed as
 * isSponsoredListingUIEnabled. Unlike most flags there, it defaults to true, and its group is the
 * config's qualifiedGroup.
 */
package nz.co.fenrevel.feature.search.config

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class SponsoredListingUiMetadata(config: SearchSubConfig) : DisplayMetadata {
    override val group: String = config.qualifiedGroup.orEmpty()
    override val title: String = "Show Sponsored Listing UI"
    override val description: String = "Enables sponsored listing UI"
}
