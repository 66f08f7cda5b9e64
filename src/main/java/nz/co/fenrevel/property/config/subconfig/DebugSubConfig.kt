/*
 * Declares the Debug settings as delegated properties, and ConfigRegistrar binds each one to a
 * key, a default, a metadata factory and a value type. Every factory passes this sub-config as the
 * registry, so each metadata object's group comes from here. Three of the settings are Booleans.
 * The network log level is an Int that networkLoggingHttpLevel turns into an
 * HttpLoggingInterceptor level.
 */
package nz.co.fenrevel.property.config.subconfig

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

import okhttp3.logging.HttpLoggingInterceptor

@Instrumented
class DebugSubConfig(
    parent: ConfigRegistry
) : FenreVelSubConfig(parent) {
    override val group: String
        get() = "Debug"

    /**
     * Defaults to false. All four entries here mark requiresRestart as true and
     * isExperimentalFeature as false.
     */
    var crashOnRxUncaughtException by ConfigRegistrar(
        "crash_on_rx_uncaught_exception",
        false,
        {
            CrashOnRxUncaughtMetadata(
                requiresRestart = true,
                isExperimentalFeature = false,
                title = "Crash on non-fatal",
                description = "This flag determines if non-fatal exceptions should manifest as crashes",
                registry = this
            )
        },
        Boolean::class
    )

    var leakCanaryEnabled by ConfigRegistrar(
        "leak_canary_enabled",
        true,
        {
            LeakCanaryMetadata(
                requiresRestart = true,
                isExperimentalFeature = false,
                title = "Leak Canary",
                description = "Indicates whether or not Leak Canary should be active",
                registry = this
            )
        },
        Boolean::class
    )

    var isDebugIndicatorEnabled by ConfigRegistrar(
        "is_debug_indicator_enabled",
        true,
        {
            DebugIndicatorMetadata(
                requiresRestart = true,
                isExperimentalFeature = false,
                title = "Debug Indicator",
                description = "Whether or not to show the environment indicator in debug builds",
                registry = this
            )
        },
        Boolean::class
    )

    /**
     * This is declared as val, so code can only read it. The default of 0 is the ordinal of NONE.
     */
    val networkLoggingLevel by ConfigRegistrar(
        "network_logging_level",
        0,
        {
            NetworkLogLevelMetadata(
                requiresRestart = true,
                isExperimentalFeature = false,
                title = "Network log level",
                description = "The amount of logging we want for network requests / responses. " +
                    "The value maps to HttpLoggingInterceptor.Level; 0...3. 0 being Level.NONE",
                registry = this
            )
        },
        Int::class
    )

    // Only BASIC is honoured; every other configured value falls back to NONE
    fun networkLoggingHttpLevel() = when (networkLoggingLevel) {
        // The stored Int is matched against BASIC's ordinal, which is 1 in OkHttp's order of NONE,
        // BASIC, HEADERS, BODY. A stored 1 gives BASIC, while values such as 2, 3 or -1 take the
        // else branch.
        HttpLoggingInterceptor.Level.BASIC.ordinal -> HttpLoggingInterceptor.Level.BASIC
        else -> HttpLoggingInterceptor.Level.NONE
    }
}
