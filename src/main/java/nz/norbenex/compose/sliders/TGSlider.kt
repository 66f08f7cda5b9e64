/*
 * Wraps Material's two-thumb RangeSlider with the library's colours and passes every other setting
 * through; the caller owns the selected range and must feed each reported range back as values for
 * the thumbs to move.
 */
package nz.norbenex.compose.sliders

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.RangeSlider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Required because RangeSlider is marked ExperimentalMaterialApi.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TGSlider(
    modifier: Modifier = Modifier,
    values: ClosedFloatingPointRange<Float>,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChange: (ClosedFloatingPointRange<Float>) -> Unit,
    onValueChangeFinished: (() -> Unit)? = null,
    enabled: Boolean = true,
) {
    RangeSlider(
        value = values,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        valueRange = valueRange,
        steps = steps,
        onValueChangeFinished = onValueChangeFinished,
        colors = TGSliderProperties.tangramSliderColors()
    )
}
