/*
 * The mobile field keeps its error resource private, yet the value still takes part in equals and
 * hashCode.
 */
package nz.co.fenrevel.feature.account.domain

import androidx.annotation.StringRes

data class MobileField(@StringRes private val errorMessageResource: Int) : InputField()
