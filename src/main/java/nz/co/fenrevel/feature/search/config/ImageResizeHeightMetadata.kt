/*
 * Describes SearchSubConfig's search_image_resize_height setting, a Long that defaults to 500 and
 * is held in a private property there. The group comes from the owning config's qualifiedGroup.
 */
package nz.co.fenrevel.feature.search.config

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class ImageResizeHeightMetadata(config: SearchSubConfig) : DisplayMetadata {
    override val group: String = config.qualifiedGroup.orEmpty()
    override val title: String = "Image Resize Height (Px)"
    override val description: String =
        "The height that the image used in Search by Image is resized to before submitting"
}
