package nz.co.fenrevel.property.config

/**
 * Observe changes to the remote app config.
 */
interface RemoteConfigUpdateObserver {

    /**
     * The set of config keys that this observer is interested in.
     */
    fun observedKeys(): Set<String>

    /**
     * Called when remote config is updated.
     * @param updatedKeys the keys that were updated, intersected with the observed keys.
     */
    fun onConfigUpdate(updatedKeys: Set<String>)
}
