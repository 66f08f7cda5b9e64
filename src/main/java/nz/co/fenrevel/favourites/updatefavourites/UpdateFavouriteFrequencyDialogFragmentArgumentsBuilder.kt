/*
 * Writes the sheet's params into a fragment's arguments as a Parcelable under the key params. It
 * reads them back with BundleCompat, whose typed read works across API levels. Writer and reader
 * must keep the same key.
 */
package nz.co.fenrevel.favourites.updatefavourites

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.google.android.material.chip.ChipGroup
import nz.co.fenrevel.favourites.model.UpdateFavouriteParams

/**
 * Builds the save-search sheet with its params in the arguments.
 */
class UpdateFavouriteFrequencyDialogFragmentArgumentsBuilder(private val params: UpdateFavouriteParams) {
    fun buildArguments(): Bundle = Bundle().apply { putParcelable("params", params) }

    /**
     * Uses buildArguments, so a fragment made here and one given those arguments elsewhere read
     * the same way.
     */
    fun buildFragment(): UpdateFavouriteFrequencyDialogFragment =
        UpdateFavouriteFrequencyDialogFragment().apply { arguments = buildArguments() }
}

/** The params the sheet was built with; throws when it was built without them. */
fun getUpdateFavouriteParams(fragment: Fragment): UpdateFavouriteParams =
    requireNotNull(fragment.arguments?.let { BundleCompat.getParcelable(it, "params", UpdateFavouriteParams::class.java) })

/** True once one of the group's chips is checked. */
internal fun ChipGroup.hasAlreadySelectedOption(): Boolean = checkedChipIds.isNotEmpty()
