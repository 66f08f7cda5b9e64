/*
 * Declares the category lookups offered to the app in blocking, RxJava and suspending styles, all
 * over the same stored tree, plus the refresh calls inherited from CategoryRefresher. The return
 * types show how each style reports a missing category: nullable for blocking and most suspending
 * calls, Maybe for RxJava, and non-null for the deprecated getCategoryByIdSuspending.
 */
package nz.co.fenrevel.categorymanager.api

import io.reactivex.Maybe
import io.reactivex.Single
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.categorymanager.refresher.CategoryRefresher

/**
 * Reads the stored category tree, by mcat ("0350-5748-") or by id, and refreshes it.
 */
interface CategoryManager : CategoryRefresher {

    @Deprecated("We want to make code more reactive.\nPlease use [getCategoryByMcat] when possible", ReplaceWith("getCategoryByMcat(mcat)"))
    fun blockingGetCategoryByMcat(mcat: String?): Category?

    fun getCategoryByMcat(mcat: String): Maybe<Category>

    fun getCategoryById(id: Int): Maybe<Category>

    suspend fun getCategoryByMcatSuspending(mcat: String): Category?

    suspend fun getCategoryOrNullByIdSuspending(id: Int): Category?

    @Deprecated("Please use getCategoryOrNullByIdSuspending() instead")
    suspend fun getCategoryByIdSuspending(id: Int): Category

    @Deprecated("We want to make code more reactive.\nPlease use [getCategoryByMcat] when possible", ReplaceWith("getCategoryByMcat(mcat)"))
    fun blockingGetCategoryByCategoryId(categoryId: String): Category?

    @Deprecated("We want to make code more reactive.\nPlease use [getRootCategories] instead", ReplaceWith("getRootCategories()"))
    fun blockingGetRootCategoriesWithoutMotorsPropertyJobs(): List<Category>

    @Deprecated("We want to make code more reactive.\nPlease use [getSubCategories] instead", ReplaceWith("getSubCategories()"))
    fun getSubCategories(mcat: String): Single<List<Category>>

    /**
     * Takes a nullable parent id, so a category's parentId can be passed as it stands.
     */
    suspend fun getParentCategoryOrNullByIdSuspending(parentId: Int?): Category?
}
