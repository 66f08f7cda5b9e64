/*
 * Supplies the ViewModelStore of a lazily resolved back-stack entry, resolving the entry on first
 * call so view models are kept in that entry's store.
 */
package nz.co.fenrevel.propertyhome.ui.savedsearch

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class NavGraphViewModelStoreProvider(
  backStackEntry: Lazy<NavBackStackEntry>
) : Function0<ViewModelStore> { 
  private val backStackEntry = backStackEntry
    
  override operator fun invoke(): ViewModelStore =  backStackEntry.value.viewModelStore
  }
