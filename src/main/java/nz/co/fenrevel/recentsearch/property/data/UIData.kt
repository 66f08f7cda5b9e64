/*
 * Supplies sample recent-search header items for Compose previews, which are rendered once for
 * each value in the sequence. All items share the same title, category, saved status and signed-in
 * returning-user flags, so only location and tags vary between them.
 */
package nz.co.fenrevel.recentsearch.property.data

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class UIData : PreviewParameterProvider<RecentSearchHeaderUIData> {
        /**
         * The first item has both location and tags, the second has an empty location, and the
         * third has an empty tag list, so each empty case can be previewed.
         * recentSearchListingCategory keeps its default in all three.
         */
        override val values = sequenceOf(
            RecentSearchHeaderUIData(
                id = "1",
                backdropImageUrl = "",
                title = "Jump Back in",
                recentSearchLocation = "Frankton",
                recentSearchCategory = "For sale",
                recentSearchTagList = listOf("4 beds", "2 baths", "3 car parks", "other"),
                recentSearchSavedStatus = false,
                isNewUser = false,
                isAuthenticated = true
            ),
            RecentSearchHeaderUIData(
                id = "2",
                backdropImageUrl = "",
                title = "Jump Back in",
                recentSearchLocation = "",
                recentSearchCategory = "For sale",
                recentSearchTagList = listOf("4 beds", "2 baths", "3 car parks", "other"),
                recentSearchSavedStatus = false,
                isNewUser = false,
                isAuthenticated = true
            ),
            RecentSearchHeaderUIData(
                id = "3",
                backdropImageUrl = "",
                title = "Jump Back in",
                recentSearchLocation = "TTTTTTTT",
                recentSearchCategory = "For sale",
                recentSearchTagList = listOf(),
                recentSearchSavedStatus = false,
                isNewUser = false,
                isAuthenticated = true
            ),
        )
    }
