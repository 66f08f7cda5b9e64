/*
 * Enumerates four entry points: SRP, PROFILE, LDP and UNKNOWN as fallback.
 */
package nz.co.fenrevel.feature.property.pointofinterest.api.utils

enum class POIEntryPoint {
    SRP,
    PROFILE,
    LDP,
    UNKNOWN,
}
