/*
 * Wraps category rows from a lazily obtained CategoryDao in Category objects, with blocking,
 * RxJava (Maybe/Single) and coroutine versions of the same lookups. Each lookup calls
 * categoryDao.get(), then passes any entity found to the Category constructor. The blocking
 * versions wait through blockingGetMainThread and turn one exception type into a logged null.
 * Refresh calls are handed on to the injected categoryRefresher.
 */
package nz.co.fenrevel.categorymanager

import android.util.Log
import androidx.room.EmptyResultSetException

import com.newrelic.agent.android.instrumentation.Instrumented

import dagger.Lazy

import io.reactivex.Maybe
import io.reactivex.Single

import java.util.NoSuchElementException

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.database.dao.CategoryDao
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.categorymanager.api.util.blockingGetMainThread
import nz.co.fenrevel.categorymanager.refresher.CategoryRefresher
import nz.co.fenrevel.logging.api.Logger

/**
 * Implements CategoryManager, and every CategoryRefresher member is forwarded to categoryRefresher
 * by Kotlin class delegation.
 */
@Instrumented
internal class FenreVelCategoryManager(
    private val categoryDao: Lazy<CategoryDao>,
    private val logger: Logger,
    private val excludedCategoriesForSell: List<String>,
    private val categoryRefresher: CategoryRefresher
) : CategoryManager, CategoryRefresher by categoryRefresher {

    @Deprecated("We want to make code more reactive.\nPlease use [getCategoryByMcat] when possible", ReplaceWith("getCategoryByMcat(mcat)"))
    override fun blockingGetCategoryByMcat(mcat: String?): Category? {
        // A null mcat returns null without querying the DAO.
        mcat ?: return null

        return try {
            Category(categoryDao.get().getCategory(mcat).blockingGetMainThread())
        } catch (e: NoSuchElementException) {
            logger.logException(Log.WARN, "CategoryManager", e)
            null
        }
    }

    override fun getCategoryByMcat(mcat: String): Maybe<Category> {
        logger.d("CategoryManager", "getCategoryByMcat: %s", mcat)
        // If the DAO's Maybe completes empty, so does this one, because map runs only on a found
        // entity.
        return categoryDao.get().getCategoryByMcat(mcat)
            .map { Category(it) }
    }

    override fun getCategoryById(id: Int): Maybe<Category> {
        logger.d("CategoryManager", "getCategoryById: %d", id)
        return categoryDao.get().getCategoryById(id)
            .map { Category(it) }
    }

    override suspend fun getCategoryByMcatSuspending(mcat: String): Category? {
        // A null entity yields null and no Category is built.
        return categoryDao.get().getCategoryByMcatSuspending(mcat)?.let { Category(it) }
    }

    override suspend fun getCategoryOrNullByIdSuspending(id: Int): Category? {
        return categoryDao.get().getCategoryOrNullByIdSuspending(id)?.let { Category(it) }
    }

    @Deprecated("Please use getCategoryOrNullByIdSuspending() instead")
    override suspend fun getCategoryByIdSuspending(id: Int): Category {
        // There is no null or empty handling here, so whatever the DAO returns goes straight to
        // Category.
        return Category(categoryDao.get().getCategoryByIdSuspending(id))
    }

    @Deprecated("We want to make code more reactive.\nPlease use [getCategoryByMcat] when possible", ReplaceWith("getCategoryByMcat(mcat)"))
    override fun blockingGetCategoryByCategoryId(categoryId: String): Category? {
        return try {
            // This uses the same DAO getCategory query as the mcat lookup, with categoryId as the
            // argument.
            Category(categoryDao.get().getCategory(categoryId).blockingGetMainThread())
        } catch (e: EmptyResultSetException) {
            logger.e(e.cause ?: e, "CategoryManager")
            null
        }
    }

    @Deprecated("We want to make code more reactive.\nPlease use [getRootCategories] instead", ReplaceWith("getRootCategories()"))
    override fun blockingGetRootCategoriesWithoutMotorsPropertyJobs(): List<Category> {
        val categories = mutableListOf<Category>()
        categoryDao.get().getRootCategoriesWithoutMotorsPropertyJobs()
            .blockingGetMainThread()
            .forEach {
                categories.add(Category(it))
            }
        return categories
    }

    @Deprecated("We want to make code more reactive.\nPlease use [getSubCategories] instead", ReplaceWith("getSubCategories()"))
    override fun getSubCategories(mcat: String): Single<List<Category>> {
        // The parent id is the last dash-separated segment of the mcat, 0 when there is none
        val parentId = mcat.trim('-').substringAfterLast('-').let { parentCode -> if (parentCode.isEmpty()) 0 else parentCode.toInt() }

        return categoryDao.get().getSubCategories(parentId)
            .map {
                it.map { category ->
                    Category(category)
                }
            }
    }

    override suspend fun getParentCategoryOrNullByIdSuspending(parentId: Int?): Category? {
        // A null parentId returns null without a DAO query.
        return parentId?.let { pId ->
            categoryDao.get().getCategoryOrNullByIdSuspending(pId)
                ?.let { catEntity -> Category(catEntity) }
        }
    }

}
