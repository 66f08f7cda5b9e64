package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.draft

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.CarSellRequest
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.duration.DurationInDays
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.duration.EndAt
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.AuctionOptions
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.ClassifiedOptions

/**
 * This represents a CarSell draft, made up of the car request and its listing options.
 */
@Instrumented
data class CarSellDraft @JsonCreator constructor(
    @JsonProperty("Request") val request: CarSellRequest,
    @JsonProperty("Auction") val auction: AuctionOptions?,
    @JsonProperty("Classified") val classified: ClassifiedOptions?,
    @JsonProperty("EndAt") val endAt: EndAt?,
    @JsonProperty("DurationInDays") val duration: DurationInDays?,
    @JsonProperty("LastModified") val lastModified: Date
)
