/*
 * Holds one Bundle created with the holder; the reference is final, but the Bundle's contents stay
 * changeable.
 */
package nz.co.fenrevel.feature.search.ui.refine;

import android.os.Bundle;

import com.newrelic.agent.android.instrumentation.Instrumented;

import org.jetbrains.annotations.NotNull;

@Instrumented
public final class RefineBundleHolder {
    @NotNull
    public final Bundle bundle = new Bundle();
}
