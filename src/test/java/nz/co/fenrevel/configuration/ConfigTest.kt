/*
 * Exercises Config and the SubConfig property delegates on the Robolectric application context. A
 * sub-config declares typed items, each with a key and a default. The Config keeps the full item
 * list, the items changed from their defaults, a changes stream and a way to clear local
 * overrides. A new TestConfig is created for each test instance.
 */
package nz.co.fenrevel.configuration

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConfigTest {

    /**
     * The four items cover Boolean, Long, String and Date values, and only name requires a
     * restart.
     */
    private class TestSubConfig(api: Config.SubConfigApi) : SubConfig(api) {
        override val group = "Test"
        var flag by config(title = "Flag", description = "", key = "flag", defaultValue = false)
        var count by config(title = "Count", description = "", key = "count", defaultValue = 3L)
        var name by config(title = "Name", description = "", key = "name", defaultValue = "default", requiresRestart = true)
        var date by config(title = "Date", description = "", key = "date", defaultValue = Date(0))
    }

    private class TestConfig(context: Context) : Config(context) {
        /**
         * provideConfigApi hands the sub-config the API it uses to register its items with this
         * Config.
         */
        val test = TestSubConfig(provideConfigApi())
    }

    private val config = TestConfig(ApplicationProvider.getApplicationContext())

    @Test
    fun subConfigItems_readTheirDefaultsAndKeepWhatIsSet() {
        // Items are listed in the order they are declared.
        assertEquals(listOf("flag", "count", "name", "date"), config.configItems.map { it.key })
        assertFalse(config.test.flag)
        assertEquals(3L, config.test.count)

        config.test.flag = true
        config.test.count = 42L
        config.test.name = "changed"
        config.test.date = Date(86_400_000L)

        assertTrue(config.test.flag)
        assertEquals(42L, config.test.count)
        assertEquals("changed", config.test.name)
        assertEquals(Date(86_400_000L), config.test.date)
        // All four items now differ from their defaults, so modifiedItems has 4 entries.
        assertEquals(4, config.modifiedItems.size)
    }

    @Test
    fun settingAValue_announcesTheChange() {
        config.test.name = "changed"
        // The change appears in changes.value only after the main looper has run its queued work.
        ShadowLooper.idleMainLooper()

        // The event carries the key, the old value, the new value and the item's requiresRestart
        // flag.
        assertEquals(ConfigChangeEvent("name", "default", "changed", true), config.changes.value)
    }

    @Test
    fun clearLocalOverrides_restoresTheDefaults() {
        config.test.count = 42L

        config.clearLocalOverrides()

        assertEquals(3L, config.test.count)
        assertTrue(config.modifiedItems.isEmpty())
    }

    @Test
    fun anItemKeyCanOnlyBeAddedOnce() {
        // A second sub-config on the same Config tries to register the same keys again, and that
        // throws IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) {
            TestSubConfig(config.provideConfigApi())
        }
    }
}
