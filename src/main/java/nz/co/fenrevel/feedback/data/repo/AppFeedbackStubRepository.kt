package nz.co.fenrevel.feedback.data.repo

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feedback.data.model.ByteMedia
import nz.co.fenrevel.feedback.data.model.FeedbackResult

/**
 * App-specific class for the stub/offline implementation of [FeedbackRepository]
 *
 * @constructor Create empty App feedback stub repository
 */
@Instrumented
internal class AppFeedbackStubRepository : FeedbackRepository {
    /**
     * Always reports success without any network call, so callers see no error path offline.
     */
    override suspend fun sendFeedback(message: String): FeedbackResult {
        return FeedbackResult(
            true,
            null,
        )
    }

    /**
     * Media and message are ignored; nothing is uploaded.
     */
    override suspend fun sendFeedbackWithImages(media: List<ByteMedia>, message: String): FeedbackResult {
        return FeedbackResult(
            true,
            null,
        )
    }
}
