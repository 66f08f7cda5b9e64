/*
 * Roof material categories coded 0 to 13. ALUMINIUM's 13 follows MIXED, so the codes are not in
 * alphabetical order.
 */
package nz.co.fenrevel.wrapper.model.response.propertydetails

enum class RoofMaterial (private val intValue: Int)
{
    UNKNOWN(0),
    BRICK(1),
    CONCRETE(2),
    FIBROUS_CEMENT(3),
    GLASS(4),
    IRON(5),
    FABRIC(6),
    PLASTIC(7),
    ROUGH_CAST(8),
    STONE(9),
    TILES(10),
    WOOD(11),
    MIXED(12),
    ALUMINIUM(13),
}
