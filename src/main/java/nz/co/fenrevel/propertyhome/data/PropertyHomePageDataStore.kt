/*
 * Supplies the property home page with a fixed category list, recommendation listings fetched over
 * the network, and action buttons and guides parsed from configuration text. The category list
 * depends on the injected sold-search flag. Recommendations flow from a recent search's parameters
 * through a category check to the lazily built API. Configuration parsing swallows any exception
 * and yields an empty list or null.
 */
package nz.co.fenrevel.propertyhome.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.util.CategoryUtil
import nz.co.fenrevel.propertyhome.R
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeActionButtons
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeEnableSoldSearch
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeGuidesAndArticles
import nz.co.fenrevel.propertyhome.model.ActionButton
import nz.co.fenrevel.propertyhome.model.Category
import nz.co.fenrevel.propertyhome.model.GuidesAndArticles
import nz.co.fenrevel.propertyhome.network.api.PropertyHomeApi
import nz.co.fenrevel.propertyhome.network.client.RetrofitService
import nz.co.fenrevel.recentsearch.api.helper.getCategory
import nz.co.fenrevel.recentsearch.api.helper.getParameterState
import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem
import nz.co.fenrevel.wrapper.model.Listing

class PropertyHomePageDataStore(
    private val retrofitService: RetrofitService,
    private val categoryManager: CategoryManager,
    private val dispatcher: CoroutineDispatcher,
    private val actionButtonData: PropertyHomeActionButtons,
    private val guidesAndArticles: PropertyHomeGuidesAndArticles,
    private val enableSoldSearch: PropertyHomeEnableSoldSearch,
) {

    /**
     * Built on first use from the shared Retrofit instance, so constructing the store does not
     * create the API; every later call reuses the same instance.
     */
    private val api: Lazy<PropertyHomeApi> =
        lazy { retrofitService.retrofit.create(PropertyHomeApi::class.java) }

    fun homeCategories(): List<Category> {
        val list = mutableListOf(
            Category(
                "0350-5748-3399-",
                "For sale",
                R.drawable.ic_icon_residential_for_sale,
            ),
            Category(
                "0350-5748-4233-",
                "For rent",
                R.drawable.ic_icon_residential_for_rent,
            ),
            Category(
                "2975-",
                "Flatmates wanted",
                R.drawable.ic_icon_flatmates,
            ),
            Category(
                "0350-0100-5746-",
                "Commercial for sale",
                R.drawable.ic_icon_commercial_for_sale,
            ),
            Category(
                "0350-0100-5747-",
                "Commercial for lease",
                R.drawable.ic_icon_commercial_for_lease,
            ),
            Category(
                "0350-5745-",
                "Rural for sale",
                R.drawable.ic_icon_rural_for_sale,
            ),
            Category(
                "0350-9017-",
                "Retirement villages",
                R.drawable.ic_icon_retirement,
            ),
            Category("0350-9120-", "", 0),
            Category("0350-7279-", "", 0),
            Category("", "Find an agent", R.drawable.ic_profile_agent)
        )

        if (enableSoldSearch.isSoldSearchEnabled) {
            // Inserting at index 2 places Sold after For sale and For rent and ahead of Flatmates
            // wanted, growing the list from ten to eleven entries.
            list.add(2, Category("", "Sold", R.drawable.sold_icon_24))
        }

        return list.toList()
    }

    suspend fun retrieveRecommendationsFromAPI(recentSearch: RecentSearchItem): List<Listing> =
        withContext(dispatcher) {
            // A search with no parameter state returns empty at once, skipping both the category
            // lookup and the network call.
            val searchParams = recentSearch.getParameterState() ?: return@withContext emptyList()
            val category = recentSearch.getCategory()
            // The added key replaces any category already in the search parameters; with no
            // category, the let yields null and toString sends the text "null".
            val parameters = searchParams + mapOf(
                "category" to category?.let { CategoryUtil.mCatToInt(it) }.toString()
            )
            val mayHaveRecommendations = mayHaveRecommendations(recentSearch)

            return@withContext if (mayHaveRecommendations) {
                // A null response and a null listings field both fall back to an empty list.
                api.value.retrieveRecommendations(parameters)?.listings ?: emptyList()
            } else {
                emptyList()
            }
        }

    // Only residential and rural for-sale categories can have recommendations
    suspend fun mayHaveRecommendations(recentSearchItem: RecentSearchItem): Boolean {
        // A missing or non-numeric category is looked up as -1, and if the manager finds no
        // category the answer is false.
        val category =
            categoryManager.getCategoryOrNullByIdSuspending(
                recentSearchItem.getCategory()?.toIntOrNull() ?: -1
            ) ?: return false

        // Prefix matching lets subcategories count too: a number starting 0350-5748-3399- passes,
        // while 0350-5748-4233- does not, and a null number gives false.
        return category.number?.let {
            it.startsWith("0350-5748-3399-") || it.startsWith(
                "0350-5745-"
            )
        } ?: false
    }

    fun actionButtons(): List<ActionButton> {
        return try {
            // Any exception, such as malformed JSON or JSON that does not match the model, yields
            // an empty list instead of propagating.
            Json.decodeFromString<List<ActionButton>>(actionButtonData.configData)
        } catch (ex: Exception) {
            emptyList()
        }
    }

    fun guidesAndArticles(): GuidesAndArticles? {
        return try {
            // Uses the same parsing rule as the action buttons, but a failure gives null, so
            // callers must handle a missing value.
            Json.decodeFromString<GuidesAndArticles>(guidesAndArticles.configData)
        } catch (ex: Exception) {
            null
        }
    }
}
