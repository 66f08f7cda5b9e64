/*
 * Wraps the cards found under the "PartnerCards" JSON key. The list is private, so only code
 * inside this class can read it.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

@Instrumented
@Parcelize
data class PartnerCardsResponse @JsonCreator constructor(
    @JsonProperty("PartnerCards") private val partnerCards: List<PartnerCard>
) : Parcelable
