/*
 * Fetches schools data for the listingId held in the view model's request details.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

internal suspend fun PropertyListingViewModel.fetchSchoolsData() =
    schoolRepository.retrieveSchoolsData(_requestDetails.listingId)
