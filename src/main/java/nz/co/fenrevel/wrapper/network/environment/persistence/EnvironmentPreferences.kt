/*
 * Keeps the selected API environment across app runs.
 */
package nz.co.fenrevel.wrapper.network.environment.persistence

import android.content.Context

import nz.co.fenrevel.wrapper.network.ApiEnvironment

interface EnvironmentPreferences {
    var selectedEnvironment: ApiEnvironment

    companion object {
        /**
         * Lets callers write `EnvironmentPreferences(context)`. The private file is named after
         * this interface's canonical name, so every call reads the same stored data.
         */
        operator fun invoke(context: Context): EnvironmentPreferences =
            SharedPreferencesEnvironmentPreferences(
                sharedPreferences =
                    context.getSharedPreferences(
                        EnvironmentPreferences::class.java.canonicalName,
                        Context.MODE_PRIVATE
                    )
            )
    }
}
