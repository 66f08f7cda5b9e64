package nz.co.fenrevel.feature.about.acknowledgements.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The licence an acknowledged work is used under, and where its text is.
 */
@Parcelize
data class License(val name: String, val url: String) : Parcelable
