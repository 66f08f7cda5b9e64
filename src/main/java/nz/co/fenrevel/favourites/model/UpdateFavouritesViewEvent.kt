/*
 * Sealed base for these view events, where favouriteType defaults to 4 and favouriteId to null.
 */
package nz.co.fenrevel.favourites.model

import android.os.Parcelable

sealed class UpdateFavouritesViewEvent(open val favouriteType: Int = 4, open val favouriteId: String? = null) : Parcelable
