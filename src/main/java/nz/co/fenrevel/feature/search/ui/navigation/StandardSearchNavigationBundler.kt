package nz.co.fenrevel.feature.search.ui.navigation

import android.os.Bundle

import androidx.core.os.bundleOf

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.HashMap

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.util.CategoryUtil
import nz.co.fenrevel.logging.api.Logger

@Instrumented
class StandardSearchNavigationBundler(private val logger: Logger) {
    /**
     * Puts the selected [mcat] (which may be null) into the bundle together with the dialog
     * flags and the search parameters.
     */
    fun bundle(
        mcat: String?,
        showCategoryDialog: Boolean,
        showLocationDialog: Boolean,
        paramMap: HashMap<String, String>,
        showPoiRefinementDialog: Boolean = false,
    ): Bundle {
        return bundleOf(
            "EXTRA_CATEGORY" to mcat,
            "EXTRA_START_CATEGORY_DIALOG" to showCategoryDialog,
            "EXTRA_START_LOCATION_DIALOG" to showLocationDialog,
            "EXTRA_PARAMS" to paramMap,
            "EXTRA_AUTO_OPEN_POI_REFINEMENT" to showPoiRefinementDialog
        )
    }

    /**
     * Normalises the selected mcat against the category tree. If it matches, it is put into the
     * bundle. If it does not match, or there is no selected mcat, the category is put as null and,
     * unless [forceHideCategoryDialog] is set, the start category dialog flag is set.
     *
     * @param categoryMcat The selected category's MCAT which should be checked against
     * the category tree
     */
    fun bundle(
        categoryMcat: String?,
        forceHideCategoryDialog: Boolean,
        showLocationDialog: Boolean,
        paramMap: HashMap<String, String>,
        categoryManager: CategoryManager,
    ): Bundle {
        // The mcat is normalised against the category tree first; a non-matching or null input
        // comes back as null, which drives both dialog flags below.
        val mcat = CategoryUtil.normaliseMCat(categoryMcat, categoryManager, logger)
        val bundle = bundleOf(
            "EXTRA_CATEGORY" to mcat,
            "EXTRA_START_LOCATION_DIALOG" to showLocationDialog,
            "EXTRA_START_CATEGORY_DIALOG" to (!forceHideCategoryDialog && mcat == null),
            "EXTRA_PARAMS" to paramMap,
            "EXTRA_SEARCH_NON_ROOT_CATEGORY" to (mcat != null)
        )

        // The promotion extra is added only when the parameters carry a deal promotion id, so the
        // key is absent rather than null otherwise.
        val promoId = paramMap["deal_promotion_id"]
        if (promoId != null) {
            bundle.putString("EXTRA_PROMOTION", promoId)
        }

        return bundle
    }

    fun bundle(
        title: String?,
        parameterState: HashMap<String, String>
    ): Bundle {
        // A missing date_from entry is stored as a null value under that key.
        return bundleOf(
            "EXTRA_NEW_LISTINGS_ONLY" to true,
            "EXTRA_CUSTOM_PAGE_TITLE" to title,
            "date_from" to parameterState["date_from"]
        )
    }
}
