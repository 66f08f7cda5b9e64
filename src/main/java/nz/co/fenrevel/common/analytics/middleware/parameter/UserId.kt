/*
 * Returns a factory that wraps an EventLogger in UserIdMiddleware, with default parameter names.
 */
package nz.co.fenrevel.common.analytics.middleware.parameter

import nz.co.fenrevel.common.analytics.api.EventLogger

fun userIdMiddleware(
    userIdParameterName: String = "user_id",
    membershipTypeParameter: String = "membership_type"
): (EventLogger) -> EventLogger {
    return { UserIdMiddleware(it, userIdParameterName, membershipTypeParameter) }
}
