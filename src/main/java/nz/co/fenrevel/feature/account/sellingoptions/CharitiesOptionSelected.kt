/*
 * Event that reports the chosen donation recipient by its integer index.
 */
package nz.co.fenrevel.feature.account.sellingoptions

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class CharitiesOptionSelected(
    val selectedDonationRecipientIndex: Int
) : SellingOptionsEvent()
