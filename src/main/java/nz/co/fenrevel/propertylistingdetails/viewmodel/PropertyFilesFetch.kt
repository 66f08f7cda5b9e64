/*
 * Fetches property files for the current listingId together with the state's first agent row.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

/**
 * The agent argument is null when the agents section or its row list is null or empty.
 */
internal suspend fun PropertyListingViewModel.fetchPropertyFilesFor(state: PropertyListingState) =
    propertyFilesRepository.retrievePropertyFiles(
        _requestDetails.listingId,
        state.agentsSectionUiData?.agentRowData?.firstOrNull()
    )
