/*
 * Binds the fragment's four view fields to views found by id in the inflated layout, and clears
 * them again on unbind. The constructor keeps the target so unbind can null the same fields. A
 * second unbind finds the target already cleared and throws.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.property.feature.base.ui.widget.ZeroStateView;
import nz.co.fenrevel.property.feature.insightsdetails.R;

public final class InsightsDetailsFragment_ViewBinding implements Unbinder {
  private InsightsDetailsFragment target;

  public InsightsDetailsFragment_ViewBinding(InsightsDetailsFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view has another type, and the
    // quoted field name appears in the error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.zeroStateView = Utils.findRequiredViewAsType(source, R.id.zero_state_view, "field 'zeroStateView'", ZeroStateView.class);
  }

  @Override
  public void unbind() {
    InsightsDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding cannot be unbound
    // twice.
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.zeroStateView = null;
  }
}
