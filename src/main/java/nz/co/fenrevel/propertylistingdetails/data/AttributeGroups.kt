package nz.co.fenrevel.propertylistingdetails.data

import nz.co.fenrevel.torvinex.attributes.DetailsAttribute

/**
 * The listing's attributes as the details section shows them: the icon row, the promoted ones
 * spelled out below it and the quick facts.
 */
data class AttributeGroups(
    val iconAttributes: List<DetailsAttribute>,
    val promotedAttributes: List<DetailsAttribute>,
    val quickAttributes: List<DetailsAttribute>,
)
