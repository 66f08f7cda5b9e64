/*
 * A field-less, single-instance GenericResponse for the trade-in enquiry reply.
 */
package nz.co.fenrevel.wrapper.model.motors.tradein

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.response.GenericResponse

@Instrumented
object TradeInEnquiryResponse : GenericResponse()
