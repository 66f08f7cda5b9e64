/*
 * Connects a DetailsViewHolder to its layout: each bound field is looked up by id in the source
 * view, checked for type and assigned, and the description string is used in the error if a
 * required view is missing. Both expand/collapse views get click listeners that call the holder's
 * handlers, and the animation duration is read from resources. unbind reverses this once, clearing
 * the fields and listeners, and a second call throws.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.property.feature.insightsdetails.R;

public final class DetailsViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, which is how a repeated unbind is detected.
   */
  private DetailsViewHolder target;

  /**
   * Click-target views are kept here so their listeners can still be removed in unbind after the
   * holder's fields are nulled.
   */
  private View expandCollapseLayoutView;

  private View expandCollapseImageButtonView;

  public DetailsViewHolder_ViewBinding(final DetailsViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.detailsGridLayout = Utils.findRequiredViewAsType(source, R.id.details_gridlayout, "field 'detailsGridLayout'", GridLayout.class);
    target.wallConstructionTextView = Utils.findRequiredViewAsType(source, R.id.wall_construction_textview, "field 'wallConstructionTextView'", TextView.class);
    target.wallConditionTextView = Utils.findRequiredViewAsType(source, R.id.wall_condition_textview, "field 'wallConditionTextView'", TextView.class);
    target.roofConstructionTextView = Utils.findRequiredViewAsType(source, R.id.roof_construction_textview, "field 'roofConstructionTextView'", TextView.class);
    target.roofConditionTextView = Utils.findRequiredViewAsType(source, R.id.roof_condition_textview, "field 'roofConditionTextView'", TextView.class);
    target.constructionTitleTextView = Utils.findRequiredViewAsType(source, R.id.insights_construction_title_textview, "field 'constructionTitleTextView'", TextView.class);
    target.otherFeaturesLayout = Utils.findRequiredViewAsType(source, R.id.other_features_layout, "field 'otherFeaturesLayout'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.insights_details_container, "field 'contentLayout'", ViewGroup.class);
    // The description names both the field and the handler, so the error for a missing view says
    // what needed it.
    view = Utils.findRequiredView(source, R.id.expand_collapse_layout, "field 'expandCollapseLayout' and method 'onExpandCollapseClick'");
    target.expandCollapseLayout = Utils.castView(view, R.id.expand_collapse_layout, "field 'expandCollapseLayout'", ViewGroup.class);
    expandCollapseLayoutView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its reset has run on the main
    // thread, so one burst of taps triggers a single toggle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onExpandCollapseClick();
      }
    });
    target.expandCollapseTextView = Utils.findRequiredViewAsType(source, R.id.expand_collapse_textview, "field 'expandCollapseTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.expand_collapse_imagebutton, "field 'expandCollapseImageButton' and method 'onExpandCollapseImageButtonClick'");
    target.expandCollapseImageButton = Utils.castView(view, R.id.expand_collapse_imagebutton, "field 'expandCollapseImageButton'", ImageButton.class);
    expandCollapseImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onExpandCollapseImageButtonClick();
      }
    });
    // Each lookup is required, so all three views end up in the list, and one of them is also the
    // otherFeaturesLayout field.
    target.otherFeaturesViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.other_features_layout, "field 'otherFeaturesViews'"), 
        Utils.findRequiredView(source, R.id.insights_features_title_textview, "field 'otherFeaturesViews'"), 
        Utils.findRequiredView(source, R.id.insights_details_divider_view3, "field 'otherFeaturesViews'"));
    // Same resource the holder's animationDuration annotation names.
    target.animationDuration = source.getContext().getResources().getInteger(android.R.integer.config_mediumAnimTime);
  }

  @Override
  public void unbind() {
    DetailsViewHolder target = this.target;
    // Unbinding twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailsGridLayout = null;
    target.wallConstructionTextView = null;
    target.wallConditionTextView = null;
    target.roofConstructionTextView = null;
    target.roofConditionTextView = null;
    target.constructionTitleTextView = null;
    target.otherFeaturesLayout = null;
    target.contentLayout = null;
    target.expandCollapseLayout = null;
    target.expandCollapseTextView = null;
    target.expandCollapseImageButton = null;
    target.otherFeaturesViews = null;

    // Removing the listeners drops the views' references back to the holder.
    expandCollapseLayoutView.setOnClickListener(null);
    expandCollapseLayoutView = null;
    expandCollapseImageButtonView.setOnClickListener(null);
    expandCollapseImageButtonView = null;
  }
}
