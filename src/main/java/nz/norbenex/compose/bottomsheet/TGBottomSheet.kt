/*
 * Wraps Material's ModalBottomSheetLayout in the Tangram look and supplies a matching top bar for
 * the sheet. TGBottomSheet stacks the optional drag handle, the optional top bar and the sheet
 * content, in that order, inside the sheet's column. Behind the sheet it shows either mainContent
 * or content. TGBottomSheetTopBar is a plain composable that callers pass in as sheetTopBar. The
 * caller owns the ModalBottomSheetState and opens or hides the sheet through it; nothing here
 * changes the sheet's visibility.
 */
package nz.norbenex.compose.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.model.TGTitleSubText
import nz.norbenex.compose.theme.TangramTheme

/**
 * A modal bottom sheet over the screen's content (mainContent, or the trailing content). The sheet
 * holds the drag handle, the top bar and then the sheet content.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TGBottomSheet(
    sheetState: ModalBottomSheetState,
    modifier: Modifier = Modifier,
    sheetTopBar: (@Composable () -> Unit)? = null,
    dragHandle: (@Composable () -> Unit)? = null,
    sheetContent: @Composable ColumnScope.() -> Unit = {},
    mainContent: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit = {},
) {
    // Each pair of alias parameters resolves with the elvis operator, so a non-null mainContent
    // replaces content entirely rather than being shown alongside it. Only the top corners are
    // rounded, because the sheet rises from the bottom edge of the screen.
    ModalBottomSheetLayout(
        sheetContent = {
            dragHandle?.invoke()
            sheetTopBar?.invoke()
            sheetContent()
        },
        modifier = modifier,
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        sheetBackgroundColor = TangramTheme.colors.TGBottomSheetBg,
        sheetContentColor = TangramTheme.colors.TGtextPrimary,
        content = mainContent ?: content,
    )
}

/**
 * The top bar of a bottom sheet: the navigation icon, the title (titleSubText is another name of
 * title) and an action icon (trailingContent is another name of actionIcon) that calls
 * onActionClick, or onClick when that is not given.
 */
@Composable
fun TGBottomSheetTopBar(
    title: TGTitleSubText? = null,
    titleSubText: TGTitleSubText? = null,
    navigationIcon: (@Composable () -> Unit)? = null,
    actionIcon: ImageVector? = null,
    trailingContent: ImageVector? = null,
    onActionClick: (() -> Unit)? = null,
    onClick: () -> Unit = {},
    textColor: Color = TangramTheme.colors.TGtextPrimary,
    backgroundColor: Color = TangramTheme.colors.TGBottomSheetBg,
) {
    // The bar paints its own background, which defaults to the sheet colour, so it blends into the
    // sheet unless a caller passes another colour.
    Row(
        modifier = Modifier.fillMaxWidth().background(backgroundColor).padding(horizontal = 8.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A navigation icon, when given, comes first, before the padded title column.
        navigationIcon?.invoke()
        // weight(1f) gives the title column all the width the icons leave over, so the action icon
        // is pushed to the end even when there is no title.
        Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
            (title ?: titleSubText)?.let {
                // title wins over titleSubText when both are given. The chosen value supplies both
                // lines, and the caption appears only when its subText isn't null.
                TGHeader3(it.text, color = textColor)
                it.subText?.let { subText -> TGCaption(subText) }
            }
        }
        (actionIcon ?: trailingContent)?.let {
            // A non-null onActionClick replaces onClick; with only onClick given, tapping the icon
            // calls onClick. actionIcon likewise wins over trailingContent, and with neither set
            // no button is drawn.
            IconButton(onClick = onActionClick ?: onClick) {
                // The icon carries no content description and takes the text colour, so it matches
                // the title.
                Icon(it, contentDescription = null, tint = textColor)
            }
        }
    }
}
