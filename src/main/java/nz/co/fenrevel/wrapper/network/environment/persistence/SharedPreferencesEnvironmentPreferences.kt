/*
 * Stores the selection as the environment's `toString` text and parses it back on every read.
 */
package nz.co.fenrevel.wrapper.network.environment.persistence

import android.content.SharedPreferences

import nz.co.fenrevel.wrapper.network.ApiEnvironment

internal class SharedPreferencesEnvironmentPreferences(
    private val sharedPreferences: SharedPreferences
) : EnvironmentPreferences {
    /**
     * A missing key gives PROD as the default, while saved text that `fromString` cannot parse
     * throws.
     */
    override var selectedEnvironment: ApiEnvironment
        get() = sharedPreferences.getString(SELECTED_ENVIRONMENT_KEY, null)
            ?.let { ApiEnvironment.fromString(it) }
            ?: ApiEnvironment.default
        set(value) {
            // `apply` writes to disk in the background, but the next read already sees the new
            // value.
            sharedPreferences.edit()
                .putString(SELECTED_ENVIRONMENT_KEY, value.toString())
                .apply()
        }

    private companion object {
        private const val SELECTED_ENVIRONMENT_KEY = "selected_environment"
    }
}
