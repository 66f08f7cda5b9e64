/*
 * Supplies the back-stack entry for the stored destination id, looking it up through the
 * fragment's NavController on every call; the lookup throws if no such entry is on the back stack.
 */
package nz.co.fenrevel.propertyhome.ui.savedsearch

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class NavGraphBackStackEntryProvider(
  private val fragment: Fragment,
  private val id: Int
) : Function0<NavBackStackEntry> { 
  override operator fun invoke(): NavBackStackEntry =  fragment.findNavController().getBackStackEntry(id)
  }
