package nz.co.fenrevel.wrapper.model.listing

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.wrapper.model.DeliveryTime

/**
 * This class represents additional data associated with a set of shipping options.
 *
 * @property carrierProductId         The unique product ID of the carrier(s) used for this set of shipping options.
 * @property carrierProductName       The name of the carrier(s) used for this set of shipping options.
 * @property deliveryTime             The estimated delivery time for this set of shipping options.
 * @property destination              The destination area for the shipping rates.
 * @property isCombined               Whether shipping costs are combined.
 * @property isRural                  Whether the shipping rate is 'Rural' or 'Metro'.
 * @property isSuggested              Whether the price for this set of shipping options is suggested, rather than set by the seller.
 * @property shippingTemplateOptionID The unique ID of the shipping template option used by this set of shipping options.
 */
@Parcelize
data class ShippingOptionsExtendedData @JsonCreator constructor(
    @JsonProperty("CarrierProductId") private val carrierProductId: Int? = null,
    @JsonProperty("CarrierProductName") private val carrierProductName: String? = null,
    @JsonProperty("DeliveryTime") private val deliveryTime: DeliveryTime? = null,
    @JsonProperty("Destination") private val destination: String? = null,
    @JsonProperty("IsCombined") private val isCombined: Boolean = false,
    @JsonProperty("IsRural") private val isRural: Boolean = false,
    @JsonProperty("IsSuggested") private val isSuggested: Boolean = false,
    @JsonProperty("ShippingTemplateOptionID") private val shippingTemplateOptionID: Int? = null
) : Parcelable
