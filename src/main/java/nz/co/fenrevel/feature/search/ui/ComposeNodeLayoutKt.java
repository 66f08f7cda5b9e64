/*
 * Sets a layout node's measure policy and its resolved composition locals through Updater, using
 * the companion's matching setter for each.
 */
package nz.co.fenrevel.feature.search.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ComposeNodeLayoutKt {
    public static void setComposeNodeLayout(ComposeUiNode.Companion companion, Composer nodeUpdater, MeasurePolicy materialized, Composer snapshot, CompositionLocalMap compositionLocalsMap) {
        Updater.set_impl(nodeUpdater, materialized, companion.getSetMeasurePolicy());
        // The locals are written through snapshot rather than nodeUpdater, so callers pass the two
        // composers separately.
        Updater.set_impl(snapshot, compositionLocalsMap, companion.getSetResolvedCompositionLocals());
    }
}
