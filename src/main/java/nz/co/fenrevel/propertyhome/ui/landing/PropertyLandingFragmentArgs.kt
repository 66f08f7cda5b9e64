/*
 * Builds the property landing screen's navigation arguments from a Bundle, reading one boolean
 * flag that defaults to true when the key is absent.
 */
package nz.co.fenrevel.propertyhome.ui.landing

import android.os.Bundle
import androidx.navigation.NavArgs
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public data class PropertyLandingFragmentArgs(
  public val isLoadingFromYapp: Boolean = true,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PropertyLandingFragmentArgs {
      bundle.classLoader = PropertyLandingFragmentArgs::class.java.classLoader
      val __isLoadingFromYapp : Boolean
      // A missing key falls back to true to match the constructor default, since getBoolean alone
      // would return false.
      if (bundle.containsKey("is_loading_from_yapp")) {
        __isLoadingFromYapp = bundle.getBoolean("is_loading_from_yapp")
      } else {
        __isLoadingFromYapp = true
      }
      return PropertyLandingFragmentArgs(__isLoadingFromYapp)
    }
  }
}
