/*
 * Holds an experience length decoded from JSON as optional Years and Months integers, each null
 * when its key is absent.
 */
package nz.co.fenrevel.propertylistingdetails.nearbysold.network.model.soldlisting

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both properties are private, so other code cannot read them directly.
 */
@Serializable
@Instrumented
data class ExperienceDto(
    @SerialName("Years")
    private val years: Int? = null,
    @SerialName("Months")
    private val months: Int? = null,
)
