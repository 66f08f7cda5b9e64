package nz.co.fenrevel.feature.search

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.categorymanager.api.CategoryDatabaseRepositoryApi
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.database.CategoryEntity
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.feature.search.data.KoruCategoryRedirectHandler
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences
import nz.co.fenrevel.feature.search.ui.refine.category.data.CategoryRemoteRepository
import nz.co.fenrevel.feature.search.ui.refine.category.domain.CategoryItem
import nz.co.fenrevel.feature.search.ui.refine.category.domain.CategoryState
import nz.co.fenrevel.feature.search.ui.refine.category.viewmodel.LoadingModeResolver
import nz.co.fenrevel.feature.search.ui.refine.category.viewmodel.RefineCategoryViewModel
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.property.soldsearch.fake
import nz.co.fenrevel.search.info.SearchInfoGeneral
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.search.info.api.parameter.ParameterList
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The category step of the search filters: the stored categories, opened down to the one chosen, counted by the search where it has words to count. */
@RunWith(RobolectricTestRunner::class)
class RefineCategoryStepTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val api = SearchTestApi(context) { """{"TotalCount":9,"FoundCategories":[{"CategoryId":11,"Count":7}]}""" }

    private fun category(id: Int, mcat: String, name: String, parent: Int?, leaf: Boolean) =
        Category(CategoryEntity(id, mcat, name, "", false, true, false, false, parent, 0, leaf, 0, "", name))

    private val stored = listOf(
        category(350, "0350-", "Property", null, false),
        category(5748, "0350-5748-", "Residential", 350, false),
        category(3399, "0350-5748-3399-", "For sale", 5748, true),
        category(4233, "0350-5748-4233-", "To rent", 5748, true),
        category(1, "0001-", "Business & industry", null, false),
        category(11, "0001-0011-", "Farming", 1, false),
        category(12, "0001-0012-", "Office", 1, true),
    )
    private val database = object : CategoryDatabaseRepositoryApi {
        override suspend fun getAllSubCategories(categoryId: Int) = stored.filter { it.parentId == categoryId }
        override suspend fun getCategoryById(categoryId: Int) = stored.first { it.id == categoryId }
        override suspend fun getCategoryByMcat(mcat: String) = stored.firstOrNull { it.mcat == mcat }
    }
    private val categoryManager = fake<CategoryManager>()

    private val viewModel = RefineCategoryViewModel(
        database,
        CategoryRemoteRepository(
            categoryManager, api.wrapper, context.resources, fake<Logger>(),
            fake<ParameterListConfig>("getNonDynamicCustomSearchFilters" to emptySet<String>()),
        ),
        fake<KoruCategoryRedirectHandler>(), SearchAppPreferences(fake()), LoadingModeResolver(), fake<RemoteConfig>(), fake(), fake<Logger>(),
        context.resources,
    )

    private fun await(done: (CategoryState?) -> Boolean): CategoryState? {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(viewModel.state.value)) return viewModel.state.value
            Thread.sleep(10)
        }
        error("state not reached")
    }

    @Test
    fun aPropertySearchOpensItsCategoryFromTheStoreAndAPickedSubcategoryIsChosen() {
        val search = fake<SearchInfo<SearchResponse>>("getCategory" to "0350-5748-", "getParameters" to ParameterList())
        viewModel.load(search, search.category)
        val state = await { it != null }!!
        assertEquals("Residential", state.root.name)
        assertEquals(listOf("For sale", "To rent"), state.children.map { it.name })
        assertTrue(state.isCheckable)
        assertNull(state.counts)
        assertEquals(5748, state.selectedId())
        assertTrue(api.sent.isEmpty())

        viewModel.onCategoryClick(state.children.first())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("0350-5748-3399-", viewModel.chosenCategory.value!!.peekContent().mcat)
    }

    @Test
    fun aSearchForWordsCountsTheSubcategoriesWithOneRowFromItsFirstPage() {
        val search = SearchInfoGeneral(categoryManager, api.wrapper.searchApi, context.resources).apply {
            parameters.put("search_string", "tractor")
            parameters.put("page", "3")
        }
        viewModel.load(search, "0001-")
        val state = await { it != null }!!
        assertEquals(mapOf(11 to 7), state.counts)
        assertEquals(listOf(CategoryItem(11, "0001-0011-", "Farming", indent = 1, hasChildren = true), CategoryItem(12, "0001-0012-", "Office", indent = 1)), state.children)

        val query = api.sentTo("General.json").single().url
        assertEquals("tractor", query.queryParameter("search_string"))
        assertEquals("1", query.queryParameter("rows"))
        assertNull(query.queryParameter("page"))
        assertEquals("3", search.parameters["page"]!!.value) // the search itself keeps its page
    }
}
