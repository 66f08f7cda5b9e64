/*
 * Two tracking calls for member profiles: a saved-member event and a profile screen view.
 */
package nz.co.fenrevel.memberprofile.api.analytics

import nz.co.fenrevel.memberprofile.api.model.MemberType

/**
 * Member Profile Analytics
 */
interface MemberProfileAnalytics {
    fun trackSaveMemberEvent(screenViewName: String?)

    fun trackMemberProfileScreen(memberType: MemberType)
}
