package nz.co.fenrevel.feedback.data.repo

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feedback.data.model.ByteMedia
import nz.co.fenrevel.feedback.data.model.FeedbackResult

/**
 * Abstraction for feedback repository
 */
@Instrumented
interface FeedbackRepository {

    /**
     * Send feedback
     *
     * @param message Feedback text
     * @return [FeedbackResult]
     */
    suspend fun sendFeedback(message: String): FeedbackResult

    /**
     * Send feedback with images, message is actually slack's initial comment which will be attached
     * with the images
     */
    suspend fun sendFeedbackWithImages(media: List<ByteMedia>, message: String): FeedbackResult
}
