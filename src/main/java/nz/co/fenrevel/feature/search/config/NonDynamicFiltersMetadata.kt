/*
 * Describes SearchSubConfig's search_non_dynamic_custom_filters string, whose default is the
 * companion's six filter names joined by commas. The config splits it back into a set once, when
 * the config is constructed.
 */
package nz.co.fenrevel.feature.search.config

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class NonDynamicFiltersMetadata(config: SearchSubConfig) : DisplayMetadata {
    override val group: String = config.qualifiedGroup.orEmpty()
    override val title: String = "Non-Dynamic custom search filters"
    override val description: String = "Custom search filters which the application shouldn't " +
        "treat as dynamic"
}
