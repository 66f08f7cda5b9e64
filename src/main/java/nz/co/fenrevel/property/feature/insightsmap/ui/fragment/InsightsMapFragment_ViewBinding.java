/*
 * Binds an InsightsMapFragment to its inflated layout with Butterknife. The constructor looks up
 * each view by id, stores it in a fragment field, attaches click listeners that forward to
 * fragment methods and reads the map paddings from resources. unbind undoes this by nulling the
 * fragment's view fields and detaching every listener it attached. The constructor needs the
 * layout already inflated under source, and unbind may run only once per binding.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.fragment;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;

import nz.co.fenrevel.property.feature.base.ui.widget.MapTouchDetectorFrameLayout;
import nz.co.fenrevel.property.feature.insightsmap.R;
import nz.co.fenrevel.property.feature.insightsmap.ui.widget.MapLegendView;

public class InsightsMapFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the fragment's fields. Setting it to null marks this binding as
   * released.
   */
  private InsightsMapFragment target;

  /**
   * Each clicked view is kept in its own field because unbind must detach its listener even where
   * the fragment has no field of its own for that view.
   */
  private View viewe58;

  private View viewcfe;

  private View viewdac;

  private View viewd98;

  private View viewe09;

  public InsightsMapFragment_ViewBinding(final InsightsMapFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view is
    // not of the given class, and the quoted text names the field in that message. A layout
    // lacking any of these ids therefore fails here at bind time rather than later with a null.
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", FrameLayout.class);
    target.infoCardContainer = Utils.findRequiredViewAsType(source, R.id.info_card_container, "field 'infoCardContainer'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mapLegend = Utils.findRequiredViewAsType(source, R.id.map_legend, "field 'mapLegend'", MapLegendView.class);
    target.searchImageView = Utils.findRequiredViewAsType(source, R.id.search_imageview, "field 'searchImageView'", ImageView.class);
    // The view is fetched once as a plain View so that the same instance can both fill the field,
    // via castView, and receive the click listener.
    view = Utils.findRequiredView(source, R.id.refine_button, "field 'refineButton' and method 'onRefineButtonClicked'");
    target.refineButton = Utils.castView(view, R.id.refine_button, "field 'refineButton'", Button.class);
    viewe58 = view;
    // Butterknife's debouncing listener ignores further clicks until the main thread has handled
    // the current one. A fast double tap therefore reaches onRefineButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefineButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dim_overlay, "field 'dimOverlayView' and method 'onDimOverlayClicked'");
    // Stored as a plain View, so no cast or type check is needed for the overlay.
    target.dimOverlayView = view;
    viewcfe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDimOverlayClicked();
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.property_mapview, "field 'mapView'", MapView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_progressbar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.location_addressbar, "field 'locationAddressbar' and method 'onAddressbarClicked'");
    target.locationAddressbar = Utils.castView(view, R.id.location_addressbar, "field 'locationAddressbar'", CardView.class);
    viewdac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressbarClicked();
      }
    });
    target.searchedLocationTextView = Utils.findRequiredViewAsType(source, R.id.searched_location_textview, "field 'searchedLocationTextView'", TextView.class);
    target.refineIndicator = Utils.findRequiredViewAsType(source, R.id.refine_indicator, "field 'refineIndicator'", ImageView.class);
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", MapTouchDetectorFrameLayout.class);
    target.overlayContainer = Utils.findRequiredViewAsType(source, R.id.overlay_container, "field 'overlayContainer'", ViewGroup.class);
    // The layers and my-location buttons only forward clicks and get no fragment field. The local
    // fields are their only references for unbind.
    view = Utils.findRequiredView(source, R.id.layers_button, "method 'onMapLayersClick'");
    viewd98 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapLayersClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_location_button, "method 'onMyLocationClick'");
    viewe09 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyLocationClick();
      }
    });
    Resources res = source.getContext().getResources();
    // All three paddings read the same dimension, so they start equal. For example, a map_padding
    // of 16dp on a density-2 screen gives 32 pixels to each.
    target.googleMapBottomPadding = res.getDimensionPixelSize(R.dimen.map_padding);
    target.googleMapTopPadding = res.getDimensionPixelSize(R.dimen.map_padding);
    target.googleMapDefaultPadding = res.getDimensionPixelSize(R.dimen.map_padding);
  }

  @Override
  public void unbind() {
    InsightsMapFragment target = this.target;
    // target is cleared before any field, so a repeated unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentContainer = null;
    target.infoCardContainer = null;
    target.toolbar = null;
    target.mapLegend = null;
    target.searchImageView = null;
    target.refineButton = null;
    target.dimOverlayView = null;
    target.mapView = null;
    target.progressBar = null;
    target.locationAddressbar = null;
    target.searchedLocationTextView = null;
    target.refineIndicator = null;
    target.mapContainer = null;
    target.overlayContainer = null;

    // Removing the listeners releases the anonymous classes, which capture the fragment, so the
    // views no longer keep it reachable.
    viewe58.setOnClickListener(null);
    viewe58 = null;
    viewcfe.setOnClickListener(null);
    viewcfe = null;
    viewdac.setOnClickListener(null);
    viewdac = null;
    viewd98.setOnClickListener(null);
    viewd98 = null;
    viewe09.setOnClickListener(null);
    viewe09 = null;
  }
}
