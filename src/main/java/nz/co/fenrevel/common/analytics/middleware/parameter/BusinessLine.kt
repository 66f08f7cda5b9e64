/*
 * Returns a factory that wraps any EventLogger in BusinessLineMiddleware with the given key.
 */
package nz.co.fenrevel.common.analytics.middleware.parameter

import nz.co.fenrevel.common.analytics.api.EventLogger

fun businessLineMiddleware(businessLineKey: String = "business_line"): (EventLogger) -> EventLogger {
    return { BusinessLineMiddleware(it, businessLineKey) }
}
