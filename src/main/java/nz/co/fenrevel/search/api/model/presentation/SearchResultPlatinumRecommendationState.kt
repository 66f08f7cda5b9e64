/*
 * Parcelable recommendation state whose random default id is part of data-class equality, so
 * instances with the same other fields still differ.
 */
package nz.co.fenrevel.search.api.model.presentation

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchResultPlatinumRecommendationState(
    private val id: UUID = UUID.randomUUID(),
    val searchQuery: String,
    val categoryId: Int,
    val carouselPosition: Int
): Parcelable
