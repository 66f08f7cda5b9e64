/*
 * Renders a scrollable help sheet that explains, in three numbered steps, how to reach a toggle in
 * the system settings, followed by a "go to settings" button and a cancel button. Each step is an
 * AnnotatedString that buildInstruction joins from plain and bold parts, and the sheet numbers the
 * steps by their list position. Both buttons are drawn by BottomSheetActionButton, and the caller
 * supplies their callbacks, so opening settings or closing the sheet happens outside this code.
 */
package nz.co.fenrevel.property.feature.app.ui.mytrademe.notificationsoptions.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGAnnotatedString
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.theme.Blurple400
import nz.norbenex.compose.theme.Bluffoyster50
import nz.norbenex.compose.theme.Bluffoyster500
import nz.norbenex.compose.theme.Bluffoyster900
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun NotificationsNeedHelpBottomSheet(
    openSystemNotificationSettings: () -> Unit,
    closeBottomSheet: () -> Unit
) {
    // Each step is split at the words to emphasise, and the parts are read in argument order, so
    // reordering arguments reorders the sentence. The closing full stops are literal strings, not
    // resources.
    val points = listOf(
        buildInstruction(
            plainText(stringResource(R.string.open_your)),
            boldText(stringResource(R.string.settings)),
            plainText(stringResource(R.string.app_and_tap_on_the)),
            boldText(stringResource(R.string.notifications_options)),
            plainText(stringResource(R.string.menu))
        ),
        buildInstruction(
            plainText(stringResource(R.string.scroll_to_the_bottom_of_the_notifications_menu_and_open)),
            boldText(stringResource(R.string.advanced_settings)),
            plainText(".")
        ),
        buildInstruction(
            plainText(stringResource(R.string.at_the_bottom_of_this_screen_is_a_toggle_called)),
            boldText(stringResource(R.string.manage_notification_categories_for_each_app)),
            plainText(stringResource(R.string.turn_this)),
            boldText(stringResource(R.string.on)),
            plainText(".")
        )
    )

    // verticalScroll keeps the steps and buttons reachable when the content is taller than the
    // sheet, for example at a large font scale.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(vertical = 24.dp, horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TGBodyBold(text = stringResource(R.string.not_seeing_notification_categories))
        Spacer(modifier = Modifier.height(8.dp))
        // The numbering comes from the index, so index 0 shows "1. " and adding or removing a step
        // renumbers the rest without other edits.
        points.forEachIndexed { index, description ->
            Row(
                modifier = Modifier.padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                TGBodyCompact(text = "${index + 1}. ")
                TGAnnotatedString(text = description)
            }
        }
        Spacer(modifier = Modifier.height(height = 16.dp))
        BottomSheetActionButton(
            label = stringResource(R.string.go_to_settings),
            onClick = openSystemNotificationSettings,
            containerColor = if (isSystemInDarkTheme()) Blurple400 else Bluffoyster900,
            contentColor = Color.White
        )
        Spacer(modifier = Modifier.height(height = 8.dp))
        BottomSheetActionButton(
            label = stringResource(R.string.cancel),
            onClick = closeBottomSheet,
            containerColor = if (isSystemInDarkTheme()) Bluffoyster500.copy(alpha = 0.64f) else Bluffoyster50.copy(alpha = 0.2f),
            contentColor = TangramTheme.colors.TGPrimaryButtonActive
        )
    }
}

/**
 * Draws a full-width button with 8dp rounded corners, 12dp of vertical padding and no elevation
 * either at rest or when pressed. Only the background goes through ButtonDefaults.buttonColors, so
 * the label colour is applied directly on the TGBodyBold text instead.
 */
@Composable
fun BottomSheetActionButton(
    label: String,
    onClick: () -> Unit,
    containerColor: Color,
    contentColor: Color
) {
    Button(
        onClick = { onClick() },
        shape = RoundedCornerShape(8.dp),
        contentPadding = PaddingValues(vertical = 12.dp),
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(backgroundColor = containerColor),
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp)
    ) {
        TGBodyBold(
            text = label,
            color = contentColor,
            textAlign = TextAlign.Center
        )
    }
}

// Joins the parts into one string, styling bold parts with a bold font weight.
private fun buildInstruction(vararg parts: InstructionPart): AnnotatedString {
    return buildAnnotatedString {
        // withStyle pushes the bold span before the append and pops it after, so only that part's
        // characters are bold. With no parts, the result is an empty string.
        parts.forEach { part ->
            when (part) {
                is InstructionPart.Plain -> append(part.value)
                is InstructionPart.Bold -> withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(part.value)
                }
            }
        }
    }
}

/**
 * This and boldText wrap a resolved string in the matching InstructionPart case, keeping the call
 * sites in the step list short.
 */
private fun plainText(value: String): InstructionPart.Plain = InstructionPart.Plain(value)

private fun boldText(value: String): InstructionPart.Bold = InstructionPart.Bold(value)
