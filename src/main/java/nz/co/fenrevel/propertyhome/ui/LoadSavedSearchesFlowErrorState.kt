package nz.co.fenrevel.propertyhome.ui

import nz.co.fenrevel.chassis.Async

/**
 * [LoadSavedSearchesFlowErrorState] will be invoked whenever there's an exception inside [loadSavedSearchesFlow]
 *
 * It keeps track of the exception that cause this state to be initiated.
 *
 * Overall when this [LoadSavedSearchesFlowErrorState] is invoked, the values below will happen
 *
 * **.savedSearches** = [Async.Error] with exception info.
 */
class LoadSavedSearchesFlowErrorState(private val exception: Throwable) :
    (PropertyHomeState) -> PropertyHomeState {
    /**
     * Only savedSearches changes; every other field of the incoming state is kept, so applying it
     * never resets other sections.
     */
    override fun invoke(state: PropertyHomeState): PropertyHomeState =
        state.copy(savedSearches = Async.Error(exception))
}
