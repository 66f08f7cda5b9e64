/*
 * Describes SearchSubConfig's refine_chip_row_max_chips integer, which defaults to 8 and is
 * exposed as refineChipRowMaximumChips. The description gives the rule: when the count is above
 * this number, chips move to a separate selection screen. The group comes from qualifiedGroup.
 */
package nz.co.fenrevel.feature.search.config

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class RefineChipMaxMetadata(config: SearchSubConfig) : DisplayMetadata {
    override val group: String = config.qualifiedGroup.orEmpty()
    override val title: String = "Maximum number of chips for the refine menu chip row"
    override val description: String =
        "If number is greater than this, the chips are displayed in a separate selection screen instead"
}
