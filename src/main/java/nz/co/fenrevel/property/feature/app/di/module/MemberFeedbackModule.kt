/*
 * Adapts the member feedback feature to this app. Each analytics event is forwarded unchanged to
 * the shared Analytics. The navigator opens MemberFeedbackFragment inside SingleFragmentActivity,
 * using a bundle built from the member and the photo URL.
 */
package nz.co.fenrevel.property.feature.app.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.memberfeedback.MemberFeedbackFragment
import nz.co.fenrevel.memberfeedback.analytics.MemberFeedbackAnalyticsProvider
import nz.co.fenrevel.memberfeedback.api.MemberFeedbackNavigator
import nz.co.fenrevel.property.feature.app.SingleFragmentActivity
import nz.co.fenrevel.wrapper.model.Member

@Module
internal class MemberFeedbackModule {

    @Provides
    @JvmName("provideAnalytics\$property_release")
    internal fun provideAnalytics(analytics: Analytics): MemberFeedbackAnalyticsProvider {
        return object : MemberFeedbackAnalyticsProvider {
            override fun track(event: AnalyticsEvent) {
                analytics.track(event)
            }
        }
    }

    @Provides
    fun provideMemberFeedbackNavigator(): MemberFeedbackNavigator {
        return object : MemberFeedbackNavigator {
            /**
             * memberPhotoUrl may be null and is passed unchanged to buildIntentBundle.
             */
            override fun start(context: Context, member: Member, memberPhotoUrl: String?) {
                SingleFragmentActivity.start(
                    context,
                    MemberFeedbackFragment::class.java,
                    intentBundle = MemberFeedbackFragment.buildIntentBundle(member, memberPhotoUrl)
                )
            }
        }
    }
}
