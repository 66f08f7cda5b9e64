/*
 * Parcelable record of one credited work: its title, author, notice text and licence.
 */
package nz.co.fenrevel.feature.about.acknowledgements.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Acknowledgement(
    val title: String,
    val author: String,
    val content: String,
    val license: License
) : Parcelable
