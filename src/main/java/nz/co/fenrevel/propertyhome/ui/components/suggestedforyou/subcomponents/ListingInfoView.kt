/*
 * Shows a listing's title above a row of up to four info options, each drawn as an icon with its
 * value text. ListingInfoView drops options whose value is blank and keeps the first four in list
 * order. It hands each one to OptionView, which draws the icon from the option's icon resource
 * next to its value. OptionView checks for a blank value again, so it draws nothing when called
 * directly with a blank value.
 */
package nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.subcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.utils.SuggestedForYouInfoType
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * Composable view of listing info data to be used within a row of a listing
 * For example we can present property details
 */
@Composable
fun ListingInfoView(
    modifier: Modifier = Modifier,
    title: String,
    options: List<SuggestedForYouInfoType>,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .padding(16.dp)
            .testTag("suggested_for_you_info")
            .fillMaxWidth(),
    ) {
        // The title is held to one line and cut with an ellipsis when too long.
        TGBodyCompactBold(
            title,
            modifier = Modifier.testTag("suggested_for_you_title"),
            color = TangramTheme.colors.TGtextPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Spacer(Modifier.height(8.dp))
        // IntrinsicSize.Min sets the row's height from its children's minimum intrinsic heights.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .wrapContentSize(),
        ) {
            // Blank values are filtered before take(4), so they don't use up slots. With five
            // options where the second is blank, the first, third, fourth and fifth are shown.
            options
                .filter { !it.value.isBlank() }
                .take(4)
                .forEach { type ->
                    OptionView(type)
                }
        }
    }
}

@Composable
private fun OptionView(type: SuggestedForYouInfoType) {
    if (!type.value.isBlank()) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The content description is the option's runtime class name, so each subtype gets its
            // own description.
            TGIcon(
                modifier = Modifier
                    .size(16.dp)
                    .testTag("suggested_for_you_info_icon"),
                painter = painterResource(type.icon),
                contentDescription = type::class.java.name,
                tint = TangramTheme.colors.TGtextSecondary,
            )
            Spacer(Modifier.width(4.dp))
            // The test tag includes the value text, so two options with the same value share a
            // tag.
            TGCaption(
                text = type.value,
                modifier = Modifier.testTag("suggested_for_you_info_value_" + type.value),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // This spacer follows every option, the last included, which puts a 12dp gap between
            // options.
            Spacer(Modifier.width(12.dp))
        }
    }
}
