/*
 * Empty class with no members, used as the type of Feature.properties.
 */
package nz.co.fenrevel.property.feature.searchresults.data

class Properties
