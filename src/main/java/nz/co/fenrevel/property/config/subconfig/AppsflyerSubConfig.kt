/*
 * Declares one setting under the "AppsFlyer" group: the key "enable_apps_flyer" with a default of
 * true, delegated to ConfigRegistrar along with display metadata for a config screen.
 */
package nz.co.fenrevel.property.config.subconfig

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

class AppsflyerSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    override val group: String
        get() = "AppsFlyer"

    /**
     * The metadata is built once and held in a field, so the lambda passed to the registrar
     * returns the same object on every call.
     */
    private val appsflyerMetadata = object : DisplayMetadata {
        override val title = "Enable Apps Flyer"
        override val description = "This enables Apps Flyer"
        override val requiresRestart = false
        override val isExperimentalFeature = false
        // Uses an empty string when getQualifiedGroup returns null.
        override val group = getQualifiedGroup() ?: ""
    }

    /**
     * Boolean::class gives the registrar the value's type, which matches the true default.
     */
    var appsflyerEnabled by ConfigRegistrar(
        "enable_apps_flyer",
        true,
        { appsflyerMetadata },
        Boolean::class
    )

}
