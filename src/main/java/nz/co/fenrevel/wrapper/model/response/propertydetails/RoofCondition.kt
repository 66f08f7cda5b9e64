/*
 * Roof condition ratings coded 0 to 5, with MIXED placed after POOR, outside the good-to-poor
 * scale.
 */
package nz.co.fenrevel.wrapper.model.response.propertydetails

enum class RoofCondition (private val intValue: Int)
{
    UNKNOWN(0),
    GOOD(1),
    AVERAGE(2),
    FAIR(3),
    POOR(4),
    MIXED(5),
}
