/*
 * Holds the title, description and group shown for SearchSubConfig's AndroidAutoAttributeSnap
 * flag, which defaults to false. The group is read from that config's qualifiedGroup when this
 * object is constructed.
 */
package nz.co.fenrevel.feature.search.config

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class AttributeSnappingMetadata(config: SearchSubConfig) : DisplayMetadata {
    override val group: String = config.qualifiedGroup.orEmpty()
    override val title: String = "Attribute snapping"
    override val description: String = "Enable attribute snapping in search results"
}
