package nz.co.fenrevel.catalogue.updater

// The public URLs for our catalog data
// URL will be appended to the API environment URL
enum class CategoryUrl(val url: String) {
    /**
     * Paths have no leading slash, so the environment URL must end with one.
     */
    CategoriesUrl("v1/Categories.json"),
    PropertyCategoriesUrl("v1/categories/property.json")
}
