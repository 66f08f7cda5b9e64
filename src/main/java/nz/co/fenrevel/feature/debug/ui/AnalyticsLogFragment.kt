/*
 * A debug screen listing the analytics events held in DebugEventLogger.ALL_LOGGED_EVENTS.
 * onViewCreated sets up the toolbar, takes a sorted copy of the events and hands it to a
 * SingleLayoutAdapter whose bind callback is bindEvent. Each event row shows its name, a fired-at
 * line from firedOn, and one inflated sub-row per parameter. start opens the screen in a host
 * activity, passing the fragment class as an Intent extra.
 */
package nz.co.fenrevel.feature.debug.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import nz.co.fenrevel.common.analytics.eventlogger.DebugEvent
import nz.co.fenrevel.common.analytics.eventlogger.DebugEventLogger
import nz.co.fenrevel.feature.debug.R
import nz.co.fenrevel.feature.debug.databinding.CellGtmEventBinding
import nz.co.fenrevel.feature.debug.databinding.CellGtmEventSubrowBinding
import nz.co.fenrevel.feature.debug.ui.component.SingleLayoutAdapter
import nz.co.fenrevel.shared.date.LocaleUtil

/**
 * The analytics events logged in this run, newest first, each with its parameters.
 */
class AnalyticsLogFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_analytics_log, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.analyticsToolbar).apply {
            setTitle(R.string.analytics_log)
            setNavigationIcon(R.drawable.arrow_left_16)
            // Navigation finishes the host activity rather than popping a back stack.
            setNavigationOnClickListener { requireActivity().finish() }
        }
        // sortedWith returns a new list, so the screen shows a snapshot. Events logged after it
        // opens do not appear until it is created again.
        val events = DebugEventLogger.ALL_LOGGED_EVENTS.sortedWith(AnalyticsLogFragmentComparator())
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = SingleLayoutAdapter(R.layout.cell_gtm_event, events) { row, event, _ -> bindEvent(row, event) }
        }
    }

    private fun bindEvent(row: View, event: DebugEvent) {
        val binding = CellGtmEventBinding.bind(row)
        binding.titleTextview.text = event.event.name
        binding.firedOnTextview.text = event.firedOn()
        // Rows are recycled, so sub-rows left from a previous event are cleared before this
        // event's parameters are added.
        binding.keyValueContainer.removeAllViews()
        // Each parameter inflates a new sub-row attached directly to the container. The value is
        // shown through toString.
        event.event.parameters.forEach { (key, value) ->
            val subrow = CellGtmEventSubrowBinding.inflate(layoutInflater, binding.keyValueContainer, true)
            subrow.paramaterKeysTextview.text = key
            subrow.paramaterValuesTextview.text = value.toString()
        }
    }

    private fun DebugEvent.firedOn(): String {
        // The time of day in 24-hour form, for example 14:05:09.
        val time = SimpleDateFormat("HH:mm:ss", LocaleUtil.safeDefault).format(timeStamp)
        // Whole seconds between now and the timestamp, truncated; an event 90.7 s old shows "~90s
        // ago". The value is worked out at bind time, so it changes only when the row is bound
        // again.
        val secondsAgo = TimeUnit.MILLISECONDS.toSeconds(Date().time - timeStamp.time)
        return "Fired at $time (~${secondsAgo}s ago)"
    }

    companion object {
        /**
         * Opens the log in the given single-fragment host activity.
         */
        @JvmStatic
        fun start(context: Context, hostActivity: Class<*>) {
            // The extras name the fragment to attach and ask the host to hide its toolbar; this
            // layout supplies its own.
            context.startActivity(
                Intent(context, hostActivity)
                    .putExtra("fragment_class_to_attach", AnalyticsLogFragment::class.java)
                    .putExtra("show_toolbar", false),
            )
        }
    }
}
