package nz.co.fenrevel.property.config

import com.google.firebase.remoteconfig.ConfigUpdate

/**
 * Notifies observers with the observed keys that were updated, when remote config is updated.
 */
class RemoteConfigUpdateSubject {

    /**
     * Stays empty unless another file adds observers.
     */
    private var observers: List<RemoteConfigUpdateObserver> = listOf()

    fun notifyObservers(configUpdate: ConfigUpdate) {
        // Each observer is called even when none of its keys changed, and then gets an empty set.
        observers.map { observer ->
            observer to observer.observedKeys().intersect(configUpdate.updatedKeys)
        }.forEach { (observer, observedUpdatedKeys) ->
            observer.onConfigUpdate(observedUpdatedKeys)
        }
    }

    companion object
}
