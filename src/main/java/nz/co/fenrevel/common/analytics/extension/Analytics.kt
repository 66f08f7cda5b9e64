/*
 * Extension functions on Analytics that forward the user id and membership type straight to
 * UserIdMiddleware, without using the receiver.
 */
package nz.co.fenrevel.common.analytics.extension

import android.content.Context

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.middleware.parameter.UserIdMiddleware

fun Analytics.setUserId(
    context: Context,
    userId: String?
) = UserIdMiddleware.setUserId(context, userId)

fun Analytics.setMembershipType(membershipType: String) =
    UserIdMiddleware.setMembershipType(membershipType)
