/*
 * Contract that builds a bottom-sheet dialog fragment from UpdateFavouriteParams, for updating a
 * favourite's frequency.
 */
package nz.co.fenrevel.favourites.api

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import nz.co.fenrevel.favourites.model.UpdateFavouriteParams

interface UpdateFavouriteFrequencyDialogNavigation {
    fun buildDialog(params: UpdateFavouriteParams): BottomSheetDialogFragment
}
