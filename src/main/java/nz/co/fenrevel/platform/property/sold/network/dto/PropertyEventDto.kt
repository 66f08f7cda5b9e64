/*
 * Decodes one property event from JSON keys like Type and Date, with nested DTOs carrying the
 * valuation, build, consent and sale details.
 */
package nz.co.fenrevel.platform.property.sold.network.dto

import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.fenrevel.property.listingdetails.network.serializer.DateSerializer

/**
 * Every field defaults to null, so JSON lacking any key still decodes. Type stays private and
 * can't be read from outside.
 */
@Serializable
@Instrumented
data class PropertyEventDto (
    @SerialName("Type")
    private val type: String? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("Date")
    val date: Date? = null,
    @SerialName("Valuation")
    val valuation: ValuationDto? = null,
    @SerialName("Built")
    val built: BuiltDto? = null,
    @SerialName("ConsentIssued")
    val consentIssued: ConsentIssuedDto? = null,
    @SerialName("PropertySale")
    val propertySale: PropertySaleDto? = null
)
