/*
 * Declares a single static final int constant named after a raw resource.
 */
package nz.co.fenrevel.favourites;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$raw {
    public static final int favourite_search_heart_animation = 2131951619;
}
