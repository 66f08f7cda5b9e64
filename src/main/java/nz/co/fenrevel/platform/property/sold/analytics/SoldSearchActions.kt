/*
 * Lists the action values that sold-listing analytics events carry. Each constant supplies its
 * lowercase actionName string for the GA4Action interface; for example, START sends "start".
 */
package nz.co.fenrevel.platform.property.sold.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action

@Suppress("EnumNaming")
@Instrumented
enum class SoldSearchActions : GA4Action {
    OPEN {
        override val actionName: String = "open"
    },
    VIEW {
        override val actionName: String = "view"
    },
    LOAD {
        override val actionName: String = "load"
    },
    START {
        override val actionName: String = "start"
    },
    REVEAL {
        override val actionName: String = "reveal"
    },
    REFINE {
        override val actionName: String = "refine"
    },
}
