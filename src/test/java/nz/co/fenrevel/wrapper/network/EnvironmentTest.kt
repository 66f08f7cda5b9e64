/*
 * Checks how EnvironmentPreferences stores the chosen environment and how an API environment leads
 * to its auth host. Every read after a write uses a fresh EnvironmentPreferences, which proves the
 * value was stored rather than held in memory. The first test covers the default, a named
 * environment and a CuteEnvironment built from a host. The second shows that
 * ApiEnvironment.fromString throws IllegalArgumentException for a URL that matches no environment.
 */
package nz.co.fenrevel.wrapper.network

import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EnvironmentTest {

    @Test
    fun theSelectedEnvironmentIsStoredAndReadBackWithItsAuthHost() {
        val preferences = EnvironmentPreferences(ApplicationProvider.getApplicationContext())
        // With nothing stored yet, the selection reads as PROD.
        assertSame(Environment.PROD, preferences.selectedEnvironment)

        preferences.selectedEnvironment = Environment.STAGE
        assertSame(Environment.STAGE, EnvironmentPreferences(ApplicationProvider.getApplicationContext()).selectedEnvironment)
        assertEquals("https://stage.auth.market.example/", AuthEnvironment.forEnvironment(Environment.STAGE).serverDomain)

        // A CUTE environment (one that points at any host) goes through its cute:// form.
        preferences.selectedEnvironment = CuteEnvironment("dev.apps.example")
        // Read back, the CUTE environment is rebuilt from its host, with an api. prefix and
        // trailing slash for the API URL. The auth domain takes an auth. prefix and, unlike the
        // named environments, no trailing slash.
        val cute = EnvironmentPreferences(ApplicationProvider.getApplicationContext()).selectedEnvironment
        assertEquals("https://api.dev.apps.example/", cute.url)
        assertEquals("https://auth.dev.apps.example", AuthEnvironment.forEnvironment(cute).serverDomain)
    }

    @Test(expected = IllegalArgumentException::class)
    fun anUnknownEnvironmentUrlIsRejected() {
        ApiEnvironment.fromString("https://api.unknown.example/")
    }
}
