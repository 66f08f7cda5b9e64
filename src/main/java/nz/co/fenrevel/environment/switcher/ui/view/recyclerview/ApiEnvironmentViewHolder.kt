/*
 * Builds one environment row and, on each bind, shows its name and url and sends clicks back to
 * the caller with the wrapped ApiEnvironment. It also switches two icons on or off. The status
 * icon appears only for CuteEnvironment entries, tinted red-or-green style by isStopped through
 * the tint helper. The right icon appears only for the selected row. Each visibility is set in
 * both branches, so a recycled view never keeps the previous row's state.
 */
package nz.co.fenrevel.environment.switcher.ui.view.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.environment.switcher.data.DisplayableEnvironment
import nz.co.fenrevel.environment.switcher.databinding.ApiEnvironmentViewBinding
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.CuteEnvironment
import nz.norbenex.R

@Instrumented
internal class ApiEnvironmentViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    ApiEnvironmentViewBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {

    fun bind(
        environment: DisplayableEnvironment,
        isSelected: Boolean,
        onItemSelected: (ApiEnvironment) -> Unit
    ) {
        // The binding is rebuilt from the already inflated itemView on every call instead of being
        // kept from construction.
        val binding = ApiEnvironmentViewBinding.bind(itemView)

        binding.primaryTextView.text = environment.name
        binding.tertiaryTextView.text = environment.url

        // The listener is replaced on each bind, so a recycled row always reports the environment
        // it now shows.
        binding.contentLayout.setOnClickListener { onItemSelected(environment.environment) }
        if (environment.environment is CuteEnvironment) {
            binding.statusIndicatorImageView.visibility = View.VISIBLE
            if (environment.isStopped) {
                binding.statusIndicatorImageView.tint(R.color.tg_input_field_error)
            } else {
                binding.statusIndicatorImageView.tint(R.color.tg_input_field_success)
            }
        } else {
            binding.statusIndicatorImageView.visibility = View.GONE
        }

        if (isSelected) {
            binding.rightIconImageView.visibility = View.VISIBLE
        } else {
            binding.rightIconImageView.visibility = View.GONE
        }
    }

    /**
     * Resolves the colour resource against the view's context and applies it as a colour filter
     * over the image.
     */
    private fun ImageView.tint(@ColorRes colorRes: Int) = setColorFilter(
        ContextCompat.getColor(context, colorRes)
    )
}
