/*
 * Shows a section heading. The layout is inflated once per holder, and bind writes the title
 * straight into its root, so that root must be a view that carries text.
 */
package nz.co.fenrevel.environment.switcher.ui.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.environment.switcher.databinding.EnvironmentTitleViewBinding

@Instrumented
internal class TitleViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    EnvironmentTitleViewBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {

    fun bind(title: String) {
        EnvironmentTitleViewBinding.bind(itemView).root.text = title
    }
}
