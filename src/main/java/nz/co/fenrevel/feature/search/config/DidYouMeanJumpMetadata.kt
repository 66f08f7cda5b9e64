/*
 * Holds the display title, description and group for SearchSubConfig's AndroidAutoDidYouMeanJump
 * flag. The config exposes it as autoDidYouMeanJumpEnabled with a default of false, and the group
 * comes from the config's qualifiedGroup.
 */
package nz.co.fenrevel.feature.search.config

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class DidYouMeanJumpMetadata(config: SearchSubConfig) : DisplayMetadata {
    override val group: String = config.qualifiedGroup.orEmpty()
    override val title: String = "Auto did you mean jump"
    override val description: String = "Enable automatic did you mean jump in search results"
}
