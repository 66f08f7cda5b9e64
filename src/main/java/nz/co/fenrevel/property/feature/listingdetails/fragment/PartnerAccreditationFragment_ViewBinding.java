/*
 * Connects a PartnerAccreditationFragment to its inflated layout. The constructor looks up the
 * toolbar and the view-more card in the source view and stores them on the target. Debounced
 * clicks on the card are routed to viewMoreClicked, and unbind undoes all of this.
 */
package nz.co.fenrevel.property.feature.listingdetails.fragment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.property.feature.listingdetails.R;

public final class PartnerAccreditationFragment_ViewBinding implements Unbinder {
  private PartnerAccreditationFragment target;

  /**
   * Kept separately so unbind can still detach the click listener after the target's field has
   * been nulled.
   */
  private View viewMoreButtonLayoutView;

  public PartnerAccreditationFragment_ViewBinding(final PartnerAccreditationFragment target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.viewMoreButtonLayout, "field 'viewMoreButtonLayout' and method 'viewMoreClicked'");
    target.viewMoreButtonLayout = Utils.castView(view, R.id.viewMoreButtonLayout, "field 'viewMoreButtonLayout'", CardView.class);
    viewMoreButtonLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewMoreClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PartnerAccreditationFragment target = this.target;
    // A second unbind call fails here because the first call cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewMoreButtonLayout = null;

    viewMoreButtonLayoutView.setOnClickListener(null);
    viewMoreButtonLayoutView = null;
  }
}
