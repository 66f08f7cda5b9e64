/*
 * Watchlist actions for GA4 analytics, each giving the lowercase actionName string that is logged.
 */
package nz.co.fenrevel.property.feature.watchlist.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class WatchlistActions : nz.co.fenrevel.common.analytics.api.GA4Action {
    /**
     * Each constant overrides actionName in its own body, so any new constant must also supply its
     * logged name.
     */
    START {
        override val actionName = "start"
    },
    REMOVE {
        override val actionName = "remove"
    },
    SHARE {
        override val actionName = "share"
    },
    REDIRECT {
        override val actionName = "redirect"
    },
    LOAD {
        override val actionName = "load"
    };
}
