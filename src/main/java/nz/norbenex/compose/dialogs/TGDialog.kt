/*
 * Provides the pieces of a Tangram dialog. TGDialogBox shows a window with a title, a body and a
 * buttons slot. TGDialogAction is a ready-made row for that slot, and TGDialogBoxWithImage draws a
 * surface for an image dialog's content. Every alias group resolves through an elvis chain, so the
 * first non-null name wins and the rest are ignored. TGDialogAction runs the button's handler and
 * then onDismiss, so closing after any click needs only one onDismiss rather than code in each
 * handler.
 */
package nz.norbenex.compose.dialogs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.buttons.TGButtonColor
import nz.norbenex.compose.theme.TangramTheme

/**
 * The buttons of a dialog, at its end: a text button ([text], calling [onClick]) and an action
 * button ([buttonText], calling [onActionButtonClick]) in the given colours; either is left out
 * when its text is null. After either click [onDismiss] runs.
 *
 * The screens name the same things in several ways: cancelText / cancel / onCancelClick /
 * onCancel are the text button, okText / ok / confirmText / onConfirmClick / tapActionLabel /
 * onTapAction the action button, and buttonColor / colors / buttonColors its colours.
 */
@Composable
fun TGDialogAction(
    text: String? = null,
    onClick: () -> Unit = {},
    buttonText: String? = null,
    onActionButtonClick: () -> Unit = {},
    modifier: Modifier? = null,
    onDismiss: () -> Unit = {},
    buttonColor: TGButtonColor? = null,
    colors: TGButtonColor? = null,
    buttonColors: TGButtonColor? = null,
    cancelText: String? = null,
    cancel: (() -> Unit)? = null,
    onCancelClick: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    okText: String? = null,
    ok: (() -> Unit)? = null,
    confirmText: String? = null,
    onConfirmClick: (() -> Unit)? = null,
    tapActionLabel: String? = null,
    onTapAction: (() -> Unit)? = null,
) {
    val firstText = text ?: cancelText
    // The alias handlers win over onClick, which is used only when all three are null. For
    // example, passing both cancel and onClick makes the button call cancel alone.
    val firstClick = cancel ?: onCancelClick ?: onCancel ?: onClick
    val actionText = buttonText ?: okText ?: confirmText ?: tapActionLabel
    // The first non-null of buttonText, okText, confirmText and tapActionLabel becomes the action
    // text. Handlers resolve the same way, with onActionButtonClick, which defaults to doing
    // nothing, as the last resort.
    val actionClick = ok ?: onConfirmClick ?: onTapAction ?: onActionButtonClick
    // This is null when no colours are given, and that switches the action button to plain text in
    // the primary colour further down.
    val actionColors = buttonColor ?: colors ?: buttonColors
    // A null modifier is treated as the empty Modifier. The row always fills the width, so End
    // arrangement puts the buttons at the right edge.
    Row(
        modifier = (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.End,
    ) {
        firstText?.let {
            // On a click the handler runs first and onDismiss second.
            TextButton(onClick = { firstClick(); onDismiss() }) {
                TGBodyBold(it, color = TangramTheme.colors.TGPrimary)
            }
        }
        actionText?.let {
            // The interaction source is remembered so it survives recomposition. It is also passed
            // to the button, which lets the press state be observed here.
            val interactionSource = remember { MutableInteractionSource() }
            // While the button is held down, pressed switches the background to
            // pressedContainerColor.
            val pressed by interactionSource.collectIsPressedAsState()
            // The background, content and disabled content colours come from the resolved
            // TGButtonColor fields. A border is drawn only when borderColor is specified, and
            // since borderColor has no fallback, that requires borderPrimary.
            TextButton(
                onClick = { actionClick(); onDismiss() },
                interactionSource = interactionSource,
                colors = actionColors?.let { colours ->
                    ButtonDefaults.textButtonColors(
                        backgroundColor = if (pressed) colours.pressedContainerColor else colours.containerColor,
                        contentColor = colours.textColor,
                        disabledContentColor = colours.disabledTextColor,
                    )
                } ?: ButtonDefaults.textButtonColors(contentColor = TangramTheme.colors.TGPrimary),
                border = actionColors?.borderColor?.takeIf { c -> c.isSpecified }?.let { c -> BorderStroke(1.dp, c) },
            ) {
                // The label sets its own colour, which takes priority over the button's content
                // colour; an unspecified textColor falls back to primary.
                TGBodyBold(it, color = actionColors?.textColor?.takeIf { c -> c.isSpecified } ?: TangramTheme.colors.TGPrimary)
            }
        }
    }
}

/**
 * A Tangram dialog: the title (heading is another name of it), the body, and the buttons row with
 * an optional left action at its start. The body is body, bodyComponent or the content; the
 * buttons are buttons, actions, buttonComponent or controlSlot. Dismissing (a tap outside or back)
 * calls onCloseRequest or onDismissRequest.
 */
@Composable
fun TGDialogBox(
    title: String? = null,
    heading: String? = null,
    modifier: Modifier = Modifier,
    backgroundColor: Color? = null,
    onCloseRequest: (() -> Unit)? = null,
    onDismissRequest: (() -> Unit)? = null,
    leftAction: (@Composable () -> Unit)? = null,
    buttons: (@Composable () -> Unit)? = null,
    actions: (@Composable () -> Unit)? = null,
    buttonComponent: (@Composable () -> Unit)? = null,
    controlSlot: (@Composable () -> Unit)? = null,
    body: (@Composable () -> Unit)? = null,
    bodyComponent: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit = {},
) {
    // With neither callback, the dialog gets an empty handler. A tap outside or back then does
    // nothing, and the dialog stays until the caller stops composing it.
    Dialog(onDismissRequest = onCloseRequest ?: onDismissRequest ?: {}) {
        // backgroundColor overrides the theme surface only when it isn't null.
        TGSurface(
            modifier = modifier,
            shape = RoundedCornerShape(8.dp),
            color = backgroundColor ?: TangramTheme.colors.TGSurface,
        ) {
            // The column pads only vertically. The title adds its own 16 dp side padding, while
            // the body and the buttons get none from here. The body is body, then bodyComponent,
            // then content, which defaults to empty.
            Column(Modifier.padding(vertical = 16.dp)) {
                (title ?: heading)?.let {
                    TGHeader3(it, Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp))
                }
                (body ?: bodyComponent ?: content)()
                Row(verticalAlignment = Alignment.CenterVertically) {
                    leftAction?.invoke()
                    // The weighted column takes the width that leftAction leaves, so a
                    // TGDialogAction row placed in it ends at the right. With no buttons slot
                    // given, the row shows only leftAction.
                    Column(Modifier.weight(1f)) { (buttons ?: actions ?: buttonComponent ?: controlSlot)?.invoke() }
                }
            }
        }
    }
}

/** The content of an image dialog: the image, the title, additional content and the actions. */
@Composable
fun TGDialogBoxWithImage(
    title: String,
    image: Painter,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    additionalContent: (@Composable () -> Unit)? = null,
    actions: @Composable () -> Unit = {},
) {
    // Unlike TGDialogBox, this opens no window; it only draws the surface and its children, spaced
    // 8 dp apart.
    TGSurface(modifier = modifier, shape = RoundedCornerShape(8.dp)) {
        Column(contentModifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Only the image is centred; the title and the other children keep the column's start
            // alignment. The image has no content description.
            Image(image, null, imageModifier.align(Alignment.CenterHorizontally))
            TGHeader3(title)
            additionalContent?.invoke()
            actions()
        }
    }
}
