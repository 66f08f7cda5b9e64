package nz.co.fenrevel.watchlist.ui.collectiondetail.view

/**
 * Line limits for card text: gallery cards get one more title and one more subtitle line than list
 * cards.
 */
enum class CardViewTypeConfig {
    LIST {
        override val titleMaxLines: Int
            get() = 2
        override val subTitleMaxLines: Int
            get() = 1
    },
    GALLERY {
        override val titleMaxLines: Int
            get() = 3
        override val subTitleMaxLines: Int
            get() = 2
    };

    abstract val titleMaxLines: Int
    abstract val subTitleMaxLines: Int
}
