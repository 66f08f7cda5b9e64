/*
 * Sealed Parcelable root of recommendation view states; implementers must share its module and
 * package.
 */
package nz.co.fenrevel.feature.ncs.recommendations.api.model

import android.os.Parcelable

sealed interface ViewState : Parcelable
