/*
 * Connects a watchlist row holder's view fields to the views in its item layout. The constructor
 * resolves each id under the given source view and assigns it, using typed lookups for images and
 * text and untyped ones for plain views. unbind() drops every reference and the target itself, so
 * clearing can happen only once. A lookup throws if a required id is absent or has the wrong
 * class.
 */
package nz.co.fenrevel.property.feature.watchlist.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.property.feature.watchlist.R;

public final class BaseWatchlistViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null state is what marks the bindings
   * as cleared.
   */
  private BaseWatchlistViewHolder target;

  /**
   * Every id is searched under source, so a layout that lacks any of these ids makes construction
   * fail at that lookup.
   */
  public BaseWatchlistViewHolder_ViewBinding(BaseWatchlistViewHolder target, View source) {
    this.target = target;

    target.imageTriangleIcon = Utils.findRequiredViewAsType(source, R.id.triangle_imageview, "field 'imageTriangleIcon'", ImageView.class);
    target.imageWatchlistIcon = Utils.findRequiredViewAsType(source, R.id.watchlist_imageview, "field 'imageWatchlistIcon'", ImageView.class);
    target.imageViewMore = Utils.findRequiredViewAsType(source, R.id.more_imageview, "field 'imageViewMore'", ImageView.class);
    target.imageViewNotes = Utils.findRequiredViewAsType(source, R.id.imageview_notes, "field 'imageViewNotes'", ImageView.class);
    // Untyped lookup: the field only needs a View, so no class check is made.
    target.selectionView = Utils.findRequiredView(source, R.id.selection_view, "field 'selectionView'");
    target.alarmIconImageview = Utils.findRequiredViewAsType(source, R.id.alarm_icon_imageview, "field 'alarmIconImageview'", ImageView.class);
    target.imageViewMain = Utils.findRequiredViewAsType(source, R.id.main_imageview, "field 'imageViewMain'", ImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'textViewTitle'", TextView.class);
    target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.price_textview, "field 'textViewPrice'", TextView.class);
    target.textViewLocation = Utils.findRequiredViewAsType(source, R.id.location_textview, "field 'textViewLocation'", TextView.class);
    target.textViewBedCount = Utils.findRequiredViewAsType(source, R.id.textview_bed_count, "field 'textViewBedCount'", TextView.class);
    target.textViewBathroomCount = Utils.findRequiredViewAsType(source, R.id.textview_bathroom_count, "field 'textViewBathroomCount'", TextView.class);
    target.textViewFlatmatesCount = Utils.findRequiredViewAsType(source, R.id.textview_flatmates_count, "field 'textViewFlatmatesCount'", TextView.class);
    target.textViewFloorArea = Utils.findRequiredViewAsType(source, R.id.textview_floor_area, "field 'textViewFloorArea'", TextView.class);
    target.textViewLandArea = Utils.findRequiredViewAsType(source, R.id.textview_land_area, "field 'textViewLandArea'", TextView.class);
    target.textViewOverlay = Utils.findRequiredViewAsType(source, R.id.overlay_textview, "field 'textViewOverlay'", TextView.class);
    target.imageViewOverlay = Utils.findRequiredViewAsType(source, R.id.overlay_imageview, "field 'imageViewOverlay'", ImageView.class);
    target.extraTextView = Utils.findRequiredViewAsType(source, R.id.overlay_extra_text, "field 'extraTextView'", TextView.class);
    // Bound as a plain View like selectionView, so no cast check is made.
    target.extraDivider = Utils.findRequiredView(source, R.id.extra_divider, "field 'extraDivider'");
    target.overlayTextGroup = Utils.findRequiredView(source, R.id.overlay_text_group, "field 'overlayTextGroup'");
    // Fetched untyped, so any View class at this id is accepted.
    target.selectionImageView = Utils.findRequiredView(source, R.id.selection_image_view, "field 'selectionImageView'");
  }

  @Override
  public void unbind() {
    BaseWatchlistViewHolder target = this.target;
    // Guards against a double unbind: this.target is nulled right after, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the holder from keeping these views reachable after unbinding; a
    // field left out here would still hold its view.
    target.imageTriangleIcon = null;
    target.imageWatchlistIcon = null;
    target.imageViewMore = null;
    target.imageViewNotes = null;
    target.selectionView = null;
    target.alarmIconImageview = null;
    target.imageViewMain = null;
    target.textViewTitle = null;
    target.textViewPrice = null;
    target.textViewLocation = null;
    target.textViewBedCount = null;
    target.textViewBathroomCount = null;
    target.textViewFlatmatesCount = null;
    target.textViewFloorArea = null;
    target.textViewLandArea = null;
    target.textViewOverlay = null;
    target.imageViewOverlay = null;
    target.extraTextView = null;
    target.extraDivider = null;
    target.overlayTextGroup = null;
    target.selectionImageView = null;
  }
}
