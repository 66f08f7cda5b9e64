package nz.co.fenrevel.property.feature.app.config.favourites

import nz.co.fenrevel.favourites.config.AppFavouritesConfig
import nz.co.fenrevel.favourites.config.FavouritesSubConfig
import nz.co.fenrevel.session.api.SessionManager

/**
 * [AppFavouritesConfig] backed by [favouritesSubConfig], which provides the configuration values specific to the
 * favourites feature module.
 */
class DefaultAppFavouritesConfig(
    private val favouritesSubConfig: FavouritesSubConfig,
    private val sessionManager: SessionManager
) : AppFavouritesConfig {
    /**
     * The session manager is passed on with the category, so the answer can depend on the current
     * session as well as the category. A null category is passed through unchanged.
     */
    override fun isSavedSearchLabelEnabled(category: String?): Boolean {
        return favouritesSubConfig.isSavedSearchLabelEnabled(category, sessionManager)
    }
}
