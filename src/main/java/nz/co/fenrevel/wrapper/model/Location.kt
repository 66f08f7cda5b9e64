package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * The location of a member's summary. Only carried; no caller reads a field of it.
 */
@Instrumented
@Parcelize
class Location : Parcelable
