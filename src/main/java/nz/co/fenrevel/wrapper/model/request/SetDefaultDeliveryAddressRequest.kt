/*
 * Marks a delivery address, given by its id, as the default in a JSON body. IsDefault is true
 * unless the caller passes another value.
 */
package nz.co.fenrevel.wrapper.model.request

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class SetDefaultDeliveryAddressRequest @JsonCreator constructor(
        @JsonProperty("DeliveryAddressId") private val deliveryAddressId: Int,
        @JsonProperty("IsDefault") private val isDefault: Boolean? = true
)
