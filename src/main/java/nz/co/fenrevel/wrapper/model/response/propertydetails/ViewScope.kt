/*
 * Breadth of a property's view, coded 0 to 4, where UNKNOWN (0) is separate from NONE (1).
 */
package nz.co.fenrevel.wrapper.model.response.propertydetails

enum class ViewScope (private val intValue: Int)
{
    UNKNOWN(0),
    NONE(1),
    SLIGHT(2),
    MODERATE(3),
    WIDE(4),
}
