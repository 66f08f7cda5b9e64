/*
 * Labels SearchSubConfig's display_view_switcher_menu flag, exposed as showViewSwitcherRefine with
 * a default of true. The header switch uses a separate key, and the group comes from the config's
 * qualifiedGroup.
 */
package nz.co.fenrevel.feature.search.config

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class ViewSwitcherRefineMetadata(config: SearchSubConfig) : DisplayMetadata {
    override val group: String = config.qualifiedGroup.orEmpty()
    override val title: String = "Display list/gallery view switch in refine menu"
    override val description: String = "Display switch for list view and gallery view in refine menu"
}
