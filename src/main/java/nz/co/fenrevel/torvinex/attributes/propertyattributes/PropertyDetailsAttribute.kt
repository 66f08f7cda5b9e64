/*
 * Holds one property attribute for display: name, label, value, sort order, group, source,
 * conflict flag and optional icon.
 */
package nz.co.fenrevel.torvinex.attributes.propertyattributes

import nz.co.fenrevel.torvinex.attributes.IconisedAttribute

/**
 * As a data class, equality and copy() cover all nine fields.
 */
data class PropertyDetailsAttribute(
    val name: String,
    val displayName: String,
    val value: String,
    val displayOrder: Int,
    val description: String?,
    val source: AttributeSource,
    val groupName: String,
    val isConflictingAttribute: Boolean,
    val iconisedAttribute: IconisedAttribute?
)
