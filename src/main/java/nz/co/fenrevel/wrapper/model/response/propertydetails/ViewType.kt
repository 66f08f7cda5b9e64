/*
 * Kind of view, coded 0 to 3, where UNKNOWN (0) is separate from NONE (1).
 */
package nz.co.fenrevel.wrapper.model.response.propertydetails

enum class ViewType (private val intValue: Int)
{
    UNKNOWN(0),
    NONE(1),
    WATER(2),
    OTHER(3),
}
