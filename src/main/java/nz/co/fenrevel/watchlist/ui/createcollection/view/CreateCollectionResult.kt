/*
 * Parcelable outcome of creating a collection: either the new collection's id, or a bare failure.
 */
package nz.co.fenrevel.watchlist.ui.createcollection.view

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class CreateCollectionResult : Parcelable {

    @Parcelize
    data class Success(val collectionId: String) : CreateCollectionResult()

    @Parcelize
    data object Failure : CreateCollectionResult()
}
