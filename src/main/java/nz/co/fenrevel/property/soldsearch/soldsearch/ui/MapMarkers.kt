/*
 * Draws sold-search map markers as Compose text laid over drawable backgrounds. Each public
 * composable passes a sale type and/or label to a private helper, which returns a drawable
 * resource ID. Modifier.paint then draws that drawable behind the text. Red drawables are used
 * only for RECENT_SALE, and grey for every other type and for null. Label length picks the badge
 * size: exact lengths 2 and 3 for round icons, and a seven-character limit for selected pins and
 * cluster cards.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nz.co.fenrevel.platform.property.sold.model.PropertySaleType
import nz.co.fenrevel.property.soldsearch.R
import nz.norbenex.compose.extensions.getNonScaledSp
import nz.norbenex.compose.theme.pohutukawa400

/**
 * The round badge's drawable follows the label length: "7" gets single, "12" gets double and "123"
 * gets triple, and the default empty label uses single.
 */
@Composable
fun RoundIcon(
    modifier: Modifier = Modifier,
    type: PropertySaleType?,
    text: String = "",
) {
    // Only recent sales get the red marker; everything else shares the grey one
    val iconRes =
        when (type) {
            // This when is used as an expression, so it must be exhaustive; a new PropertySaleType
            // value will not compile until it is mapped here.
            PropertySaleType.RECENT_SALE -> getZoomedOutSoldIconRed(text)
            PropertySaleType.FOR_SALE,
            PropertySaleType.OFF_MARKET,
            PropertySaleType.FOR_RENT,
            null,
            -> getZoomedOutSoldIconGrey(text)
        }
    // paint comes before padding, so the 0.5dp end inset nudges the label inside the painted badge
    // rather than moving the badge itself.
    Text(
        text = text,
        modifier =
            modifier
                .paint(
                    painter = painterResource(id = iconRes),
                ).padding(start = 0.dp, top = 0.dp, end = 0.5.dp, bottom = 0.dp),
        color = Color.White,
        textAlign = TextAlign.Center,
        fontSize = 9.sp.getNonScaledSp(),
    )
}

/**
 * The type is non-null here, and the 5dp bottom padding, applied inside the painted area, lifts
 * the label away from the drawable's lower edge.
 */
@Composable
fun SelectedIcon(
    modifier: Modifier = Modifier,
    propertySaleType: PropertySaleType,
    text: String = "",
) {
    Text(
        text = text,
        modifier =
            modifier
                .paint(
                    painter = painterResource(id = getSelectedIcon(propertySaleType, text)),
                ).padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 5.dp)
                .wrapContentHeight(),
        color = Color.Black,
        textAlign = TextAlign.Center,
        fontSize = 10.sp.getNonScaledSp(),
    )
}

@Composable
fun ClusterSelectedIcon(
    modifier: Modifier = Modifier,
    homesText: String,
    recentlySoldText: String,
) {
    // Both labels are stacked and start-aligned on one drawable, which switches to the large
    // variant if either label is long.
    Column(
        modifier =
            modifier
                .paint(
                    painter = painterResource(id = getClusterSelectedIcon(homesText, recentlySoldText)),
                ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = homesText,
            modifier = Modifier.padding(start = 6.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
            color = Color.Black,
            fontSize = 12.sp.getNonScaledSp(),
            fontWeight = FontWeight(600),
            lineHeight = 16.sp.getNonScaledSp(),
        )
        Text(
            text = recentlySoldText,
            modifier = Modifier.padding(start = 6.dp, top = 0.dp, end = 0.dp, bottom = 8.dp),
            color = pohutukawa400,
            fontSize = 10.sp.getNonScaledSp(),
            fontWeight = FontWeight(600),
            lineHeight = 12.sp.getNonScaledSp(),
        )
    }
}

/**
 * The pill's background depends only on sale type, not on label length.
 */
@Composable
fun PillIcon(
    modifier: Modifier = Modifier,
    type: PropertySaleType?,
    text: String,
) {
    Text(
        text = text,
        modifier =
            modifier
                .paint(
                    painter = painterResource(id = getPillIcon(type)),
                ).wrapContentHeight(),
        color = Color.White,
        textAlign = TextAlign.Center,
        fontSize = 10.sp.getNonScaledSp(),
    )
}

/**
 * else covers null and every type except RECENT_SALE, so new enum values get grey without any
 * compile error.
 */
private fun getPillIcon(propertySaleType: PropertySaleType?) =
    when (propertySaleType) {
        PropertySaleType.RECENT_SALE -> R.drawable.zoomed_in_sold_red
        else -> R.drawable.zoomed_in_sold_grey
    }

/**
 * Both labels must be 7 characters or fewer for the standard card; "5 homes" and "2 sold" fit,
 * while "12 homes" (8) switches to large.
 */
private fun getClusterSelectedIcon(
    homesText: String,
    recentlySoldText: String,
) = if (homesText.length <= 7 && recentlySoldText.length <= 7) {
    R.drawable.selected_sold_2line_cluster
} else {
    R.drawable.selected_sold_2line_cluster_large
}

/**
 * A length above 7 selects the large pin in either colour; "$850k" (5) gets the standard pin and
 * "$1,250,000" (10) the large one.
 */
private fun getSelectedIcon(
    propertySaleType: PropertySaleType,
    text: String,
) = when (propertySaleType) {
    PropertySaleType.RECENT_SALE ->
        if (text.length > 7) {
            R.drawable.selected_sold_pin_large_red
        } else {
            R.drawable.selected_sold_pin_red
        }

    else ->
        if (text.length > 7) {
            R.drawable.selected_sold_pin_large_grey
        } else {
            R.drawable.selected_sold_pin_grey
        }
}

/**
 * Lengths other than 2 or 3, including empty and 4 or more characters, fall back to the single
 * badge.
 */
private fun getZoomedOutSoldIconGrey(text: String) =
    when (text.length) {
        2 -> {
            R.drawable.zoomed_out_sold_double_grey
        }

        3 -> {
            R.drawable.zoomed_out_sold_triple_grey
        }

        else -> {
            R.drawable.zoomed_out_sold_single_grey
        }
    }

/**
 * Uses the same length mapping as the grey helper, with red drawables.
 */
private fun getZoomedOutSoldIconRed(text: String) =
    when (text.length) {
        2 -> {
            R.drawable.zoomed_out_sold_double_red
        }

        3 -> {
            R.drawable.zoomed_out_sold_triple_red
        }

        else -> {
            R.drawable.zoomed_out_sold_single_red
        }
    }
