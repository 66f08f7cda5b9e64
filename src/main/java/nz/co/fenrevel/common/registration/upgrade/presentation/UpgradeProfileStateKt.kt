/*
 * Formats a DeliveryAddress as one line by joining its non-null parts in order, address1 to
 * postcode.
 */
@file:JvmName("UpgradeProfileStateKt")

package nz.co.fenrevel.common.registration.upgrade.presentation

import nz.co.fenrevel.wrapper.model.DeliveryAddress

// Every present part is followed by ", ", including the last one.
internal fun DeliveryAddress.getFullAddress(): String {
    // Null parts are skipped and all-null gives an empty string; e.g. address1 "1 Main St" and
    // city "Town" alone give "1 Main St, Town, ".
    return buildString {
        address1?.let { append(it).append(", ") }
        address2?.let { append(it).append(", ") }
        suburb?.let { append(it).append(", ") }
        city?.let { append(it).append(", ") }
        postcode?.let { append(it).append(", ") }
    }
}
