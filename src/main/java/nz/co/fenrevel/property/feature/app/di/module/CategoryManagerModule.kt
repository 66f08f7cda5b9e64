/*
 * Wires category storage and refresh. The DAO comes from PropertyDatabase, and the manager
 * receives it as a Lazy, so building the DAO waits until the manager first asks for it. The
 * refresher keeps its own state in CategoryManagerPreferences, a wrapper over the shared
 * AppPreferences. It reaches the network and the database through Lazy handles as well.
 */
package nz.co.fenrevel.property.feature.app.di.module

import androidx.room.RoomDatabase
import dagger.Lazy
import nz.co.fenrevel.categorymanager.FenreVelCategoryManager
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.database.dao.CategoryDao
import nz.co.fenrevel.categorymanager.preferences.CategoryManagerPreferences
import nz.co.fenrevel.categorymanager.refresher.CategoryRefresher
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.property.data.database.PropertyDatabase
import nz.co.fenrevel.property.feature.app.category.CatalogueCategoryRefresher
import nz.co.fenrevel.property.feature.app.di.mode.ApplicationMode
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences
import okhttp3.OkHttpClient

/**
 * The categories: kept in the app's database, refreshed from the catalogue API.
 */
class CategoryManagerModule {

    fun provideCategoryDao(propertyDatabase: PropertyDatabase): CategoryDao = propertyDatabase.categoryDao()

    fun provideCategoryManager(
        categoryRefresher: CategoryRefresher,
        categoryDao: Lazy<CategoryDao>,
        logger: Logger,
    ): CategoryManager = FenreVelCategoryManager(categoryDao, logger, emptyList(), categoryRefresher)

    fun provideCategoryManagerPreferences(appPreferences: AppPreferences): CategoryManagerPreferences =
        CategoryManagerPreferences(appPreferences)

    /**
     * The HTTP client and the database reach the refresher only as Lazy handles, so providing the
     * refresher builds neither of them.
     */
    fun provideCategoryRefresher(
        applicationMode: ApplicationMode,
        environmentPreferences: EnvironmentPreferences,
        categoryManagerPreferences: CategoryManagerPreferences,
        okHttpClient: Lazy<OkHttpClient>,
        logger: Logger,
        propertyDatabase: Lazy<RoomDatabase>,
    ): CategoryRefresher = CatalogueCategoryRefresher(
        environmentPreferences,
        categoryManagerPreferences,
        okHttpClient,
        logger,
        propertyDatabase,
    )
}
