/*
 * Declares suspending lookups of stored categories by id or mcat, and of a category's direct
 * children.
 */
package nz.co.fenrevel.categorymanager.api

import nz.co.fenrevel.categorymanager.api.model.Category

/**
 * Suspending reads of the stored categories.
 */
interface CategoryDatabaseRepositoryApi {

    suspend fun getAllSubCategories(categoryId: Int): List<Category>

    suspend fun getCategoryById(categoryId: Int): Category

    suspend fun getCategoryByMcat(mcat: String): Category?
}
