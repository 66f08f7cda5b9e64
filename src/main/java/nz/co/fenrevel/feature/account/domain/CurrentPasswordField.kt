/*
 * The current-password field error carries a string resource id, and equal ids make equal values.
 */
package nz.co.fenrevel.feature.account.domain

import androidx.annotation.StringRes

data class CurrentPasswordField(@StringRes val errorMessageResource: Int) : InputField()
