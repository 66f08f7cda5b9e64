/*
 * Base class for API responses, holding the success flag and Description text that Jackson sets
 * through these mutable annotated properties. Subclasses inherit both fields.
 */
package nz.co.fenrevel.wrapper.model.response

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.RootModel

@Keep
@Instrumented open class GenericResponse : RootModel() {
    @JsonProperty("success")
    var isSuccess: Boolean = false
    @JsonProperty("Description")
    var description: String? = null

    override fun toString(): String = "success=$isSuccess, description='${description}\'"
}
