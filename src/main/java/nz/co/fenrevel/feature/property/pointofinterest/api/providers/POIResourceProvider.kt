/*
 * Abstracts string-resource lookup and travel-mode text resolution for point-of-interest code.
 */
package nz.co.fenrevel.feature.property.pointofinterest.api.providers

interface POIResourceProvider {
    fun resolveTravelModeString(value: String?): String?
    fun getString(resId: Int): String
    fun getString(resId: Int, formatArg: Any): String
}
