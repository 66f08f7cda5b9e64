/*
 * Shows a full-width tappable row saying no address was found and offering to enter one using a
 * form. A tap anywhere on the row calls onTapEnterUsingForm.
 */
package nz.co.fenrevel.addresspicker.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.address_picker.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun NoAddressFound(
    onTapEnterUsingForm: () -> Unit
) {
    // The click handler sits on the outer Box, so the Column's 16dp padding also counts as part of
    // the tap target. The "noAddressFound" test tag lets UI tests find the row.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onTapEnterUsingForm()
            }
            .testTag("noAddressFound"),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Both lines are capped at one line each and end in an ellipsis when too long.
            TGBodyCompact(
                stringResource(id = R.string.cannot_find_address),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // This is the second line, set 2dp below the first and drawn in the theme's primary
            // colour.
            TGBodyCompact(
                text = stringResource(id = R.string.enter_using_form),
                modifier = Modifier.padding(top = 2.dp),
                color = TangramTheme.colors.TGPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
