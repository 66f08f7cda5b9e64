/*
 * Describes a dealer as one kind of seller, carrying its numeric Id and optional live chat
 * details.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting.seller

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * Jackson picks this class when a seller's "__type" value matches the Dealer name listed in
 * Seller.
 */
@Instrumented
@Parcelize
@JsonTypeName("Dealer:http://api.fenrevel.co.nz/v1")
data class Dealer @JsonCreator constructor(
        @param:JsonProperty("Id") val id: Int,
        @param:JsonProperty("LiveChat") val liveChat: LiveChat?
) : Seller(), Parcelable
