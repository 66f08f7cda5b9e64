package nz.co.fenrevel.feature.property.pointofinterest.extensions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Dataclass for SnackbarState properties, including an optional icon.
 */
@Instrumented
internal data class POISnackbarState(
    val title: String,
    val body: String,
    val icon: Int?,
    val iconTint: Color?,
    val iconSize: DpSize,
    val actionLabel: String?,
    val onAction: (() -> Unit)?,
    val isError: Boolean,
)
