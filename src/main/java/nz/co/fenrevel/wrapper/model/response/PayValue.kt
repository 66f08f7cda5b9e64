/*
 * Common Parcelable type for pay figures; SalaryValue implements it.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface PayValue : Parcelable
