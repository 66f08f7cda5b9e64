package nz.co.fenrevel.property.listingdetails.insights.network.model

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Constants are written to parcels by name, while JSON uses the SerialName values below; these two
 * forms are independent.
 */
@Serializable
@Instrumented
/**
 * Property event type enum to map all event types returned by api
 *
 * @property SALE a property sale type
 * @property VALUATION a property valuation type
 * @property BUILT a property built  type
 * @property CONSENT a property consent  type
 * @property UNKNOWN a property unknown  type
 */
enum class PropertyEventType {
    @SerialName("propertySale")
    SALE,

    @SerialName("valuation")
    VALUATION,

    @SerialName("built")
    BUILT,

    @SerialName("consentIssued")
    CONSENT,

    /**
     * PropertyEventDTO falls back to this value when the Type field is absent.
     */
    @SerialName("unknown")
    UNKNOWN,
}
