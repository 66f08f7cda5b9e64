/*
 * Holds a delivery time range read from JSON, with both ends parsed by DurationDeserializer and
 * carried as a Parcelable.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.wrapper.util.DurationDeserializer

/**
 * Not a data class, so equals compares identity and two instances with the same durations are not
 * equal.
 */
@Instrumented
@Parcelize
class DeliveryTime @JsonCreator constructor(
    @JsonProperty("MinValue")
    @JsonDeserialize(using = DurationDeserializer::class)
    val minDeliveryTime: Duration,
    @JsonProperty("MaxValue")
    @JsonDeserialize(using = DurationDeserializer::class)
    val maxDeliveryTime: Duration
) : Parcelable
