/*
 * Construction-era categories, each keeping a private integer code that equals its position in the
 * list, running from 0 to 19.
 */
package nz.co.fenrevel.wrapper.model.response.propertydetails

enum class DecadeBuilt (private val intValue: Int)
{
    UNKNOWN(0),
    BEFORE_1880(1),
    BEFORE_1920_ACTUAL_DECADE_UNKNOWN(2),
    /**
     * Codes are not in date order here: the undated pre-1920 bucket takes 2, so DECADE_1880 comes
     * after it at 3.
     */
    DECADE_1880(3),
    DECADE_1890(4),
    DECADE_1900(5),
    DECADE_1910(6),
    DECADE_1920(7),
    DECADE_1930(8),
    DECADE_1940(9),
    DECADE_1950(10),
    DECADE_1960(11),
    DECADE_1970(12),
    DECADE_1980(13),
    DECADE_1990(14),
    DECADE_2000(15),
    DECADE_2010(16),
    DECADE_2020(17),
    DECADE_2030(18),
    DECADE_2040(19),
}
