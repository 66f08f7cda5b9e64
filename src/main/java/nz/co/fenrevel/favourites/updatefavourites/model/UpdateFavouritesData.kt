package nz.co.fenrevel.favourites.updatefavourites.model

/**
 * What the save-search sheet shows and saves: the choices, the wording, the stored email and push
 * frequencies (as the chips' values) and the search itself. favouriteId 0 is a search not saved yet.
 */
data class UpdateFavouritesData(
    val frequencyOptions: Array<String> = emptyArray(),
    val emailValues: IntArray = IntArray(0),
    val pushValues: IntArray = IntArray(0),
    val title: String = "",
    val editFavouritesSubTitle: String = "",
    val cta: String = "",
    var selectedIndexEmail: Int = 0,
    var selectedIndexPush: Int = 0,
    val searchItemType: String = "",
    val searchString: String = "",
    val isEdit: Boolean = false,
    val searchId: String = "",
    val favouriteId: Int = 0,
    val savedSearchHeading: String = ""
)
