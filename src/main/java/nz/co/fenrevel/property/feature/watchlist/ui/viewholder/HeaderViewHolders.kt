package nz.co.fenrevel.property.feature.watchlist.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.property.watchlist.databinding.ListViewItemBreadcrumbsHeaderBinding
import nz.co.fenrevel.property.watchlist.databinding.ListViewItemCategoryHeaderBinding
import nz.co.fenrevel.property.watchlist.databinding.ListViewItemSuburbHeaderBinding

/** The region and district breadcrumbs above a location group. */
class RegionDistHeaderViewHolder(val binding: ListViewItemBreadcrumbsHeaderBinding) : RecyclerView.ViewHolder(binding.root)

/** The suburb above its listings. */
class SuburbHeaderViewHolder(val binding: ListViewItemSuburbHeaderBinding) : RecyclerView.ViewHolder(binding.root)

/** The category above its listings. */
class CategoryHeaderViewHolder(val binding: ListViewItemCategoryHeaderBinding) : RecyclerView.ViewHolder(binding.root)
