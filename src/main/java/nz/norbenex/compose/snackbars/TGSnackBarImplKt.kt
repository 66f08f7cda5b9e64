/*
 * Renders a snackbar row in a ConstraintLayout with an optional icon at the start, a column of
 * captions in the middle, and an action button at the end. The three children share refs, so the
 * text is stretched between the icon's end and either the button or the parent's end. The action
 * label in the snackbar data decides whether the button exists. The error flag picks the text
 * colors.
 */
package nz.norbenex.compose.snackbars

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import nz.norbenex.compose.TGCaption

@Composable
fun TGSnackBarImpl(
    snackbarData: SnackbarData,
    icon: (@Composable () -> Unit)? = null,
    headline: String? = null,
    error: Boolean = false,
    action: (() -> Unit)? = null,
    type: SnackBarType? = SnackBarType.TYPE_NORMAL,
) {
    // TYPE_FILL takes the full available width; any other type, including null, wraps the content.
    val properties = Modifier
        .run { if (type == SnackBarType.TYPE_FILL) fillMaxWidth() else wrapContentSize() }

    ConstraintLayout(modifier = properties) {
        val (imRef, textRef, actionRef) = createRefs()

        Box(
            modifier = Modifier.constrainAs(imRef) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
            },
            contentAlignment = Alignment.TopStart
        ) {
            // The Box is always composed, even with a null icon, so the text always has an imRef
            // end to link to.
            icon?.invoke()
        }

        Column(
            modifier = Modifier.constrainAs(textRef) {
                top.linkTo(parent.top, margin = 8.dp)
                // Without an action button the text runs from the icon to the parent's end
                linkTo(
                    start = imRef.end,
                    end = if (snackbarData.actionLabel == null) parent.end else
                        actionRef.start,
                    startMargin = 8.dp,
                    endMargin = 8.dp,
                    bias = 0f,
                )
                bottom.linkTo(parent.bottom, margin = 8.dp)
                // The text is sized to its content but may shrink to fit between its anchors, and
                // the 0f bias keeps it flush against the icon side.
                width = Dimension.preferredWrapContent
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TGCaption(
                text = snackbarData.message,
                color = TGSnackBarProperties.getTextColors(error = error)
            )
            // The headline is drawn below the message and only when it is non-null and non-empty;
            // an empty string adds no second caption.
            headline?.let { message ->
                if (message.isNotEmpty())
                    TGCaption(
                        text = message,
                        color = TGSnackBarProperties.getTextColors(error = error)
                    )
            }
        }

        // The button is drawn only when the snackbar data has an action label. Without one,
        // actionRef stays unconstrained, which is why the text above falls back to the parent's end.
        snackbarData.actionLabel?.let {
            val colors = TGSnackBarProperties.actionBarActionButton()
            // Both elevations are zero, so the button draws flat in every state.
            val elevation =
                ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                )
            // The label is drawn with TGCaption. If a label is set but action is null, the button
            // still shows, but tapping it does nothing.
            Button(
                onClick = { action?.invoke() },
                modifier = Modifier.constrainAs(actionRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                },
                elevation = elevation,
                colors = colors,
                content = { TGCaption(text = it) },
            )
        }
    }
}
