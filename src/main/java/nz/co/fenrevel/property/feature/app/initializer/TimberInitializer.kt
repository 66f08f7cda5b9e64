/*
 * Startup initializer with an empty create and no dependencies; MobileAdsInitializer lists it, so
 * it only fixes startup ordering.
 */
package nz.co.fenrevel.property.feature.app.initializer

import android.content.Context

import androidx.startup.Initializer

import com.newrelic.agent.android.instrumentation.Instrumented

@Suppress("unused")
@Instrumented
public class TimberInitializer : Initializer<Unit> {
    override fun create(context: Context) {
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
