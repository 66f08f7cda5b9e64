/*
 * Provides the debug configuration and the strict mode manager from a companion object. Both are
 * plain factory functions that need no instance of the abstract module.
 */
package nz.co.fenrevel.property.feature.app.di.module

import nz.co.fenrevel.feature.debug.api.DebugConfig
import nz.co.fenrevel.feature.debug.api.StrictModeManagerApi
import nz.co.fenrevel.property.feature.app.feature.debug.PropertyDebugConfig
import nz.co.fenrevel.property.feature.app.feature.debug.PropertyStrictModeManager

/**
 * The debug screens as this app configures them.
 */
abstract class DebugFeatureModule {
    companion object {
        fun provideDebugConfig(): DebugConfig = PropertyDebugConfig()

        fun provideStrictModeManager(): StrictModeManagerApi = PropertyStrictModeManager()
    }
}
