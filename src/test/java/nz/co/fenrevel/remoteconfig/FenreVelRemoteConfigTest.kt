/*
 * FenreVelRemoteConfig is built on RemoteAppConfig from in-memory sources and two sub-config
 * factories, the alpha-testing one from BetaModule and FlagsSubConfig, and typed values are read
 * through getSubConfig. The tests pin the order a value is looked up in: a local override first,
 * then the last source that has the key, then the declared default, with source values that don't
 * parse skipped. They also check that a flag's metadata marks it as expired while the flag keeps
 * its value.
 */
package nz.co.fenrevel.remoteconfig

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.api.RemoteAppConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory
import co.nz.fenrevel.remoteconfig.api.featureFlag
import co.nz.fenrevel.remoteconfig.api.getSubConfig
import co.nz.fenrevel.remoteconfig.api.killSwitch
import co.nz.fenrevel.remoteconfig.api.metadata.ExpirableMetadata
import java.time.Month
import nz.co.fenrevel.beta.AlphaTestingSubConfig
import nz.co.fenrevel.beta.BetaModule
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.api.ConfigSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FenreVelRemoteConfigTest {

    /**
     * It hands back the same fixed map on every read.
     */
    private class MapSource(private val values: Map<String, String>) : ConfigSource {
        override fun getAll() = values
    }

    private class FlagsSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {
        override val group = "Flags"
        /**
         * The flag's expiry lies in the past, so its metadata reads as expired.
         */
        val staleFlag by featureFlag(
            key = "stale_flag",
            title = "Stale flag",
            description = "A flag past its expiry date",
            cleanupTicket = "TICKET-1",
            expiryDate = ExpirableMetadata.createDate(2020, Month.JANUARY, 1)
        )
        val sdkEnabled by killSwitch("sdk_enabled", true, "SDK", "Kill switch for the SDK", true)
    }

    /**
     * Sources are kept in the order given, and the later one wins for a key that both hold.
     */
    private fun remoteConfig(vararg sources: ConfigSource) = FenreVelRemoteConfig(
        RemoteAppConfig(ApplicationProvider.getApplicationContext<Context>(), sources.toList()),
        setOf(BetaModule().provideAlphaTestingSubConfigFactory(), SubConfigFactory(::FlagsSubConfig))
    )

    @Test
    fun subConfigValue_isLocalOverrideThenLastSourceThenDefault() {
        val config = remoteConfig(
            MapSource(mapOf("internal_alpha_signup" to "true", "category_for_staff_account_check" to "1")),
            MapSource(mapOf("category_for_staff_account_check" to "2"))
        )
        val testing = config.getSubConfig<AlphaTestingSubConfig>()!!

        assertTrue(testing.isInternalAlphaSignupEnabled)
        // category_for_staff_account_check is 1 in the first source and 2 in the second, so it
        // reads 2.
        assertEquals("2", testing.categoryForStaffAccountCheck)
        // feedbackAPIKey is in neither source, so it reads its declared default.
        assertEquals("", testing.feedbackAPIKey)

        // Assigning a value writes a local override that beats every source until
        // clearLocalOverrides drops it.
        testing.isInternalAlphaSignupEnabled = false
        assertFalse(testing.isInternalAlphaSignupEnabled)

        config.appConfig.clearLocalOverrides()
        assertTrue(testing.isInternalAlphaSignupEnabled)
    }

    @Test
    fun valueThatDoesNotParse_fallsBackToTheDefault() {
        val testing = remoteConfig(MapSource(mapOf("internal_alpha_signup" to "yes")))
            .getSubConfig<AlphaTestingSubConfig>()!!

        // yes isn't a boolean, so the default, false, applies instead of the source's value.
        assertFalse(testing.isInternalAlphaSignupEnabled)
    }

    @Test
    fun expiredFlagIsReportedButStaysInForce() {
        val config = remoteConfig(MapSource(mapOf("stale_flag" to "true", "sdk_enabled" to "false")))
        val flags = config.getSubConfig<FlagsSubConfig>()!!

        assertTrue(flags.staleFlag)
        // sdk_enabled reads false from the source even though its declared default is true.
        assertFalse(flags.sdkEnabled)
        // One metadata object is both ExpirableMetadata and DisplayMetadata, and its group comes
        // from the sub-config's group.
        val metadata = config.appConfig.configItems.single { it.key == "stale_flag" }.metadata
        assertTrue((metadata as ExpirableMetadata).isExpired)
        assertEquals("Flags", (metadata as DisplayMetadata).group)
    }
}
