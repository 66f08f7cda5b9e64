/*
 * Renders a listing's title block as selectable text in a full-width column. From top to bottom it
 * shows a listed-date caption, then either a price-drop tag or a small gap, then the title, and
 * finally an optional subtitle. Both the caption's wording and its style come from
 * listedDateReference. TODAY and YESTERDAY show a bold, success-coloured fixed phrase, while
 * DEFAULT shows a plain caption built from listedDate.
 */
package nz.co.fenrevel.title.property.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.title.property.data.ListedDateReference
import nz.co.fenrevel.title.property.data.TitleSectionUiData
import nz.co.fenrevel.fenrevel.ui.listinginfo.ListingInfoTag
import nz.co.fenrevel.fenrevel.ui.listinginfo.ListingInfoTagType
import nz.co.fenrevel.wrapper.util.ListingTagType
import nz.torvinex.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun TitleSection(
    modifier: Modifier = Modifier,
    data: TitleSectionUiData
) {
    SelectionContainer {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // data.listedDate is read only in the DEFAULT branch, where it fills the listed_on
            // string, so TODAY and YESTERDAY ignore it.
            val listedDate = when (data.listedDateReference) {
                ListedDateReference.TODAY -> stringResource(R.string.listed_today)
                ListedDateReference.YESTERDAY -> stringResource(R.string.listed_yesterday)
                ListedDateReference.DEFAULT -> stringResource(R.string.listed_on, data.listedDate)
            }
            when(data.listedDateReference) {
                ListedDateReference.TODAY, ListedDateReference.YESTERDAY -> TGCaptionBold(
                    text = listedDate,
                    color = TangramTheme.colors.TGvalidationSuccess,
                )
                ListedDateReference.DEFAULT -> TGCaption(
                    text = listedDate
                )
            }

            // The 2dp spacer appears whenever no price-drop tag is shown, so a null tag and a tag
            // of another type leave the same gap above the title.
            if (data.latestPriceDropTag == null) {
                Spacer(modifier = Modifier.height(2.dp))
            } else {
                if (data.latestPriceDropTag.tag == ListingTagType.PRICE_DROP) {
                    // A null label becomes an empty string, so the price-drop tag still renders,
                    // just without text.
                    ListingInfoTag(
                        type = ListingInfoTagType.PriceDrop(
                            label = data.latestPriceDropTag.label ?: ""
                        ),
                        modifier = Modifier.padding(vertical = 4.dp)
                    )
                } else {
                    Spacer(modifier = Modifier.height(2.dp))
                }
            }
            TGHeader1(text = data.title)
            // The subtitle and its 8dp gap are skipped when the subtitle is null, empty or only
            // whitespace.
            if (!data.subtitle.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(8.dp))
                TGBody(text = data.subtitle)
            }
        }
    }
}
