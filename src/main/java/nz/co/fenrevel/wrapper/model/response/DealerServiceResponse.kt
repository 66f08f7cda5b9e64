/*
 * Reports whether a dealer service, keyed by Code, is Enabled, with an optional Url and Name. It
 * inherits GenericResponse's success and Description fields, and Parcelize generates its parcel
 * code.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.parcelize.Parcelize

@Instrumented
@Parcelize
data class DealerServiceResponse @JsonCreator constructor(
    @JsonProperty("Code") val code: String,
    @JsonProperty("Enabled") val enabled: Boolean,
    @JsonProperty("Url") val url: String? = null,
    @JsonProperty("Name") val name: String? = null
) : GenericResponse(), Parcelable
