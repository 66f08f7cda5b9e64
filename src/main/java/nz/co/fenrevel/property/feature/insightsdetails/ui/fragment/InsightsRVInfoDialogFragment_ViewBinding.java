/*
 * Finds the toolbar and the three value TextViews in the inflated layout by id and stores them in
 * the fragment's fields, failing at once on a missing or mistyped id; unbind later clears them.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.property.feature.insightsdetails.R;

public final class InsightsRVInfoDialogFragment_ViewBinding
        implements Unbinder
{

    /**
     * Held so unbind knows which fragment to clear; becomes null after the first unbind.
     */
    private InsightsRVInfoDialogFragment target;

    @UiThread
    public InsightsRVInfoDialogFragment_ViewBinding(InsightsRVInfoDialogFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        target.rvValueTextView = Utils.findRequiredViewAsType(source, R.id.insights_rv_info_rv_price_textview, "field 'rvValueTextView'", TextView.class);

        target.landValueTextView = Utils.findRequiredViewAsType(source, R.id.insights_rv_info_lv_price_textview, "field 'landValueTextView'", TextView.class);

        target.improvementValueTextView = Utils.findRequiredViewAsType(source, R.id.insights_rv_info_iv_price_textview, "field 'improvementValueTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InsightsRVInfoDialogFragment target = this.target;
        // A repeated unbind finds target null and throws rather than clearing again.
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Dropped first so this binding no longer keeps the fragment alive and later calls hit the
        // check above.
        this.target = null;

        target.toolbar = null;
        target.rvValueTextView = null;
        target.landValueTextView = null;
        target.improvementValueTextView = null;
    }
}
