/*
 * Holds the display title, description and group for SearchSubConfig's SearchMakeAnOfferFilter
 * flag. The config exposes it as isMakeAnOfferFilterEnabled with a default of false, and the group
 * is the config's qualifiedGroup.
 */
package nz.co.fenrevel.feature.search.config

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class MakeAnOfferFilterMetadata(config: SearchSubConfig) : DisplayMetadata {
    override val group: String = config.qualifiedGroup.orEmpty()
    override val title: String = "Make an Offer filter"
    override val description: String = "Enable the Make an Offer filter in the refine dialog"
}
