/*
 * Decodes a photo object whose FullSize string becomes fullSize, left null when the key is absent.
 */
package nz.co.fenrevel.propertylistingdetails.nearbysold.network.model.soldlisting

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Instrumented
data class HomesPhotoUrlDto(
    @SerialName("FullSize")
    val fullSize: String? = null,
)
