/*
 * Checks that logging out forgets the signed-in member's summary and location and calls the hook
 * that clears encrypted preferences. A FenreVelSessionManager is built on real preference storage
 * in a temporary file, a wrapper with consumer credentials and no token, and do-nothing logger and
 * viewed-listing fakes. The test sets a summary that has a location, confirms the manager exposes
 * that location as a LatLng, then logs out. It asserts on the manager's state and on a flag that
 * the clearing hook sets.
 */
package nz.co.fenrevel.session

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.preferences.LocalAppPreferences
import nz.co.fenrevel.session.api.model.LatLng
import nz.co.fenrevel.session.preferences.SessionManagerPreferences
import nz.co.fenrevel.viewedlistingmanager.api.ViewedListingManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Location
import nz.co.fenrevel.wrapper.model.Summary
import nz.co.fenrevel.wrapper.network.Credentials
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FenreVelSessionManagerTest {

    /**
     * Discards every log call, so logging has no effect on the outcome.
     */
    private val logger = object : Logger {
        override fun log(priority: Int, tag: String?, message: String, vararg args: Any) = Unit
        override fun logException(priority: Int, tag: String?, message: String?, t: Throwable?) = Unit
        override fun logException(priority: Int, tag: String?, t: Throwable?) = Unit
    }

    /**
     * Reports no listing as viewed, gives no viewed time and records nothing.
     */
    private val viewedListings = object : ViewedListingManager {
        override fun markListingViewed(listingId: String) = Unit
        override fun isListingViewed(listingId: String) = false
        override fun listingViewedAt(listingId: String): Long? = null
        override fun clear() = Unit
    }

    @Test
    fun logout_forgetsTheMemberAndTheirLocationAndClearsTheEncryptedPreferences() {
        var encryptedPreferencesCleared = false
        // A new temporary directory on each run means the preference file is empty when every test
        // starts.
        val store = LocalAppPreferences(
            PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
                File(Files.createTempDirectory("session").toFile(), "app.preferences_pb")
            },
            cachedKeys = emptyList(),
            mapper = ObjectMapper(),
        )
        val wrapper = FenreVelWrapper.Builder(object : Credentials() {
            override val consumerKey = "key"
            override val consumerSecret = "secret"
            override val token: String? = null
            override val tokenSecret: String? = null
        }).build()
        // The second argument is the hook logout must reach: it sets encryptedPreferencesCleared,
        // which the last assertion reads. Dispatchers.Unconfined is passed as the dispatcher.
        val preferences = SessionManagerPreferences(store, { encryptedPreferencesCleared = true }, logger, Dispatchers.Unconfined)
        val sessionManager = FenreVelSessionManager(wrapper, { true }, preferences, {}, logger, viewedListings)

        // isUpToDate = true marks the summary as current, and its location -41.29, 174.78 must
        // come back as an equal LatLng.
        sessionManager.setSummary(Summary().apply { location = Location(-41.29, 174.78) }, isUpToDate = true)
        assertEquals(LatLng(-41.29, 174.78), sessionManager.userLocation)

        sessionManager.logout()

        assertNull(sessionManager.summary)
        assertNull(sessionManager.userLocation)
        assertTrue(encryptedPreferencesCleared)
    }
}
