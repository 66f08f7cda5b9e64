/*
 * Dagger module supplying the feedback repository: an OkHttpClient taken from the parent graph is
 * wrapped into a SlackApi, and the constructor's apiKey and isRunningInTestLab decide which
 * repository implementation receives it.
 */
package nz.co.fenrevel.feedback.di

import dagger.Module
import dagger.Provides

import nz.co.fenrevel.feedback.data.repo.AppFeedbackRepository
import nz.co.fenrevel.feedback.data.repo.AppFeedbackStubRepository
import nz.co.fenrevel.feedback.data.repo.FeedbackRepository
import nz.co.fenrevel.feedback.data.repo.SlackApi
import nz.co.fenrevel.feedback.data.repo.SlackService

import okhttp3.OkHttpClient

@Module
class FeedbackModule(
    private val apiKey: String,
    private val isRunningInTestLab: Boolean
) {

    @Provides
    @JvmName("provideSlackService\$feedback_release")
    internal fun provideSlackService(client: OkHttpClient): SlackApi =
        SlackService(client).slackApi

    @Provides
    @JvmName("provideFeedbackRepository\$feedback_release")
    internal fun provideFeedbackRepository(slackApi: SlackApi): FeedbackRepository =
        when {
            // In test lab runs a stub is returned, so neither slackApi nor apiKey is used,
            // although slackApi is still resolved as a parameter; otherwise the real repository
            // gets both.
            isRunningInTestLab -> AppFeedbackStubRepository()
            else -> AppFeedbackRepository(slackApi, apiKey)
        }
}
