/*
 * Selects how the address picker is opened. Being Parcelable, a value can be placed in a Bundle or
 * Intent.
 */
package nz.co.fenrevel.addresspicker.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.addresspicker.data.model.UserAddress

@Parcelize
sealed class AddressPickerType : Parcelable {
    /**
     * Here the name may be null, while Pick requires one.
     */
    data class New(val name: String?): AddressPickerType()
    data class Edit(val address: UserAddress): AddressPickerType()
    data class Pick(val name: String): AddressPickerType()
}
