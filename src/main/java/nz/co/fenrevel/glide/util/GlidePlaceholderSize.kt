/*
 * Chooses between the small and default-sized drawable sets that glidePlaceholderForCategory
 * returns.
 */
package nz.co.fenrevel.glide.util

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class GlidePlaceholderSize {
    DEFAULT,SMALL
}
