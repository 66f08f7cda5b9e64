/*
 * The first-name field error carries a string resource id; as a plain class its instances compare
 * by identity.
 */
package nz.co.fenrevel.feature.account.domain

import androidx.annotation.StringRes

class FirstNameField(@StringRes val errorMessageResource: Int) : InputField()
