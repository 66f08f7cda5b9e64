/*
 * Supplies a NewCarInformation model to the shared search-badge compose view base and draws it as
 * motors car badges. Content turns the current dataModel into badge state through toUiState each
 * time it composes.
 */
package nz.co.fenrevel.feature.search.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.search.api.ui.SearchBadgesComposeView
import nz.co.fenrevel.wrapper.model.Availability
import nz.co.fenrevel.wrapper.model.Condition
import nz.co.fenrevel.wrapper.model.NewCarInformation

@Instrumented
class MotorsCarSearchBadgesComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SearchBadgesComposeView<NewCarInformation>(context, attrs, defStyleAttr) {

    /**
     * Both fields start with the no-status values. toUiState yields a badge only for the specific
     * statuses it lists.
     */
    override var dataModel: NewCarInformation = NewCarInformation(
        /*availability = */Availability.NO_AVAILABILITY_STATUS.value,
        /* condition = */Condition.NO_CONDITION_STATUS.value
    )

    @Composable
    override fun Content() {
        MotorsSearchCarBadges(badges = dataModel.toUiState())
    }
}
