/*
 * Labels SearchSubConfig's marketplace save-search experiment setting, which is a JSON string
 * defaulting to "{}" rather than a flag. The config parses that string into member-id ranges on
 * every membership check.
 */
package nz.co.fenrevel.feature.search.config

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class MarketplaceSaveSearchCtaMetadata(config: SearchSubConfig) : DisplayMetadata {
    override val group: String = config.qualifiedGroup.orEmpty()
    override val title: String = "Show Save Search floating CTA on marketplace SRP"
    override val description: String = "Show Save Search floating CTA on marketplace SRP"
}
