/*
 * Draws a primary Material button that takes its colours from TGButtonProperties and its shape,
 * padding and text style from LocalButtonShape. The label is always laid out and reports its size
 * on each layout into remembered state. When loading is true, the label is hidden with alpha 0,
 * and that stored size sets the size of a circular progress indicator centred over it. Because the
 * hidden label still takes up space, the button keeps the same size in both states.
 */
package nz.norbenex.compose.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import nz.norbenex.compose.TGFlexyTextStyle

@Composable
fun TGButtonPrimary(
    modifier: Modifier = Modifier,
    label: String,
    enabled: Boolean = true,
    loading: Boolean = false,
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    onClick: () -> Unit,
) {
    val buttonColors = TGButtonProperties.primaryButtonColors()
    // Keyed on label, so new text starts again from IntSize.Zero, and the indicator is 0dp until
    // the label's next layout reports its size.
    val loadingIndicatorSize = remember(label) {
        mutableStateOf(IntSize.Zero)
    }

    // Shape, padding and text style all come from this composition local, so providing a different
    // LocalButtonShape restyles every button under it.
    val buttonShape = LocalButtonShape.current
    val shape = buttonShape.shape()
    val contentPadding = buttonShape.padding()

    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        shape = shape,
        colors = buttonColors,
        contentPadding = contentPadding,
    ) {
        Box(
            contentAlignment = Alignment.Center,
        ) {
            // The label stays laid out while loading so the indicator can be sized to it.
            TGFlexyTextStyle(
                style = LocalButtonShape.current.textStyle(),
                text = label,
                modifier = Modifier
                    .alpha(if (loading) 0f else 1f)
                    .onGloballyPositioned {
                        // Writing the state here causes recomposition only when the measured size
                        // changes, which then resizes the indicator.
                        loadingIndicatorSize.value = it.size
                    },
                maxLines = maxLines,
                overflow = overflow,
            )

            if (loading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(with(LocalDensity.current) {
                            // Converts the label's pixel height to dp and caps it. For example,
                            // 60px at density 2 gives 30dp, which is kept, while 100px gives 50dp,
                            // which is capped to 40dp. size() applies this to both sides, so the
                            // indicator is square.
                            min(loadingIndicatorSize.value.height.toDp(), 40.dp)
                        })
                        .testTag("TGButtonPrimary Loading Indicator"),
                    color = buttonColors.contentColor(enabled).value,
                )
            }
        }
    }
}
