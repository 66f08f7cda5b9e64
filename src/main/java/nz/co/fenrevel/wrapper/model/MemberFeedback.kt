/*
 * Holds a member's feedback summaries for item accuracy, seller communication and delivery time,
 * read from JSON by Jackson and passed between Android components as a Parcelable. Each summary
 * defaults to null, so a key missing from the JSON leaves that summary empty.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

@Parcelize
@Instrumented
data class MemberFeedback @JsonCreator constructor(
    @JsonProperty("ItemAsDescribed")
    val itemAsDescribed: FeedbackSummary? = null,
    @JsonProperty("SellerCommunication")
    val sellerCommunication: FeedbackSummary? = null,
    @JsonProperty("DeliveryTime")
    val deliveryTime: FeedbackSummary? = null
) : Parcelable
