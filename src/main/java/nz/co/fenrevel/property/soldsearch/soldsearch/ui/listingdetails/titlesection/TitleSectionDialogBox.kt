/*
 * Shows a dialog that explains the price label of the title section, and the listing type decides
 * which dialog appears. The type picks a title and a body text. When there is no title, which is
 * the case for for-sale, for-rent and null types, nothing is drawn at all. In the estimate case
 * the plain body is replaced by a sentence that ends in a tappable appraisal link. The OK action
 * only reports false through the toggle callback.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.titlesection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.common.R as CommonR
import nz.co.fenrevel.property.soldsearch.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.theme.TangramTheme

@Composable
public fun TitleSectionDialogBox(
    type: ListingType?,
    toggleTitleSectionDialogBox: (Boolean) -> Unit,
    openAppraisalApplicationForm: () -> Unit,
) {
    // Only the sold, capital-value and estimate types get a title; the null title for the other
    // types is what suppresses the whole dialog below.
    val title = when (type) {
        ListingType.SOLD_ON -> stringResource(R.string.what_is_the_sold_price)
        ListingType.CAPITAL_VALUE -> stringResource(R.string.what_is_capital_value)
        ListingType.ESTIMATE -> stringResource(R.string.what_is_the_estimated_price)
        ListingType.FOR_SALE, ListingType.FOR_RENT, null -> null
    }

    // Estimate has no plain body because its text comes from the annotated appraisal string
    // instead.
    val body = when (type) {
        ListingType.SOLD_ON -> stringResource(R.string.sold_on_dialog_body)
        ListingType.CAPITAL_VALUE -> stringResource(R.string.capital_value_dialog_body)
        ListingType.ESTIMATE, ListingType.FOR_SALE, ListingType.FOR_RENT, null -> null
    }

    // The same tag marks the link span and is looked up on click, so the two uses must match.
    val appraisalCtaTag = "appraisal_link"
    val appraisalStartStr = stringResource(R.string.estimate_dialog_body)
    val appraisalCtaStr = stringResource(R.string.get_a_free_appraisal)

    // This is built for every type but displayed only for ESTIMATE: the lead-in sentence followed
    // by the link text in the primary colour.
    val appraisalCta = buildAnnotatedString {
        append(appraisalStartStr)
        pushStringAnnotation(tag = appraisalCtaTag, annotation = appraisalCtaTag)
        withStyle(SpanStyle(color = TangramTheme.colors.TGPrimary)) {
            append(appraisalCtaStr)
        }
        // Closes the annotation opened above, so only the link text carries the tag and taps on
        // the lead-in sentence find nothing.
        pop()
    }

    // No dialog is emitted while the title is null, and this composable keeps no visibility state,
    // so the caller owns showing and hiding it.
    if (title != null) {
        TGDialogBox(
            title = title,
            body = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    if (type == ListingType.ESTIMATE) {
                        ClickableText(
                            text = appraisalCta,
                            style = TangramTheme.typography.bodyCompact.copy(
                                color = TangramTheme.colors.TGtextPrimary,
                            ),
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 16.dp),
                            onClick = { offset ->
                                appraisalCta.getStringAnnotations(
                                    tag = appraisalCtaTag,
                                    start = offset,
                                    end = offset,
                                ).firstOrNull()?.let {
                                    // Runs only when the tapped character offset falls inside the
                                    // tagged link span.
                                    openAppraisalApplicationForm()
                                }
                            },
                        )
                    } else if (body != null) {
                        // Sold and capital-value types reach this branch with their plain body
                        // text.
                        TGBodyCompact(
                            text = body,
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 16.dp),
                        )
                    }
                }
            },
            leftAction = {
                TGDialogAction(
                    null,
                    {},
                    stringResource(id = CommonR.string.button_ok),
                    { toggleTitleSectionDialogBox(false) },
                )
            },
        )
    }
}
