package nz.co.fenrevel.property.feature.base.util

/**
 * Implementers report whether their Remote Config dependent feature should be shown.
 */
interface RemoteConfigEnabled {
    /**
     * Indicate if item that depends on Remote Config is enabled
     */
    val isEnabled: Boolean
}
