package nz.co.fenrevel.recentsearch.property.data

/**
 * Represents items of a [RecentSearchHeader].
 */
data class RecentSearchHeaderUIData(
    val id: String = "",
    var backdropImageUrl: String = "",
    val title: String? = "Jump Back in",
    var recentSearchLocation: String = "",
    val recentSearchCategory: String = "",
    val recentSearchListingCategory: String = "",
    val recentSearchTagList: List<String> = emptyList(),
    var recentSearchSavedStatus: Boolean = false,
    val isNewUser: Boolean = true,
    val isAuthenticated: Boolean = false
)
