/*
 * Holds one dealer service entry that Jackson builds from the Code, Url, Name, Icon and
 * EnquiryType keys through the annotated constructor. Kotlin defaults leave url null and
 * enquiryType General when a caller omits them, and Parcelize generates the Parcelable code.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.wrapper.model.request.EmailRequest

@Instrumented
@Parcelize
data class DealerService @JsonCreator constructor(
    @JsonProperty("Code") val code: String,
    @JsonProperty("Url") val url: String? = null,
    @JsonProperty("Name") val name: String,
    @JsonProperty("Icon") val icon: Int,
    @JsonProperty("EnquiryType") val enquiryType: EmailRequest.EnquiryType = EmailRequest.EnquiryType.General
) : Parcelable
