/*
 * Sets the analytics field on a fragment, which is how that dependency reaches it, so the field
 * must stay accessible from this package.
 */
package nz.co.fenrevel.common.fullscreenphoto;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.fullscreenphoto.analytics.Instavid360Analytics;

@Instrumented
public final class Instavid360Fragment_MembersInjector {
    public static void injectInstavid360Analytics(
            Instavid360Fragment instance, Instavid360Analytics instavid360Analytics) {
        instance.instavid360Analytics = instavid360Analytics;
    }
}
