/*
 * This is the last-name field type, with a protected constructor and an error-resource getter
 * marked as a string resource.
 */
package nz.co.fenrevel.feature.account.domain

import androidx.annotation.StringRes

class LastNameField protected constructor() : InputField() {
    @StringRes
    fun getErrorMessageResource(): Int {
        throw NullPointerException()
    }
}
