/*
 * Builds a maps Uri for a location. ADDRESS and ADMIN_PIN_POINT accuracy pass the address
 * directly, while other accuracies pass the coordinate text and the address.
 */
package nz.co.fenrevel.propertylistingdetails.extensions

import android.net.Uri
import nz.co.fenrevel.common.util.IntentUtil
import nz.co.fenrevel.wrapper.model.GeographicLocation
import java.util.Locale

fun GeographicLocation.generateUri(address: String?): Uri {
    return if (accuracy == GeographicLocation.Accuracy.ADDRESS || accuracy == GeographicLocation.Accuracy.ADMIN_PIN_POINT) {
        IntentUtil.buildMapsUri(latitude, longitude, address, null)!!
    } else {
        // Locale.US keeps a dot separator with six decimals, e.g. -36.848460,174.763330.
        IntentUtil.buildMapsUri(latitude, longitude, String.format(Locale.US, "%f,%f", latitude, longitude), address)!!
    }
}
