/*
 * Labels SearchSubConfig's use_previous_search_by_image flag, which defaults to false and is kept
 * in a private property of the config. The group comes from that config's qualifiedGroup when this
 * object is built.
 */
package nz.co.fenrevel.feature.search.config

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class PreviousImageSearchMetadata(config: SearchSubConfig) : DisplayMetadata {
    override val group: String = config.qualifiedGroup.orEmpty()
    override val title: String = "Use Previous Image Search Version"
    override val description: String = "Whether or not to use the previous version of image search"
}
