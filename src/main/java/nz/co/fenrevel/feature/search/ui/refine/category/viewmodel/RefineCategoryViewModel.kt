/*
 * Drives the category step from local category data, with counts from a search where the loading
 * mode allows them. load stores the search, its SearchInfoManager and the resolved mode, then
 * opens a starting category. open and its helpers read that stored state, so load must run first
 * for the coverage filter and the counts to apply. onCategoryClick either opens a deeper category
 * or looks up the tapped one and sends it through chosenCategory. Failures are logged and leave
 * the published state unchanged.
 */
package nz.co.fenrevel.feature.search.ui.refine.category.viewmodel

import android.content.res.Resources
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import kotlinx.coroutines.launch
import nz.co.fenrevel.categorymanager.api.CategoryDatabaseRepositoryApi
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.feature.search.data.KoruCategoryRedirectHandler
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences
import nz.co.fenrevel.feature.search.ui.refine.category.data.CategoryRemoteRepositoryApi
import nz.co.fenrevel.feature.search.ui.refine.category.domain.CategoryItem
import nz.co.fenrevel.feature.search.ui.refine.category.domain.CategoryState
import nz.co.fenrevel.feature.search.ui.refine.category.domain.LoadingMode
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.SearchInfoGeneral
import nz.co.fenrevel.search.info.api.SearchInfoManager
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences

/**
 * The category step: shows a category and its subcategories (a category without any, its parent's)
 * that the search covers, counted by the search where the loading mode asks for counts. Opening a
 * category with subcategories shows them; picking one without, or the shown category itself, chooses it.
 */
class RefineCategoryViewModel(
    private val categoryRepository: CategoryDatabaseRepositoryApi,
    private val categoryRemoteRepository: CategoryRemoteRepositoryApi,
    private val koruCategoryRedirectHandler: KoruCategoryRedirectHandler,
    private val searchAppPreferences: SearchAppPreferences,
    private val loadingModeResolver: LoadingModeResolver,
    private val remoteConfig: RemoteConfig,
    private val environmentPreferences: EnvironmentPreferences,
    private val logger: Logger,
    private val resources: Resources,
) : ViewModel() {

    private val mutableState = MutableLiveData<CategoryState>()
    val state: LiveData<CategoryState> = mutableState

    private val mutableChosen = MutableLiveData<Event<Category>>()

    /** The category picked, once. */
    val chosenCategory: LiveData<Event<Category>> = mutableChosen

    private var searchInfo: SearchInfo<SearchResponse>? = null
    private var searchInfoManager: SearchInfoManager? = null
    /**
     * The mode stays DB_ONLY until load runs, so no counts are fetched before then.
     */
    private var loadingMode = LoadingMode.DB_ONLY

    fun load(searchInfo: SearchInfo<SearchResponse>?, mcat: String?, searchInfoManager: SearchInfoManager? = null) {
        this.searchInfo = searchInfo
        this.searchInfoManager = searchInfoManager
        loadingMode = loadingModeResolver.getLoadingMode(searchInfo, mcat)
        // An explicit mcat wins, then the search's own category, then the root. With no mcat and a
        // search in a subcategory, the step opens on that subcategory.
        val start = mcat ?: searchInfo?.category ?: ROOT_MCAT
        viewModelScope.launch { open(start) }
    }

    fun onCategoryClick(item: CategoryItem) {
        // Read before the coroutine starts, so the tap is judged against the category shown when
        // the tap happened.
        val current = mutableState.value
        viewModelScope.launch {
            // If a child of the shown root has subcategories, tapping it opens it. Tapping the
            // root row itself, or a child with no subcategories, chooses that category.
            if (item.hasChildren && item.id != current?.root?.id) {
                open(item.mcat)
            } else {
                // A failed lookup is logged and nothing is sent, so the sheet stays open on the
                // same rows.
                runCatching { categoryRepository.getCategoryById(item.id) }
                    .onSuccess { mutableChosen.value = Event(it) }
                    .onFailure { logger.logException(Log.WARN, TAG, it) }
            }
        }
    }

    private suspend fun open(mcat: String) {
        try {
            // An unknown mcat falls back to the root; if even the root is missing, nothing is
            // published.
            val found = categoryRepository.getCategoryByMcat(mcat)
                ?: categoryRepository.getCategoryByMcat(ROOT_MCAT)
                ?: return
            // A category without subcategories (such as For sale) is shown among its own, under its parent.
            val root = found.parentId?.takeIf { found.isLeaf }?.let { categoryRepository.getCategoryById(it) } ?: found
            val subcategories = categoryRepository.getAllSubCategories(root.id).filter(::isCovered)
            val children = subcategories.map { category ->
                CategoryItem(
                    id = category.id,
                    mcat = category.mcat,
                    name = category.name,
                    indent = 1,
                    hasChildren = !category.isLeaf,
                )
            }
            val counts = loadCounts(root)
            // root.hasChildren comes from the covered children before the API_ONLY filter below,
            // so the fragment can tell an emptied list from a category with no subcategories.
            mutableState.value = CategoryState(
                root = CategoryItem(root.id, root.mcat, root.name, hasChildren = children.isNotEmpty()),
                children = if (loadingMode == LoadingMode.API_ONLY && counts != null) {
                    // Only in API_ONLY, and only when counts arrived, are children the search did
                    // not count dropped: children 1, 2 and 3 with counts for 1 and 3 give rows 1
                    // and 3.
                    children.filter { counts.containsKey(it.id) }
                } else {
                    children
                },
                isCheckable = loadingMode == LoadingMode.PROPERTY_HACK,
                baseIndent = 0,
                selectedMcat = searchInfo?.category,
                countedIds = counts?.keys,
                counts = counts,
            )
        } catch (e: Exception) {
            // Anything thrown while opening leaves the previous state in place. On a first load no
            // state is set, so the fragment's progress indicator stays shown.
            logger.logException(Log.WARN, TAG, e)
        }
    }

    /**
     * Whether the search finds the category: it keeps its type (its search API), which finds the categories of that
     * type (For sale's, For sale and Sections for sale; a general search's, any).
     */
    private fun isCovered(category: Category): Boolean {
        // With no search, every category counts as covered.
        val info = searchInfo ?: return true
        val type = searchInfoManager?.getInfoByMCat(category.mcat) ?: return true
        // A general search covers every category; any other search covers only the categories
        // whose mcat maps to its own search type.
        return info is SearchInfoGeneral || type.id == info.id
    }

    /** The listing count of each subcategory, from a search, when the loading mode counts. */
    private suspend fun loadCounts(root: Category): Map<Int, Int>? {
        val info = searchInfo ?: return null
        if (loadingMode == LoadingMode.DB_ONLY || loadingMode == LoadingMode.PROPERTY_HACK) return null
        // A missing response or body gives no counts, and then API_ONLY shows every covered child.
        val response = categoryRemoteRepository.getAPICategories(info, root.id)?.body() ?: return null
        // A null suggestion list gives no counts; if a categoryId appears twice, associate keeps
        // the later count.
        return response.suggestedCategories?.associate { it.categoryId to it.count }
    }

    companion object {
        private const val TAG = "RefineCategoryViewModel"
        private const val ROOT_MCAT = "0350-"
    }
}
