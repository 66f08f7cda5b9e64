/*
 * Holds the resource identifier of the raw watchlist animation asset.
 */
package nz.co.fenrevel.fenrevel.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$raw {
    public static final int watchlistanim = 2131951632;
}
