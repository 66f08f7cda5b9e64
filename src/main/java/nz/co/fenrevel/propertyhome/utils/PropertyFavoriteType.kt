/*
 * Lists two property search kinds: recent and saved.
 */
package nz.co.fenrevel.propertyhome.utils

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class PropertyFavoriteType {
    RECENT_SEARCH,
    SAVED_SEARCH
}
