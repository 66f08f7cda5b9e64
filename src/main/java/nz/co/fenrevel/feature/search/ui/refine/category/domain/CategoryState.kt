package nz.co.fenrevel.feature.search.ui.refine.category.domain

/**
 * A row of the category step: a category, how deep it sits below the shown root and whether it
 * has subcategories to open.
 */
data class CategoryItem(
    val id: Int,
    val mcat: String,
    val name: String,
    val detail: String? = null,
    val indent: Int = 0,
    val hasChildren: Boolean = false,
)

/**
 * The category step: the category opened and its subcategories, the search's category, and the
 * listing count of each subcategory when the search gave counts.
 */
data class CategoryState(
    val root: CategoryItem,
    val children: List<CategoryItem>,
    val isCheckable: Boolean,
    val baseIndent: Int,
    val selectedMcat: String?,
    val countedIds: Set<Int>? = null,
    val counts: Map<Int, Int>? = null,
) {
    /** The shown row of the search's category, if it is among them. */
    fun selectedId(): Int? =
        (listOf(root) + children).firstOrNull { it.mcat == selectedMcat }?.id
}

/** Where the categories and their counts come from. */
enum class LoadingMode {
    /** The stored categories alone. */
    DB_ONLY,

    /** The stored categories, counted by a search when one is running. */
    DB_FIRST,

    /** A search gives the counts first; the stored categories fill in. */
    API_FIRST,

    /** Only the categories that a search finds. */
    API_ONLY,

    /** The property categories, stored, without counts. */
    PROPERTY_HACK
}
