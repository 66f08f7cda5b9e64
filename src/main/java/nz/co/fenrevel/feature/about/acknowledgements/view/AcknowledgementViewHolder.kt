/*
 * Inflates one acknowledgement row and fills its title, author, license and content text views
 * from an Acknowledgement. The adapter builds one holder per row and calls bind again whenever the
 * row is reused for another item.
 */
package nz.co.fenrevel.feature.about.acknowledgements.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.about.acknowledgements.model.Acknowledgement
import nz.co.fenrevel.feature.about.databinding.AcknowledgementRowBinding

/**
 * By default the binding inflates into parent with attachToRoot false, because RecyclerView
 * attaches item views itself.
 */
@Instrumented
internal class AcknowledgementViewHolder(
    parent: ViewGroup,
    private val binding: AcknowledgementRowBinding = AcknowledgementRowBinding
        .inflate(LayoutInflater.from(parent.context), parent, false),
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(acknowledgement: Acknowledgement) {
        binding.titleTextView.text = acknowledgement.title
        binding.authorTextView.text = acknowledgement.author
        binding.licenseTextView.text = acknowledgement.license.name
        binding.contentTextView.text = acknowledgement.content
    }
}
