/*
 * The new-password field has a mutable error resource that defaults to 0 and an optional minimum
 * length; changing either var changes the field's equals and hashCode.
 */
package nz.co.fenrevel.feature.account.domain

import androidx.annotation.StringRes

data class NewPasswordField(
    @StringRes var errorMessageResource: Int = 0,
    var minPasswordLength: Int? = null
) : InputField()
