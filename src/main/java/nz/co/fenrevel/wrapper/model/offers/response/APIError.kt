/*
 * Represents the error body the offers API returns. Jackson builds it through the annotated
 * constructor from Code, Message and Details, and Parcelize lets it pass between Android
 * components.
 */
package nz.co.fenrevel.wrapper.model.offers.response

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * errorCode is non-null, while message and the detail list may be absent.
 */
@Parcelize
data class APIError @JsonCreator constructor(
    @JsonProperty("Code")
    val errorCode: MakeAnOfferErrorCode,
    @JsonProperty("Message")
    val message: String?,
    @JsonProperty("Details")
    val apiErrorDetails: List<APIErrorDetails>?
) : Parcelable
