/*
 * Supplies the member profile analytics and navigation implementations, wrapping the shared
 * Analytics and routing navigation through the property app's activity host.
 */
package nz.co.fenrevel.property.feature.app.feature.memberprofile

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.memberprofile.analytics.MemberProfileAnalyticsImpl
import nz.co.fenrevel.memberprofile.api.analytics.MemberProfileAnalytics
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation

class MemberProfileModule {

    fun provideMemberProfileAnalytics(analytics: Analytics): MemberProfileAnalytics {
        return MemberProfileAnalyticsImpl(analytics)
    }

    /**
     * Returns a new navigator on each call; it holds no state.
     */
    fun provideMemberProfileNavigation(): MemberProfileNavigation {
        return PropertyMemberProfileNavigation()
    }
}
