/*
 * Adapts the property database's category DAO to the category-manager repository API by wrapping
 * each DAO row with the Category constructor. All three lookups suspend, so they must be called
 * from a coroutine.
 */
package nz.co.fenrevel.property.feature.app.category

import nz.co.fenrevel.categorymanager.api.CategoryDatabaseRepositoryApi
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.property.data.database.PropertyDatabase

class CategoryDatabaseRepository(private val database: PropertyDatabase) : CategoryDatabaseRepositoryApi {

    override suspend fun getAllSubCategories(categoryId: Int): List<Category> {
        return database.categoryDao().getAllSubCategories(categoryId).map(::Category)
    }

    /**
     * The DAO result goes straight into Category, so this lookup has no null path.
     */
    override suspend fun getCategoryById(categoryId: Int): Category {
        return Category(database.categoryDao().getCategoryByIdSuspending(categoryId))
    }

    override suspend fun getCategoryByMcat(mcat: String): Category? {
        // Returns null when no category matches the given mcat.
        return database.categoryDao().getCategoryByMcatSuspending(mcat)?.let(::Category)
    }
}
