/*
 * Supplies view-model creation extras, using the optional producer's result when it gives one and
 * otherwise the default extras of the lazily resolved back-stack entry.
 */
package nz.co.fenrevel.propertyhome.ui.savedsearch

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class NavGraphCreationExtrasProvider(
  private val extrasProducer: (() -> CreationExtras)?,
  backStackEntry: Lazy<NavBackStackEntry>
) : Function0<CreationExtras> { 
  private val backStackEntry = backStackEntry
    
  override operator fun invoke(): CreationExtras {
    var creationExtras: CreationExtras? = extrasProducer?.invoke();
                // The lazy entry is only resolved when the producer is absent or returns null, so
                // a non-null producer result never forces the lookup.
                if (creationExtras == null) {
                    var defaultExtras: CreationExtras = backStackEntry.value.defaultViewModelCreationExtras;
                    creationExtras = defaultExtras;
                }

                return creationExtras;
  }
}
