@file:JvmName("UserEngagementManagerUtil")

package nz.co.fenrevel.property.feature.base.userreviewprompt

/**
 * Determine if user is currently in 'High Engagement' status
 * - High engagement must have been recorded within the last `engagedUserValidityDurationMinutes`
 *
 * @param now The point in time the last high engagement status is compared against. Default to now.
 */
@JvmOverloads
fun UserEngagementManager.isUserHighlyEngaged(
    now: UserEngagementLog = UserEngagementLog.now()
): Boolean {
    val lastTimestamp = lastHighEngagementStatusTimestamp
    val hasPreviousHighEngagementStatus = lastTimestamp != 0L
    // A timestamp of zero means never engaged, so the result is false whatever the validity
    // duration.
    if (!hasPreviousHighEngagementStatus) {
        return false
    }

    val timeElapsedLSHighEngagement = now.timestamp - lastTimestamp
    // Strict comparison: with a 60 minute validity, exactly 3,600,000 ms elapsed is no longer
    // engaged.
    return applicationConfig.engagement.engagedUserValidityDurationMinutes * 60000L > timeElapsedLSHighEngagement
}
