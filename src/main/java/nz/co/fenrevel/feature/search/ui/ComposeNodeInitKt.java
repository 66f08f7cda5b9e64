/*
 * Applies a Compose layout node's composite key hash and its deactivated-node assertion through
 * Updater, then returns the companion's modifier setter so the caller can apply a modifier next.
 */
package nz.co.fenrevel.feature.search.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.node.ComposeUiNode;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.jvm.functions.Function2;

@Instrumented
public final class ComposeNodeInitKt {
    public static Function2 initComposeNode(ComposeUiNode.Companion companion, Composer nodeUpdater, Integer compositeKeyHash, Composer composer) {
        Updater.init_impl_2(nodeUpdater, compositeKeyHash, companion.getSetCompositeKeyHash());
        Updater.reconcile_impl(composer, companion.getApplyOnDeactivatedNodeAssertion());
        return companion.getSetModifier();
    }
}
