/*
 * Labels SearchSubConfig's classifieds_save_search_cta flag, which the config exposes as
 * classifiedsSaveSearchCTA with a default of false. The title and description repeat the same
 * text, and the group is taken from the config's qualifiedGroup.
 */
package nz.co.fenrevel.feature.search.config

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class ClassifiedsSaveSearchCtaMetadata(config: SearchSubConfig) : DisplayMetadata {
    override val group: String = config.qualifiedGroup.orEmpty()
    override val title: String = "Show Save Search dedicated CTA on classifieds SRP"
    override val description: String = "Show Save Search dedicated CTA on classifieds SRP"
}
