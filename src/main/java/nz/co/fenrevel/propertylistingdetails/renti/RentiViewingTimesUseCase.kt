/*
 * Loads a listing's Renti viewing times and maps each one to UI data, returning an empty list when
 * the response has none.
 */
package nz.co.fenrevel.propertylistingdetails.renti

import nz.co.fenrevel.property.viewingtimes.data.ViewingTimeUIData

class RentiViewingTimesUseCase(
    private val rentiRepository: RentiRepository,
    private val mapper: RentiViewingTimesSectionMapper
) {
    suspend operator fun invoke(listingId: String): List<ViewingTimeUIData> {
        return rentiRepository.retrieveRentiData(listingId).viewingTimes?.map(mapper::map)
            ?: emptyList()
    }
}
