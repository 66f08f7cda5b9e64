/*
 * A one-method contract reporting whether multi-region search is enabled.
 */
package nz.co.fenrevel.search.api.config

interface PropertySearchConfig {
    fun isMultiRegionSearchEnabled(): Boolean
}
