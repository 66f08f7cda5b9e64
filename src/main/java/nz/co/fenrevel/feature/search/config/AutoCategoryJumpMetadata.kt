/*
 * Holds the title, description and group shown for SearchSubConfig's AndroidAutoCategoryJump flag,
 * which defaults to false. The group comes from the config's qualifiedGroup, or is empty when that
 * is null.
 */
package nz.co.fenrevel.feature.search.config

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class AutoCategoryJumpMetadata(config: SearchSubConfig) : DisplayMetadata {
    override val group: String = config.qualifiedGroup.orEmpty()
    override val title: String = "Auto category jump"
    override val description: String = "Enable auto category jump in search results"
}
