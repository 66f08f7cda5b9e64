/*
 * Holds integer drawable resource IDs, as static final constants, for the lock, unlock and
 * property-file-request-sent images.
 */
package nz.co.fenrevel.propertylistingdetails.api;

import com.newrelic.agent.android.instrumentation.Instrumented;

/** Application resource IDs */
@Instrumented
public final class R$drawable {

	public static final int ic_lock = 2131231664;

	public static final int ic_unlock = 2131231728;

	public static final int property_file_request_sent = 2131232041;
}
