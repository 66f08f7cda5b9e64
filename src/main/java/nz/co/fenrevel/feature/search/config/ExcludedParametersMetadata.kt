/*
 * Describes SearchSubConfig's excluded_search_parameters string setting for display.
 * SearchSubConfig turns the stored string into a list by splitting it on commas on each read, and
 * the group comes from the config's qualifiedGroup.
 */
package nz.co.fenrevel.feature.search.config

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class ExcludedParametersMetadata(config: SearchSubConfig) : DisplayMetadata {
    override val group: String = config.qualifiedGroup.orEmpty()
    override val title: String = "Parameters/refinements to exclude from search"
    override val description: String =
        "To exclude a parameter, use the parameter name (from API) and separate by space"
}
