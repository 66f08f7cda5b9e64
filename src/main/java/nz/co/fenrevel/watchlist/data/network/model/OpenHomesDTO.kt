/*
 * Holds an open-home window whose "Start" and "End" values are turned into Dates by
 * DateSerializer.
 */
package nz.co.fenrevel.watchlist.data.network.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.fenrevel.shared.date.serializer.DateSerializer

/**
 * Both bounds default to null, so either key may be missing.
 */
@Serializable @Instrumented
data class OpenHomesDTO(
    @SerialName("Start") @Serializable(with = DateSerializer::class)
    val startDate: Date? = null,
    @SerialName("End") @Serializable(with = DateSerializer::class)
    val endDate: Date? = null
)
