/*
 * Lays out a job card's status flags in a wrapping row, with every flag sharing the same padding
 * modifier. An applied listing shows only the applied flag. Otherwise up to four flags can appear,
 * each decided on its own and always in this order: strong candidate, quick apply, early applicant
 * and closing soon. A null limit or threshold turns its flag off.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.jobs

import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.wrapper.model.OnlineApplicationType
import nz.norbenex.R as TangramR
import nz.norbenex.compose.R as UR
import nz.norbenex.compose.infoBox.TGFlagBox
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.blurple400

@Composable
fun TGJobsCardFlagsLayout(
    applicantCount: Int,
    daysRemaining: Int,
    applied: Boolean,
    earlyApplicantLimit: Int?,
    closingSoonDays: Int?,
    applicationType: OnlineApplicationType?,
    isStrongCandidate: Boolean
) {

    FlowRow {
        // Padding on the start and top of each flag puts gaps between flags on one line and
        // between wrapped lines as well.
        val modifier = Modifier.padding(start = 8.dp, top = 8.dp)

        // Applied takes priority, so an applied listing never shows any of the other flags.
        if (applied) {
            TGFlagBox(
                modifier = modifier,
                text = stringResource(R.string.applied),
                backgroundDrawable = TangramR.drawable.tg_tick,
                textColor = TangramTheme.colors.TGvalidationSuccess
            )
        } else {
            if (isStrongCandidate) {
                TGFlagBox(
                    modifier = modifier,
                    text = stringResource(R.string.strong_candidate),
                    backgroundDrawable = UR.drawable.ic_flag_16,
                    backgroundTint = blurple400,
                    shape = RoundedCornerShape(32.dp),
                    textColor = TangramTheme.colors.TGPrimaryButtonText
                )
            }
            // Quick apply appears only for the one online application type compared here; a null
            // type hides it.
            if (applicationType == OnlineApplicationType.VIA_TRADE_ME) {
                TGFlagBox(
                    modifier = modifier,
                    text = stringResource(R.string.quick_apply),
                    backgroundDrawable = TangramR.drawable.ic_send_16,
                    textColor = TangramTheme.colors.TGFlagText
                )
            }
            earlyApplicantLimit?.let {
                // The bound is inclusive: with a limit of 10, 10 applicants still show the flag
                // and 11 hide it.
                if (applicantCount <= earlyApplicantLimit) {
                    TGFlagBox(
                        modifier = modifier,
                        text = stringResource(R.string.be_early_applicant),
                        backgroundDrawable = UR.drawable.ic_flag_16,
                        textColor = TangramTheme.colors.TGvalidationSuccess
                    )
                }
            }
            closingSoonDays?.let {
                // A negative count hides the flag and the upper bound is inclusive: with
                // closingSoonDays 3, days 0 to 3 show it and 4 does not.
                if (daysRemaining >= 0 && daysRemaining <= closingSoonDays) {
                    TGFlagBox(
                        modifier = modifier,
                        text = stringResource(R.string.closing_soon),
                        backgroundDrawable = TangramR.drawable.ic_clock_16,
                        textColor = TangramTheme.colors.TGvalidationFail
                    )
                }
            }
        }
    }
}
