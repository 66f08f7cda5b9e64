/*
 * Holds the view identifiers for the title, description and image of the for-you content card.
 */
package nz.co.fenrevel.shared.braze.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
    public static final int descriptionForYou = 2131362318;
    public static final int imageViewForYou = 2131362634;
    public static final int titleForYou = 2131363440;
}
