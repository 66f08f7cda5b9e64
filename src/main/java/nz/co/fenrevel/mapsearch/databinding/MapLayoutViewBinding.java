/*
 * Binds a map search layout whose root is a ConstraintLayout. bind() looks up five required child
 * views by id, and the constructor stores them with the root in public fields that callers use
 * directly. The root is kept twice: as rootView behind getRoot() and as the public
 * searchResultsMap field. If any lookup finds nothing, binding stops with a NullPointerException
 * naming the missing id, so a returned binding never holds a null view.
 */
package nz.co.fenrevel.mapsearch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;

import nz.co.fenrevel.mapsearch.R;
import nz.co.fenrevel.mapsearch.ui.ListingCardsComposeView;
import nz.co.fenrevel.mapsearch.ui.MapTypeSwitchComposeView;
import nz.co.fenrevel.mapsearch.ui.ShowMoreComposeView;

public final class MapLayoutViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListingCardsComposeView composeViewListingCard;

  @NonNull
  public final MapTypeSwitchComposeView composeViewMapSwitch;

  @NonNull
  public final ShowMoreComposeView composeViewShowMore;

  @NonNull
  public final MaterialButton listButton;

  @NonNull
  public final MapView searchMapView;

  @NonNull
  public final ConstraintLayout searchResultsMap;

  private MapLayoutViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListingCardsComposeView composeViewListingCard,
      @NonNull MapTypeSwitchComposeView composeViewMapSwitch,
      @NonNull ShowMoreComposeView composeViewShowMore, @NonNull MaterialButton listButton,
      @NonNull MapView searchMapView, @NonNull ConstraintLayout searchResultsMap) {
    this.rootView = rootView;
    this.composeViewListingCard = composeViewListingCard;
    this.composeViewMapSwitch = composeViewMapSwitch;
    this.composeViewShowMore = composeViewShowMore;
    this.listButton = listButton;
    this.searchMapView = searchMapView;
    this.searchResultsMap = searchResultsMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLayoutViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a failed lookup leaves the block, it still
    // names the view that was not found, and the error path turns it into a resource name.
    int id;
    missingId: {
      id = R.id.compose_view_listing_card;
      // findChildViewById searches the descendants of rootView; a null result means the layout
      // lacks this view, and break jumps past the return to the error path.
      ListingCardsComposeView composeViewListingCard = ViewBindings.findChildViewById(rootView, id);
      if (composeViewListingCard == null) {
        break missingId;
      }

      id = R.id.compose_view_map_switch;
      MapTypeSwitchComposeView composeViewMapSwitch = ViewBindings.findChildViewById(rootView, id);
      if (composeViewMapSwitch == null) {
        break missingId;
      }

      id = R.id.compose_view_show_more;
      ShowMoreComposeView composeViewShowMore = ViewBindings.findChildViewById(rootView, id);
      if (composeViewShowMore == null) {
        break missingId;
      }

      id = R.id.list_button;
      MaterialButton listButton = ViewBindings.findChildViewById(rootView, id);
      if (listButton == null) {
        break missingId;
      }

      id = R.id.search_map_view;
      MapView searchMapView = ViewBindings.findChildViewById(rootView, id);
      if (searchMapView == null) {
        break missingId;
      }

      // The root itself serves as searchResultsMap, so this field and getRoot() return the same
      // object; the cast throws ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout searchResultsMap = (ConstraintLayout) rootView;

      return new MapLayoutViewBinding((ConstraintLayout) rootView, composeViewListingCard,
          composeViewMapSwitch, composeViewShowMore, listButton, searchMapView,
          searchResultsMap);
    }
    // Reached only through a break; for example, if list_button is absent, id still equals
    // R.id.list_button and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
