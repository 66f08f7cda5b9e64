/*
 * Inflates a section-title row whose root view holds the text. On each bind, including when the
 * row is recycled, its text is replaced with the given title.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.wrapper.network.databinding.EnvironmentTitleViewBinding

internal class TitleViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    EnvironmentTitleViewBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {
    fun bind(title: String) {
        EnvironmentTitleViewBinding.bind(itemView).root.text = title
    }
}
