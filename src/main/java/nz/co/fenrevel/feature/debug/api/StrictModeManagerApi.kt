/*
 * Declares availability and enabled-state queries plus calls that enable or disable the feature.
 */
package nz.co.fenrevel.feature.debug.api

interface StrictModeManagerApi {
    fun isAvailable(): Boolean
    fun isEnabled(): Boolean

    fun enable()
    fun disable()
}
