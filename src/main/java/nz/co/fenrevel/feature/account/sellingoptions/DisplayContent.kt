/*
 * View state that bundles the members-only flag, the donation list, the selected recipient index
 * and the inTrade flag.
 */
package nz.co.fenrevel.feature.account.sellingoptions

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class DisplayContent(
    val authenticatedMembersOnlySelected: Boolean,
    val selectedDonationRecipientIndex: Int,
    val donations: List<Donation>,
    val inTrade: Boolean
) : SellingOptionsViewState()
