/*
 * Holds a market price estimate and its update flags; only estimateModelReleaseDate can be null.
 */
package nz.co.fenrevel.property.listingdetails.insights.model

data class ResearchPropertyEstimates(
  val isUpdatedToday: Boolean,
  val updatedAt: String,
  val isAgentAppraised: Boolean,
  val estimatedMarketPriceRangeDisplay: String,
  val estimateModelReleaseDate: String?
)
