/*
 * Startup initializer that hands UniqueClientIdProvider.ensureInitialized to a background IO
 * coroutine, so create returns without waiting for it.
 */
package nz.co.fenrevel.property.feature.app.initializer

import android.content.Context

import androidx.startup.Initializer

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@Instrumented
public class UniqueClientIdInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // The scope gets its own SupervisorJob and is not kept, so nothing cancels or awaits the
        // launched work.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            UniqueClientIdProvider.ensureInitialized(context)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        emptyList()
}
