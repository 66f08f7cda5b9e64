/*
 * Parses the homeowner property screen's navigation arguments from a Bundle into a type whose
 * property id is never null.
 */
package nz.co.fenrevel.feature.property.homeowner

import android.os.Bundle
import androidx.navigation.NavArgs

data class HomeownerPropertyFragmentArgs(
  val propertyId: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomeownerPropertyFragmentArgs {
      // This is set before reading, so the bundle unpacks its values with this class's loader.
      bundle.classLoader = HomeownerPropertyFragmentArgs::class.java.classLoader
      val __propertyId : String?
      if (bundle.containsKey("propertyId")) {
        __propertyId = bundle.getString("propertyId")
        // A key that is present but null is rejected just like a missing key, with its own
        // message.
        if (__propertyId == null) {
          throw IllegalArgumentException("Argument \"propertyId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"propertyId\" is missing and does not have an android:defaultValue")
      }
      return HomeownerPropertyFragmentArgs(__propertyId)
    }
  }
}
