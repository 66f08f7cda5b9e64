/*
 * Inflates one environment row, and on each bind fills in the name and URL text, wires the row
 * click to hand back the wrapped ApiEnvironment, and sets two indicator icons. A status dot shows
 * only for CuteEnvironment entries. It is tinted with the error colour when isStopped() is true
 * and the success colour otherwise. The right-hand icon shows only on the row the caller marks as
 * selected.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.CuteEnvironment
import nz.co.fenrevel.wrapper.network.R
import nz.co.fenrevel.wrapper.network.databinding.ApiEnvironmentViewBinding
import nz.co.fenrevel.wrapper.network.environment.switcher.DisplayableEnvironment

internal class ApiEnvironmentViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    ApiEnvironmentViewBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {
    fun bind(
        environment: DisplayableEnvironment,
        isSelected: Boolean,
        onItemSelected: (ApiEnvironment) -> Unit
    ) {
        // The binding is rebuilt from itemView on every bind rather than kept in a field.
        val binding = ApiEnvironmentViewBinding.bind(itemView)
        binding.primaryTextView.text = environment.name
        binding.tertiaryTextView.text = environment.url
        binding.contentLayout.setOnClickListener { onItemSelected(environment.environment) }
        // Both branches set visibility explicitly, so a recycled view never keeps the previous
        // row's dot.
        if (environment.environment is CuteEnvironment) {
            binding.statusIndicatorImageView.visibility = View.VISIBLE
            binding.statusIndicatorImageView.tint(
                when {
                    environment.isStopped() -> R.color.tg_input_field_error
                    else -> R.color.tg_input_field_success
                }
            )
        } else {
            binding.statusIndicatorImageView.visibility = View.GONE
        }
        // Same two-way reset for the selection icon, since holders are reused across rows.
        if (isSelected) {
            binding.rightIconImageView.visibility = View.VISIBLE
        } else {
            binding.rightIconImageView.visibility = View.GONE
        }
    }

    /**
     * Resolves the colour resource against the view's context to a colour int before using it as a
     * colour filter.
     */
    private fun ImageView.tint(@ColorRes colorRes: Int) {
        this.setColorFilter(ContextCompat.getColor(context, colorRes))
    }
}
