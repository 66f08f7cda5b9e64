/*
 * Describes SearchSubConfig's selection_fragment_large_list_threshold integer, exposed as
 * selectionFragmentLargeListThreshold. It defaults to 25, like the hide-refine-search count, and
 * its group is read from the owning config's qualifiedGroup at construction.
 */
package nz.co.fenrevel.feature.search.config

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class SelectionThresholdMetadata(config: SearchSubConfig) : DisplayMetadata {
    override val group: String = config.qualifiedGroup.orEmpty()
    override val title: String = "The item threshold to show search bar / selection screens in selection fragments"
    override val description: String =
        "Number of parameter items needed to display search bar / selection screen in a selection fragment"
}
