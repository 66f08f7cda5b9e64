/*
 * Binds the fragment's view fields to views looked up by id under the given root view, and clears
 * them again in unbind as ButterKnife's Unbinder. The binding keeps the fragment as its target
 * until unbind.
 */
package nz.co.fenrevel.property.feature.listingdetails;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ListingDetailsFragment_ViewBinding implements Unbinder {
  private ListingDetailsFragment target;

  public ListingDetailsFragment_ViewBinding(ListingDetailsFragment target, View source) {
    this.target = target;

    // These required lookups throw if the id is missing from the layout or the view has a
    // different type.
    target.containerConstraintLayout = Utils.findRequiredViewAsType(source, R.id.containerConstraintLayout, "field 'containerConstraintLayout'", ConstraintLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", FrameLayout.class);
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_textview, "field 'toolbarTitleTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.contentRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    // This one is optional: findViewById returns null when the layout lacks this id, so the field
    // can be null.
    target.emailActionContainerLayout = source.findViewById(R.id.bottomOverlappingContainerLayout);
  }

  @Override
  public void unbind() {
    ListingDetailsFragment target = this.target;
    // A second unbind throws, and nulling the target first makes the binding drop its reference to
    // the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released while the fragment itself lives on.
    target.containerConstraintLayout = null;
    target.toolbar = null;
    target.toolbarContainer = null;
    target.toolbarTitleTextView = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.emailActionContainerLayout = null;
  }
}
