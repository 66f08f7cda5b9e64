/*
 * Zone statuses with their display labels; declaration order also sets the sort order in the
 * schools mapping.
 */
package nz.co.fenrevel.property.schools.view

enum class ZoneStatus(val value: String) {
    IN_ZONE("In zone"),
    UNZONED("Unzoned"),
    OUT_OF_ZONE("Out of zone");
}
