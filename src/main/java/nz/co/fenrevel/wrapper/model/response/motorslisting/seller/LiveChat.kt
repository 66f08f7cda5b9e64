/*
 * Holds the live chat link shown for a dealer.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting.seller

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * The URL comes from DriveChatUrl and is null when that key is absent.
 */
@Instrumented
@Parcelize
data class LiveChat @JsonCreator constructor(
    @JsonProperty("DriveChatUrl") val driveChatUrl: String?
) : Parcelable
