/*
 * Four states of loading tracked homes; only Success carries data, the loaded list of homes.
 */
package nz.co.fenrevel.propertytrackhome.util

import nz.co.fenrevel.propertytrackhome.data.model.TrackedHome

sealed class TrackedHomesState {
    object Empty : TrackedHomesState()
    object Error : TrackedHomesState()
    object Loading : TrackedHomesState()
    data class Success(val homes: List<TrackedHome>) : TrackedHomesState()
}
