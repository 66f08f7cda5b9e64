/*
 * Keeps the local category table in step with the catalogue API. refreshCategoriesIfNeeded checks
 * the stored last-checked time and calls refreshCategories. That method downloads on the IO
 * dispatcher using the stored ETag and rewrites the table from the SQL it gets back. The ETag and
 * the last-checked time in the preferences are the only state kept between calls, and the client
 * and database are fetched from their Lazy holders only when a download runs.
 */
package nz.co.fenrevel.property.feature.app.category

import android.content.Context
import android.util.Log
import androidx.room.RoomDatabase
import dagger.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nz.co.fenrevel.catalogue.updater.CatalogueUpdater
import nz.co.fenrevel.catalogue.updater.CategoryUrl
import nz.co.fenrevel.categorymanager.preferences.CategoryManagerPreferences
import nz.co.fenrevel.categorymanager.refresher.CategoryRefresher
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.property.feature.base.wrapper.OAuthCredentials
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences
import okhttp3.OkHttpClient

/**
 * Refreshes the category table from the catalogue API at most once a day (or when forced): the
 * stored ETag makes an unchanged catalogue answer 304, and a new catalogue replaces every row in
 * one transaction. A failed download leaves the stored categories as they were.
 */
class CatalogueCategoryRefresher(
    private val environmentPreferences: EnvironmentPreferences,
    private val categoryManagerPreferences: CategoryManagerPreferences,
    private val okHttpClient: Lazy<OkHttpClient>,
    private val logger: Logger,
    private val database: Lazy<RoomDatabase>,
) : CategoryRefresher {

    override suspend fun refreshCategoriesIfNeeded(context: Context?) {
        // The comparison is strictly greater than a day. If the last check was at T, a call at
        // exactly T + 24 h does nothing, while a call at T + 25 h gives 90,000,000 ms > 86,400,000
        // ms and refreshes.
        if (System.currentTimeMillis() - categoryManagerPreferences.getCategoryLastCheckedTime() > REFRESH_INTERVAL) {
            refreshCategories(context, forceApiUpdate = false)
        }
    }

    override suspend fun refreshCategories(context: Context?, forceApiUpdate: Boolean): Unit = withContext(Dispatchers.IO) {
        val environment = environmentPreferences.selectedEnvironment
        // No credential preferences are given, and only the consumer key and secret are read; a
        // null key or secret is sent as an empty string.
        val credentials = OAuthCredentials(environment, null)
        try {
            // With forceApiUpdate set, no ETag is sent, so the download can't come back as
            // unchanged.
            val result = CatalogueUpdater(
                environment.url,
                credentials.consumerKey.orEmpty(),
                credentials.consumerSecret.orEmpty(),
                CategoryUrl.CategoriesUrl,
                if (forceApiUpdate) null else categoryManagerPreferences.getCategoryETAG(),
                okHttpClient.get(),
            ).downloadCategories()
            // A null result leaves both the table and the ETag untouched.
            if (result != null) {
                val writable = database.get().openHelper.writableDatabase
                writable.beginTransaction()
                try {
                    // The delete and the inserts share one transaction. If any statement throws,
                    // endTransaction runs without setTransactionSuccessful and the old rows come
                    // back.
                    writable.execSQL("DELETE FROM category")
                    // Each entry of parameters holds one row's bind arguments for the single
                    // statement in request; three entries run that statement three times.
                    result.result.parameters.forEach { writable.execSQL(result.result.request, it) }
                    writable.setTransactionSuccessful()
                } finally {
                    writable.endTransaction()
                }
                // This line is reached only after the commit, so a failed write keeps the old ETag
                // and the next run downloads again.
                categoryManagerPreferences.setCategoryETAG(result.etag)
            }
            // The time is stored for a new catalogue and for a null result alike. An exception
            // skips it, so the next check retries instead of waiting a day.
            categoryManagerPreferences.setCategoryLastCheckedTime(System.currentTimeMillis())
        } catch (e: Exception) {
            // Failures are logged as warnings and go no further than this method.
            logger.logException(Log.WARN, TAG, e)
        }
        Unit
    }

    private companion object {
        const val TAG = "CategoryRefresher"
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 ms.
         */
        const val REFRESH_INTERVAL = 24 * 60 * 60 * 1000L
    }
}
