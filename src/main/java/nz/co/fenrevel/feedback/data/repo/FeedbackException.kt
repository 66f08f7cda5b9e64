package nz.co.fenrevel.feedback.data.repo

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Feedback exception
 */
@Instrumented
class  FeedbackException(
    message: String,
) : Exception(message)
