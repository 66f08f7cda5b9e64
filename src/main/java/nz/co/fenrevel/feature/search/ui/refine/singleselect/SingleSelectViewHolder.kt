/*
 * Holds the inflated radio-button row binding so the adapter can set its views directly.
 */
package nz.co.fenrevel.feature.search.ui.refine.singleselect

import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.feature.search.databinding.CellDialogRadiobuttonBinding

class SingleSelectViewHolder(val binding: CellDialogRadiobuttonBinding) :
    RecyclerView.ViewHolder(binding.root)
