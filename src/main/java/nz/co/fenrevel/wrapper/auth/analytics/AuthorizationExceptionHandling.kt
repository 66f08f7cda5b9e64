/*
 * Builds failure reasons for auth analytics by joining a throwable's message and its cause's
 * message with ": ", or "Unspecified" when neither exists.
 */
package nz.co.fenrevel.wrapper.auth.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import net.openid.appauth.AuthorizationException

@Instrumented
fun AuthorizationException.reason(): String {
    return combinedOrUnspecified(
        listOfNotNull(errorDescription, cause?.message)
    ) + " (type=$type code=$code err=$error)"
}

/**
 * Null gives an empty string, and only an AuthorizationException gets its type, code and error
 * appended.
 */
@Instrumented
fun Throwable?.authReason() = if (this == null) {
    ""
} else if (this is AuthorizationException) {
    reason()
} else {
    messageWithCause()
}

@Instrumented
fun Throwable.messageWithCause(): String {
    return combinedOrUnspecified(
        listOfNotNull(message, cause?.message)
    )
}

@Instrumented
fun combinedOrUnspecified(messages: List<String>): String {
    val message = messages.joinToString(": ")

    // An empty list gives "Unspecified", and ["a", "b"] gives "a: b".
    return message.takeIf { messages.isNotEmpty() } ?: "Unspecified"
}
