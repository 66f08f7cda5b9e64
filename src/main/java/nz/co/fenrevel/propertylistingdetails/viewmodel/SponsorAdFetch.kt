/*
 * Requests a sponsor ad, passing the title and subtitle values read from subConfig.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

internal suspend fun PropertyListingViewModel.fetchSponsorAd() =
    sponsorRepository.getSponsorAd(subConfig.sponsorAdInListingTitle, subConfig.sponsorAdInListingSubtitle)
