/*
 * Holds the inflated no-results placeholder. It has no bind method, so the adapter shows it
 * exactly as the layout defines it.
 */
package nz.co.fenrevel.environment.switcher.ui.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.environment.switcher.databinding.NoResultsViewBinding

@Instrumented
internal class NoResultsViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    NoResultsViewBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
)
