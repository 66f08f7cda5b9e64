package nz.co.fenrevel.alpha.signup

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Configuration supplied to the [SignUpViewModel].
 *
 * @property isInAlpha - whether or not the user is in the Alpha, at the time of sign up
 * @property titleText - The title of the Sign Up page
 * @property descriptionText - The content of the Sign Up page
 * @property groupUrl - The url for the Alpha users Google group
 * @property moreInfoUrl - The url opened for more information about the Alpha
 */
@Parcelize
data class SignUpConfig(
    val isInAlpha: Boolean,
    val titleText: String,
    val descriptionText: String,
    val groupUrl: String,
    val moreInfoUrl: String
) : Parcelable
