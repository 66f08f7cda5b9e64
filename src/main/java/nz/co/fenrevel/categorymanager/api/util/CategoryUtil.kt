package nz.co.fenrevel.categorymanager.api.util

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.logging.api.Logger

internal object CategoryUtil {

    /** Returns the numeric id at the end of an MCAT string, or null if there is none. */
    @JvmStatic
    fun mCatToInt(mCat: String): Int? {
        return try {
            // Trailing blank pieces are dropped first, so "0001-0002-" gives 2 rather than failing
            // on the empty piece after the last dash.
            mCat.split("-").dropLastWhile {
                it.isBlank()
            }.lastOrNull()?.toInt()
        } catch (e: NumberFormatException) {
            null
        }
    }

    /** Returns the [categoryMcat] unmodified if it's non-null, non-blank, and in MCAT format **or** the MCAT
     * equivalent of the given [categoryMcat] id string. Returns null if the given [categoryMcat] is
     * null or blank. Calling this method requires a database read operation, so should be run on a
     * background thread if there's a possibility that the given [categoryMcat] is not in MCAT format. */
    fun normaliseMCat(
        categoryMcat: String?,
        categoryManager: CategoryManager,
        logger: Logger
    ): String? {
        if (categoryMcat.isNullOrBlank()) {
            return null
        }
        // "0" is rejected before lookup; it would otherwise be passed on as a category id.
        if (categoryMcat == "0") {
            logger.w(CategoryUtil::class.java.name, "Invalid category string '0'.")
            return null
        }
        // Anything ending in a dash is returned as is, without checking that the category exists.
        if(categoryMcat.endsWith("-")) {
            // the mcat is fine
            return categoryMcat
        }
        logger.w(CategoryUtil::class.java.name, "The category string ('%s') is not in MCAT format (doesn't end with a dash).", categoryMcat)
        // This is the blocking database read, reached only when the string lacks a trailing dash.
        val otherThing = categoryManager.blockingGetCategoryByCategoryId(categoryMcat)
        if (otherThing != null) {
            return otherThing.mcat
        } else {
            logger.w(CategoryUtil::class.java.name, String.format("The category string ('%s') is invalid.", categoryMcat))
            return null
        }
    }
}
