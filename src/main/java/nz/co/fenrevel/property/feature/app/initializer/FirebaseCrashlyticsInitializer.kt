/*
 * Startup initializer whose create does no work; its only effect is that androidx.startup runs
 * PropertyFirebaseAppInitializer before it, through the dependency list.
 */
package nz.co.fenrevel.property.feature.app.initializer

import android.content.Context

import androidx.startup.Initializer

import com.newrelic.agent.android.instrumentation.Instrumented

@Suppress("unused")
@Instrumented
public class FirebaseCrashlyticsInitializer : Initializer<Unit> {
    override fun create(context: Context) {
    }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(PropertyFirebaseAppInitializer::class.java)
}
