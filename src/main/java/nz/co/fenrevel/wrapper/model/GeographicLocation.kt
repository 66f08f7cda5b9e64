/*
 * Holds a latitude, a longitude and an accuracy level as read-only values. Jackson builds it
 * through the annotated constructor, and the Parcelize plugin generates its parcelling.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * Where a listing, school or map bound lies, and how precisely the point stands for it.
 */
@Instrumented
@Parcelize
data class GeographicLocation @JsonCreator constructor(
    @JsonProperty("Latitude") val latitude: Double = 0.0,
    @JsonProperty("Longitude") val longitude: Double = 0.0,
    @JsonProperty("Accuracy") val accuracy: Accuracy = Accuracy.UNKNOWN
) : Parcelable {

    @Instrumented
    enum class Accuracy(@field:JsonValue private val intValue: Int) {
        UNKNOWN(-1),
        NONE(0),
        ADDRESS(1),
        SUBURB(2),
        STREET(3),
        ADMIN_PIN_POINT(4);

        companion object {
            /**
             * Values this app does not know give UNKNOWN rather than failing the whole response.
             */
            @JsonCreator
            @JvmStatic
            fun fromInt(value: Int) = entries.firstOrNull { it.intValue == value } ?: UNKNOWN
        }
    }
}
