/*
 * Declares the Room queries over the category table in RxJava and suspending forms; single lookups
 * take the first matching row, and list queries order children by orderId.
 */
package nz.co.fenrevel.categorymanager.api.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Maybe
import io.reactivex.Single
import nz.co.fenrevel.categorymanager.api.database.CategoryEntity

/**
 * Room supplies the implementation; each method's return type decides how a missing row is
 * reported.
 */
@Dao
interface CategoryDao {

    /**
     * Finds a category by its mcat or by its id given as text; fails when there is none.
     */
    @Query("SELECT * FROM category WHERE mcat = :category OR id = :category LIMIT 1")
    fun getCategory(category: String): Single<CategoryEntity>

    /**
     * The Maybe completes empty when no row matches.
     */
    @Query("SELECT * FROM category WHERE mcat = :mcat LIMIT 1")
    fun getCategoryByMcat(mcat: String): Maybe<CategoryEntity>

    @Query("SELECT * FROM category WHERE id = :id LIMIT 1")
    fun getCategoryById(id: Int): Maybe<CategoryEntity>

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM category WHERE mcat = :mcat LIMIT 1")
    suspend fun getCategoryByMcatSuspending(mcat: String): CategoryEntity?

    @Query("SELECT * FROM category WHERE id = :id LIMIT 1")
    suspend fun getCategoryOrNullByIdSuspending(id: Int): CategoryEntity?

    @Query("SELECT * FROM category WHERE id = :id LIMIT 1")
    suspend fun getCategoryByIdSuspending(id: Int): CategoryEntity

    /**
     * The top-level categories, less Property (2), Motors (3) and Jobs (4).
     */
    @Query("SELECT * FROM category WHERE parentId = 0 AND areaOfBusiness NOT IN (2, 3, 4) ORDER BY orderId")
    fun getRootCategoriesWithoutMotorsPropertyJobs(): Single<List<CategoryEntity>>

    /**
     * Same query as getAllSubCategories, as a Single; a category with no children gives an empty
     * list.
     */
    @Query("SELECT * FROM category WHERE parentId = :parentId ORDER BY orderId")
    fun getSubCategories(parentId: Int): Single<List<CategoryEntity>>

    @Query("SELECT * FROM category WHERE parentId = :categoryId ORDER BY orderId")
    suspend fun getAllSubCategories(categoryId: Int): List<CategoryEntity>
}
