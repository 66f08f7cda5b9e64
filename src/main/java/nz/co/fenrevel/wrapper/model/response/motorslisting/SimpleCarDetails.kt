/*
 * Holds the make, model, year and odometer reading of a car, which Jackson builds from the
 * matching capitalised JSON keys and which Parcelize lets the app pass between Android components.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.wrapper.model.response.GenericResponse

/**
 * Only make and model can be null; year and odometer are plain Int values.
 */
@Instrumented
@Parcelize
data class SimpleCarDetails @JsonCreator constructor(
        @param:JsonProperty("Make")
        val make: String?,
        @param:JsonProperty("Model")
        val model: String?,
        @param:JsonProperty("Year")
        val year: Int,
        @param:JsonProperty("Odometer")
        val odometer: Int
) : GenericResponse(), Parcelable
