/*
 * Describes SearchSubConfig's hide_refine_search_view_options_count integer setting, which
 * defaults to 25 and is exposed as hideRefineSearchViewOptionsCount. The group comes from the
 * owning config's qualifiedGroup.
 */
package nz.co.fenrevel.feature.search.config

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class HideRefineSearchMetadata(config: SearchSubConfig) : DisplayMetadata {
    override val group: String = config.qualifiedGroup.orEmpty()
    override val title: String = "Hide single refine filter search"
    override val description: String = "Hide search bar in single filter refinement if less than n options"
}
