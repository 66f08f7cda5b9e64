/*
 * Wall condition ratings coded 0 to 5, with the same constants and codes as RoofCondition.
 */
package nz.co.fenrevel.wrapper.model.response.propertydetails

enum class WallCondition (private val intValue: Int)
{
    UNKNOWN(0),
    GOOD(1),
    AVERAGE(2),
    FAIR(3),
    POOR(4),
    MIXED(5),
}
