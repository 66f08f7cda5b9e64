/*
 * Exercises LocalAppPreferences over a real Preferences DataStore in a new temporary directory,
 * with device_id as its one cached key and Jackson for objects. Objects are written as JSON text
 * under a string key and read back through the mapper. clearFilteredPreferences keeps only the
 * cached keys, while removeAll drops those too.
 */
package nz.co.fenrevel.preferences

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalAppPreferencesTest {

    private val deviceId = stringPreferencesKey("device_id")
    private val seenTour = booleanPreferencesKey("seen_tour")
    private val staffCheck = stringPreferencesKey("staff_check")

    /**
     * A new temporary directory for each test instance keeps each DataStore on its own file, since
     * DataStore refuses two active instances on one file.
     */
    private val preferences = LocalAppPreferences(
        PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
            File(Files.createTempDirectory("prefs").toFile(), "app.preferences_pb")
        },
        cachedKeys = listOf(deviceId),
        mapper = ObjectMapper(),
    )

    @Test
    fun objectsAreKeptAsJsonAndANullObjectRemovesTheKey() = runBlocking {
        preferences.setObject(staffCheck, mapOf("status" to true, "category" to "0350-"))

        // mapOf keeps insertion order and Jackson writes the keys in that order, so the JSON text
        // can be compared exactly.
        assertEquals("""{"status":true,"category":"0350-"}""", preferences.getValueFlow(staffCheck, null).first())
        assertEquals(mapOf("status" to true, "category" to "0350-"), preferences.getObject(staffCheck, Map::class.java))
        // unreadable JSON reads as no object
        preferences.setValue(staffCheck, "{")
        assertNull(preferences.getObject(staffCheck, Map::class.java))

        preferences.setNullableObject(staffCheck, null)
        // A null object removes the key, so the flow falls back to the null default passed in.
        assertNull(preferences.getValueFlow(staffCheck, null).first())
    }

    @Test
    fun clearingKeepsTheCachedKeysOnlyAndRemovingAllDropsThemToo() = runBlocking {
        preferences.setValue(deviceId, "d-1")
        preferences.setValue(seenTour, true)

        preferences.clearFilteredPreferences()
        assertEquals("d-1", preferences.getValueFlow(deviceId, null).first())
        // seen_tour is gone, so the flow gives the default passed in.
        assertEquals(false, preferences.getValueFlow(seenTour, false).first())

        preferences.removeAll()
        assertNull(preferences.getValueFlow(deviceId, null).first())
    }
}
