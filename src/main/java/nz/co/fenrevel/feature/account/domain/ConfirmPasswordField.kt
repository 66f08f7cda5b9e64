/*
 * The confirm-password field error carries a string resource id, and as a data class two errors
 * with equal ids are equal.
 */
package nz.co.fenrevel.feature.account.domain

import androidx.annotation.StringRes

data class ConfirmPasswordField(@StringRes val errorMessageResource: Int) : InputField()
