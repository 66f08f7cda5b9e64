package nz.co.fenrevel.property.feature.app.initializer

import android.content.Context

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import nz.co.fenrevel.categorymanager.preferences.CategoryManagerPreferences
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.property.data.database.PropertyDatabase

/**
 * Provides background initialization of the PropertyDatabase.
 *
 * This object handles deployment of the static database and
 * provides thread-safe access to the initialized database instance.
 */
@Instrumented
internal object PropertyDatabaseInitializer {

    /**
     * Volatile so the unlocked null checks see a database published by another thread.
     */
    @Volatile
    private var database: PropertyDatabase? = null

    private val initLock = Any()

    /**
     * Initiates background database initialization without blocking the caller.
     *
     * If already initialized, returns immediately without performing any work.
     * This should be called early in app startup to warm up the database.
     *
     * @param context Application context
     * @param logger Logger instance for initialization events
     * @param categoryManagerPreferences Category manager for database initialization
     */
    fun startInitialization(
        context: Context,
        logger: Logger,
        categoryManagerPreferences: CategoryManagerPreferences,
    ) {
        // Fast path only; a racing call still falls through to the locked check in
        // ensureInitialized.
        if (database != null) return

        // Fire-and-forget: failures in the launched coroutine are not reported to the caller.
        CoroutineScope(Dispatchers.IO).launch {
            ensureInitialized(context, logger, categoryManagerPreferences)
        }
    }

    /**
     * Retrieves the initialized database instance, performing initialization if needed.
     *
     * If the database hasn't been initialized yet, this will trigger initialization
     * and block until complete. For optimal startup performance, call [startInitialization]
     * early in the application lifecycle to perform background initialization.
     *
     * @param context Application context
     * @param logger Logger instance for initialization events
     * @param categoryManagerPreferences Category manager for database initialization
     * @return Fully initialized PropertyDatabase instance
     */
    fun getDatabase(
        context: Context,
        logger: Logger,
        categoryManagerPreferences: CategoryManagerPreferences,
    ): PropertyDatabase = ensureInitialized(context, logger, categoryManagerPreferences)

    /**
     * Ensures the database is initialized, blocking if necessary.
     * This method is thread-safe and will only initialize once.
     */
    private fun ensureInitialized(
        context: Context,
        logger: Logger,
        categoryManagerPreferences: CategoryManagerPreferences,
    ): PropertyDatabase {
        // Double-checked locking: the outer read skips the lock once set, and the inner read stops
        // a second thread that waited on the lock from building again.
        return database ?: synchronized(initLock) {
            database ?: run {
                // The static database is copied only when no database file exists yet, so existing
                // data is never overwritten.
                if (!PropertyDatabase.exists(context)) {
                    PropertyDatabase.initializeFromStaticDatabase(
                        context = context,
                        logger = logger,
                        categoryPreferences = categoryManagerPreferences,
                    )
                }

                val builder = PropertyDatabase.getBuilder(context)
                // The field is assigned only after build() succeeds; if setup throws, it stays
                // null and the next call retries.
                builder.build().also {
                    database = it
                }
            }
        }
    }
}
