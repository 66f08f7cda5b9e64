/*
 * Holds a weekly rent range, rental yield and update time, all as strings.
 */
package nz.co.fenrevel.property.listingdetails.insights.model

data class RentEstimates(
  val updatedAt: String,
  val weeklyPriceRange: String,
  val rentalYield: String
)
