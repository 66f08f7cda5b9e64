/*
 * Describes one property sale as decoded from JSON by kotlinx.serialization, with SerialName
 * mapping each PascalCase key to a Kotlin property; agents and branches decode as nested DTO
 * lists.
 */
package nz.co.fenrevel.platform.property.sold.network.dto

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a key absent from the JSON decodes to null rather than failing.
 */
@Serializable
@Instrumented
data class PropertySaleDto(
    @SerialName("SalePrice")
    val salePrice: Int? = null,
    @SerialName("DisplaySalePrice")
    val displaySalePrice: String? = null,
    @SerialName("SaleType")
    val saleType: String? = null,
    @SerialName("SaleTypeDescription")
    val saleTypeDescription: String? = null,
    @SerialName("SaleTypeHelpPageUrl")
    val saleTypeHelpPageUrl: String? = null,
    @SerialName("SaleAgents")
    val saleAgents: List<SaleAgentDto>? = null,
    @SerialName("SaleBranches")
    val saleBranches: List<SaleBranchDto>? = null
)
