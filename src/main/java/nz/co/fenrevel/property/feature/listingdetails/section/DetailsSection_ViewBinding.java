/*
 * Binds a DetailsSection's view fields to children of a root view and clears them again. The
 * constructor looks up each child by id and fails if one is missing or has the wrong type. It also
 * gathers three views into detailViews. unbind nulls the same fields and may run only once for
 * each binding.
 */
package nz.co.fenrevel.property.feature.listingdetails.section;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.common.widget.ExpandableTextView;
import nz.co.fenrevel.property.feature.listingdetails.R;

public class DetailsSection_ViewBinding implements Unbinder {
  private DetailsSection target;

  public DetailsSection_ViewBinding(DetailsSection target, View source) {
    this.target = target;

    target.additionalMediaContainer = Utils.findRequiredViewAsType(source, R.id.additional_media_container, "field 'additionalMediaContainer'", LinearLayout.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description_textview, "field 'descriptionTextView'", ExpandableTextView.class);
    target.listedTextView = Utils.findRequiredViewAsType(source, R.id.listed_textview, "field 'listedTextView'", TextView.class);
    target.propertiesGridLayout = Utils.findRequiredViewAsType(source, R.id.properties_gridlayout, "field 'propertiesGridLayout'", GridLayout.class);
    // The properties grid is bound twice, to its own field and as the third detail view; the
    // required lookups mean none of the three can be null when the list is built.
    target.detailViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.detail_label_textview, "field 'detailViews'"), 
        Utils.findRequiredView(source, R.id.details_divider, "field 'detailViews'"), 
        Utils.findRequiredView(source, R.id.properties_gridlayout, "field 'detailViews'"));
  }

  @Override
  public void unbind() {
    DetailsSection target = this.target;
    // A second call throws, because the first one nulled target; target is nulled before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.additionalMediaContainer = null;
    target.descriptionTextView = null;
    target.listedTextView = null;
    target.propertiesGridLayout = null;
    target.detailViews = null;
  }
}
