/*
 * Draws one full-width row holding a tinted icon and a phone number as body text. Tapping anywhere
 * in the row passes that same number string to the caller's callback. The caller picks the icon,
 * the description and the callback, so one row serves both the call action and the SMS action.
 */
package nz.co.fenrevel.propertylistingdetails.contact

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.theme.TangramTheme

/**
 * One tappable row of the call sheet: the action's icon and the number; a tap hands the number on.
 */
@Composable
fun AdvertiserPhoneNumberRow(
    @DrawableRes iconRes: Int,
    @StringRes contentDescTxt: Int,
    phoneNumber: String,
    onPhoneNumberTapped: (String) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onPhoneNumberTapped(phoneNumber) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = stringResource(contentDescTxt),
            tint = TangramTheme.colors.TGPrimary,
            modifier = Modifier.padding(end = 16.dp),
        )
        TGBody(text = phoneNumber)
    }
}
