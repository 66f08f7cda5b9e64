package nz.co.fenrevel.feature.delivery.address.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Status of the default delivery address.
 */
@Parcelize
data class DeliveryAddressStatus(
        /*
        Version used to track changes to the delivery address. Initial value is -1.
         */
        private var version: Int = -1,
        private var locationFromPostCode: String? = null
) : Parcelable {

    /**
     * An empty companion object, present so that extensions can be declared on it.
     */
    companion object
}
