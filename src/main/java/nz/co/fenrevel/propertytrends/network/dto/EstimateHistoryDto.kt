/*
 * Wraps the history points listed under the JSON key Data; decoding fails when that key is
 * missing.
 */
package nz.co.fenrevel.propertytrends.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EstimateHistoryDto(@SerialName("Data") val data: List<EstimateHistoryDataDto>)
