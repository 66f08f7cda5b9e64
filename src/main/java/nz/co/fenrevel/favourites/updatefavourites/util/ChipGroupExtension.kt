/*
 * Sets isEnabled on each direct child view, leaving the ChipGroup itself unchanged.
 */
package nz.co.fenrevel.favourites.updatefavourites.util

import androidx.core.view.children
import com.google.android.material.chip.ChipGroup

internal fun ChipGroup.setChildrenEnabled(enabled: Boolean) = children.forEach { it.isEnabled = enabled }
