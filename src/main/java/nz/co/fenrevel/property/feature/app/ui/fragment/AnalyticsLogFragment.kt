/*
 * Shows the events held by DebugEventLogger as a newest-first list. The logged events are sorted
 * into a new list once in onViewCreated. That list is turned into one gtmEvent model per event,
 * carrying the event name, a firing-time string and the event's parameter map. Events logged after
 * the view is created are not in that captured list.
 */
package nz.co.fenrevel.property.feature.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyRecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import nz.co.fenrevel.common.analytics.eventlogger.DebugEvent
import nz.co.fenrevel.common.analytics.eventlogger.DebugEventLogger
import nz.co.fenrevel.shared.date.LocaleUtil
import nz.co.fenrevel.property.feature.app.R
import nz.co.fenrevel.property.feature.base.ui.fragment.base.AbstractFragment

class AnalyticsLogFragment : AbstractFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(nz.co.fenrevel.property.R.layout.fragment_analytics_log, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val eventList = DebugEventLogger.ALL_LOGGED_EVENTS.sortedByDescending { it.timeStamp }

        view.findViewById<EpoxyRecyclerView>(R.id.recycler_view).buildModelsWith { controller ->
            eventList.forEachIndexed { index, debugEvent ->
                controller.gtmEvent {
                    // The list index is used as the model id, so ids match events only while this
                    // captured list stays unchanged.
                    id(index)
                    eventName(debugEvent.event.name)
                    firedOnString(debugEvent.firedOn())
                    parameterMap(debugEvent.event.parameters)
                }
            }
        }
    }

    private fun DebugEvent.firedOn(): String {
        val timeString = SimpleDateFormat("HH:mm:ss", LocaleUtil.getSafeDefault()).format(this.timeStamp)
        // Milliseconds elapsed between the event and now.
        val secondsAgo = Date().time - this.timeStamp.time

        // toSeconds truncates, so 65 400 ms reads "~65s ago"; the text is fixed when models are
        // built and does not tick forward.
        return "Fired at $timeString (~${TimeUnit.MILLISECONDS.toSeconds(secondsAgo)}s ago)"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
