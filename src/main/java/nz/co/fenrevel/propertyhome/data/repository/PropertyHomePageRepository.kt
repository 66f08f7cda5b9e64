/*
 * Gives the home feed one place to read its content. Each method delegates straight to the data
 * store, the session manager or the Braze manager, and the repository keeps no state of its own.
 * findCategoryIds builds on homeCategories: it drops blank mCat values, converts the rest with
 * CategoryUtil, removes duplicates while keeping first-seen order, and joins them with commas.
 */
package nz.co.fenrevel.propertyhome.data.repository

import com.braze.models.cards.Card
import nz.co.fenrevel.categorymanager.api.util.CategoryUtil
import nz.co.fenrevel.platform.braze.BrazeContentCardManager
import nz.co.fenrevel.platform.braze.api.BrazeViewId
import nz.co.fenrevel.propertyhome.config.PropertyHomeSubConfig
import nz.co.fenrevel.propertyhome.data.PropertyHomePageDataStore
import nz.co.fenrevel.propertyhome.model.ActionButton
import nz.co.fenrevel.propertyhome.model.Category
import nz.co.fenrevel.propertyhome.model.GuidesAndArticles
import nz.co.fenrevel.session.api.SessionManager

/**
 * What the home feed shows besides the searches: its categories, action buttons, guides and the
 * landing page's Braze content cards, and whether the member is signed in.
 */
class PropertyHomePageRepository(
    private val dataStore: PropertyHomePageDataStore,
    private val sessionManager: SessionManager,
    private val brazeContentCardManager: BrazeContentCardManager,
    private val propertyHomeSubConfig: PropertyHomeSubConfig,
) {
    fun homeCategories(): List<Category> = dataStore.homeCategories()

    fun actionButtons(): List<ActionButton> = dataStore.actionButtons()

    fun guidesAndArticles(): GuidesAndArticles? = dataStore.guidesAndArticles()

    /**
     * Signed in here means only that the session manager reports its session as initialised.
     */
    fun isAuthenticated(): Boolean = sessionManager.isSessionInitialised

    /**
     * Braze is asked for cards for the landing-page view id, capped at the count held in the
     * sub-config given to the constructor.
     */
    fun getContentCards(): List<Card> =
        brazeContentCardManager.getContentCards(BrazeViewId.PROPERTY_LANDING_PAGE, propertyHomeSubConfig.contentCardMaxCardCount)

    /**
     * The ids of the home page's categories, comma separated: the recent searches are those made in
     * them.
     */
    fun findCategoryIds(): String =
        homeCategories().mapNotNull { it.mCat.takeIf(String::isNotBlank)?.let(CategoryUtil::mCatToInt) }.distinct().joinToString(",")
}
