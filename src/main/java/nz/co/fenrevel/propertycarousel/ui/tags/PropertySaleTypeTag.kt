/*
 * Draws one rounded, shadowed badge for a sale-type tag, picking its background colour and
 * localized label from the tag type. The badge is skipped only for SOLD_ON with a null or blank
 * date; the other three types always draw and ignore the date.
 */
package nz.co.fenrevel.propertycarousel.ui.tags

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.propertycarousel.R
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.blurple400
import nz.norbenex.compose.theme.bluffoyster800

/**
 * Because && binds tighter than ||, the blank-date check guards SOLD_ON alone.
 */
@Composable
fun PropertySaleTypeTag(
    modifier: Modifier = Modifier,
    dateSoldOn: String?,
    tagType: PropertySaleTypeTagType
) {
    // A sold tag is only shown when there is a date to show with it.
    if (
        tagType == PropertySaleTypeTagType.ESTIMATE
            || tagType == PropertySaleTypeTagType.FOR_SALE
            || tagType == PropertySaleTypeTagType.FOR_RENT
            || tagType == PropertySaleTypeTagType.SOLD_ON && !dateSoldOn.isNullOrBlank()
    ) {
        Surface(
            modifier = modifier.shadow(6.dp, RoundedCornerShape(8.dp)),
            color = when (tagType) {
                // ESTIMATE falls through to the else branch and gets bluffoyster800.
                PropertySaleTypeTagType.SOLD_ON -> TangramTheme.colors.TGDanger
                PropertySaleTypeTagType.FOR_SALE -> blurple400
                PropertySaleTypeTagType.FOR_RENT -> blurple400
                else -> bluffoyster800
            },
        ) {
            TGCaptionBold(
                text = when (tagType) {
                    // requireNotNull cannot throw here, since the outer check already rejected a
                    // null or blank date for SOLD_ON; the date fills the format argument of
                    // sold_on.
                    PropertySaleTypeTagType.SOLD_ON -> stringResource(
                        id = R.string.sold_on,
                        requireNotNull(dateSoldOn)
                    )
                    PropertySaleTypeTagType.FOR_SALE -> stringResource(id = R.string.for_sale)
                    PropertySaleTypeTagType.FOR_RENT -> stringResource(id = R.string.for_rent)
                    // This when has no else, so a new enum value stops it compiling until a label
                    // is added.
                    PropertySaleTypeTagType.ESTIMATE -> stringResource(id = R.string.estimate)
                },
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 5.dp),
                color = Color.White
            )
        }
    }
}
