/*
 * Exercises the category utilities against an in-memory CategoryManager that knows only category
 * 5748 and records each id it is asked for. mCatToInt turns the last numeric piece of an mcat into
 * an id. normaliseMCat turns a category id into an mcat and passes mcats through. The recorded
 * lookups show which inputs reach the manager.
 */
package nz.co.fenrevel.categorymanager

import android.content.Context
import io.reactivex.Maybe
import io.reactivex.Single
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.database.CategoryEntity
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.categorymanager.api.util.CategoryUtil
import nz.co.fenrevel.logging.api.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CategoryUtilTest {

    /**
     * Every id passed to blockingGetCategoryByCategoryId, in call order.
     */
    private val lookups = mutableListOf<String>()
    /**
     * Discards all log output.
     */
    private val logger = object : Logger {
        override fun log(priority: Int, tag: String?, message: String, vararg args: Any) = Unit
        override fun logException(priority: Int, tag: String?, message: String?, t: Throwable?) = Unit
        override fun logException(priority: Int, tag: String?, t: Throwable?) = Unit
    }

    /** Knows one category, Houses (id 5748, mcat 0350-5748-). */
    private val categories = object : CategoryManager {
        override fun blockingGetCategoryByCategoryId(categoryId: String): Category? {
            lookups += categoryId
            return if (categoryId == "5748") {
                Category(CategoryEntity(5748, "0350-5748-", "Houses", "/property/houses", false, true, false, false, 350, 1, true, 2, "", ""))
            } else {
                null
            }
        }
        // The remaining members throw, so any use of them by the code under test fails the test.
        override fun blockingGetCategoryByMcat(mcat: String?): Category? = error("not used")
        override fun getCategoryByMcat(mcat: String): Maybe<Category> = error("not used")
        override fun getCategoryById(id: Int): Maybe<Category> = error("not used")
        override suspend fun getCategoryByMcatSuspending(mcat: String): Category? = error("not used")
        override suspend fun getCategoryOrNullByIdSuspending(id: Int): Category? = error("not used")
        override suspend fun getCategoryByIdSuspending(id: Int): Category = error("not used")
        override fun blockingGetRootCategoriesWithoutMotorsPropertyJobs(): List<Category> = error("not used")
        override fun getSubCategories(mcat: String): Single<List<Category>> = error("not used")
        override suspend fun getParentCategoryOrNullByIdSuspending(parentId: Int?): Category? = error("not used")
        override suspend fun refreshCategoriesIfNeeded(context: Context?) = Unit
        override suspend fun refreshCategories(context: Context?, forceApiUpdate: Boolean) = Unit
    }

    @Test
    fun theIdIsTheLastPieceOfAnMcat() {
        assertEquals(5748, CategoryUtil.mCatToInt("0350-5748-"))
        // An mcat without a trailing dash still yields its number.
        assertEquals(350, CategoryUtil.mCatToInt("0350"))
        // A non-numeric last piece, or an empty mcat, yields null rather than throwing.
        assertNull(CategoryUtil.mCatToInt("0350-houses-"))
        assertNull(CategoryUtil.mCatToInt(""))
    }

    @Test
    fun categoryIdsBecomeMcatsAndOnlyThoseAreLookedUp() {
        assertEquals("0350-5748-", CategoryUtil.normaliseMCat("5748", categories, logger))
        // A value that is already an mcat is returned as is, without a lookup, even though the
        // manager does not know 9999.
        assertEquals("0350-9999-", CategoryUtil.normaliseMCat("0350-9999-", categories, logger))
        // 0 and blank text are rejected before any lookup.
        assertNull(CategoryUtil.normaliseMCat("0", categories, logger))
        assertNull(CategoryUtil.normaliseMCat(" ", categories, logger))
        // An unknown id is looked up and gives null.
        assertNull(CategoryUtil.normaliseMCat("1234", categories, logger))
        // Only the plain ids 5748 and 1234 reached the manager.
        assertEquals(listOf("5748", "1234"), lookups)
    }
}
