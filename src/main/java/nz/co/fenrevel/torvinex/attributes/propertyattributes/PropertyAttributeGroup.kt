/*
 * Holds one named display group of property attributes with its sort position.
 */
package nz.co.fenrevel.torvinex.attributes.propertyattributes

data class PropertyAttributeGroup(
    val groupName: String,
    val groupOrder: Int,
    val groupAttributes: List<PropertyDetailsAttribute>
)
