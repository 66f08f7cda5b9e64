/*
 * Startup initializer that sets up the app's Firebase instance through
 * PropertyFirebaseApp.ensureInitialised; it declares no dependencies, so other initializers such
 * as FirebaseCrashlyticsInitializer can list it to run first.
 */
package nz.co.fenrevel.property.feature.app.initializer

import android.content.Context

import androidx.startup.Initializer

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.property.config.firebase.PropertyFirebaseApp

@Instrumented
public class PropertyFirebaseAppInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        PropertyFirebaseApp.ensureInitialised(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
