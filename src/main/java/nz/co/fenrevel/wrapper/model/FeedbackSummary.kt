package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * One rating summary of a member's feedback. Only carried in member and item feedback; no caller
 * reads a field of it.
 */
@Instrumented
@Parcelize
class FeedbackSummary : Parcelable
