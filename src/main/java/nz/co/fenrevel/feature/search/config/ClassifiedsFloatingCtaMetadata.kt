/*
 * Labels SearchSubConfig's classifieds_save_search_floating_cta flag, which defaults to false, for
 * display. Its title and description are the same text, and its group comes from the owning
 * config's qualifiedGroup.
 */
package nz.co.fenrevel.feature.search.config

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class ClassifiedsFloatingCtaMetadata(config: SearchSubConfig) : DisplayMetadata {
    override val group: String = config.qualifiedGroup.orEmpty()
    override val title: String = "Show Save Search floating CTA on classifieds SRP"
    override val description: String = "Show Save Search floating CTA on classifieds SRP"
}
