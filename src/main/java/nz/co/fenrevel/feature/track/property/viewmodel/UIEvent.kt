/*
 * Sealed set of one-shot outcomes the view model sends its screen; None means no pending event.
 */
package nz.co.fenrevel.feature.track.property.viewmodel

sealed class UIEvent {
    object None : UIEvent()
    data class Success(val propertyId: String, val trackedAddress: String?, val trackingReasonKey: String) :
        UIEvent()

    data class OpenMap(val searchText: String) : UIEvent()
    data class Error(val isFatal: Boolean) : UIEvent()
    object Finish : UIEvent()
}
