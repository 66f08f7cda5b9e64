/*
 * Hands out the IO, Main and Default coroutine dispatchers through plain functions, so callers get
 * a dispatcher without naming Dispatchers directly.
 */
package nz.co.fenrevel.common.dagger

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Instrumented
object DispatcherModule {

    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
