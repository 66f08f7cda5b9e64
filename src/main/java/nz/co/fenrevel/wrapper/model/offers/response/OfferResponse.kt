/*
 * Carries an offer-response body that Jackson reads from the "Offer" and "Errors" keys; both are
 * nullable, so either may be missing.
 */
package nz.co.fenrevel.wrapper.model.offers.response

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.wrapper.model.offers.Offer
import nz.co.fenrevel.wrapper.model.response.GenericResponse

@Instrumented
@Parcelize
data class OfferResponse
/**
 * Parcelize writes only these two constructor properties, so nothing held by GenericResponse is
 * written to the Parcel.
 */
@JsonCreator constructor(
    @JsonProperty("Offer") @field:JsonProperty("Offer") private val offer: Offer?,
    @JsonProperty("Errors") @field:JsonProperty("Errors") private val apiErrors: List<APIError>?
) : GenericResponse(), Parcelable
