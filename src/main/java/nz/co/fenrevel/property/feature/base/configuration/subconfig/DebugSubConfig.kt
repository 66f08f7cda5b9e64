/*
 * Holds the Debug-group flag that decides whether non-fatal exceptions are surfaced as crashes.
 */
package nz.co.fenrevel.property.feature.base.configuration.subconfig

import nz.co.fenrevel.configuration.Config
import nz.co.fenrevel.configuration.ConfigItem
import nz.co.fenrevel.configuration.SubConfig

class DebugSubConfig(api: Config.SubConfigApi) : SubConfig(api) {
    var crashOnRxUncaughtException: Boolean by config(
        ConfigItem(
            group,
            "Crash on non-fatal",
            "This flag determines if non-fatal exceptions should manifest as crashes",
            "crash_on_rx_uncaught_exception",
            false,
            false,
            true
        )
    )

    /**
     * A getter rather than a stored value, so the ConfigItem above gets "Debug" while the object
     * is still being constructed.
     */
    override val group get() = "Debug"
}
