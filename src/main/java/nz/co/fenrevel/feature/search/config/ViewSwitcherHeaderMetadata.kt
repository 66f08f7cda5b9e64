/*
 * Labels SearchSubConfig's display_view_switcher_header flag, exposed as showViewSwitcherHeader
 * with a default of true. The refine-menu switch is a separate key, and the group comes from
 * qualifiedGroup.
 */
package nz.co.fenrevel.feature.search.config

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class ViewSwitcherHeaderMetadata(config: SearchSubConfig) : DisplayMetadata {
    override val group: String = config.qualifiedGroup.orEmpty()
    override val title: String = "Display list/gallery view switch in search header"
    override val description: String = "Display switch for list view and gallery view in search header"
}
