/*
 * Holds the display text for SearchSubConfig's searchResultsPickupInfoEnabled flag, which is
 * exposed as isSearchResultsPickupInfoExperimentEnabled and defaults to false. The group is read
 * from the config's qualifiedGroup at construction.
 */
package nz.co.fenrevel.feature.search.config

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class PickupInfoMetadata(config: SearchSubConfig) : DisplayMetadata {
    override val group: String = config.qualifiedGroup.orEmpty()
    override val title: String = "Search Results Pick Up Info Enabled"
    override val description: String = "Group enabled to show pick up info in Search Result Page and hide delivery and shipping info"
}
