/*
 * Looks up each bound view in the inflated layout by id and stores it in the matching fragment
 * field, failing at once if an id is missing or has the wrong type. unbind later sets those same
 * fields back to null.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.fragment;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.property.feature.insightsdetails.R;

public final class InsightsEstimateInfoDialogFragment_ViewBinding
        implements Unbinder
{

    /**
     * Remembered so unbind knows which fragment to clear; set to null once unbind has run.
     */
    private InsightsEstimateInfoDialogFragment target;

    @UiThread
    public InsightsEstimateInfoDialogFragment_ViewBinding(InsightsEstimateInfoDialogFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);

        // Untyped lookup because the target field is a plain View, so no cast check is needed.
        target.disclaimerTitleTextView = Utils.findRequiredView(source, R.id.estimate_disclaimer_title_textview, "field 'disclaimerTitleTextView'");

        target.estimateDisclaimerTextView = Utils.findRequiredViewAsType(source, R.id.estimate_disclaimer_textview, "field 'estimateDisclaimerTextView'", TextView.class);

        target.noEstimateTextView = Utils.findRequiredViewAsType(source, R.id.no_estimate_textview, "field 'noEstimateTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InsightsEstimateInfoDialogFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding no longer holds the fragment, and a repeat call hits the
        // check above.
        this.target = null;

        target.toolbar = null;
        target.scrollView = null;
        target.disclaimerTitleTextView = null;
        target.estimateDisclaimerTextView = null;
        target.noEstimateTextView = null;
    }
}
