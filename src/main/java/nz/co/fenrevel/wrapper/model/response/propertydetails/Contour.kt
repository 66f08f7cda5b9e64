/*
 * Slope categories for a property, each keeping a private integer code, with UNKNOWN as 0.
 */
package nz.co.fenrevel.wrapper.model.response.propertydetails

enum class Contour (private val intValue: Int)
{
    UNKNOWN(0),
    STEEP_FALL(1),
    EASY_TO_MODERATE_FALL(2),
    LEVEL(3),
    EASY_TO_MODERATE_RISE(4),
    STEEP_RISE(5),
}
