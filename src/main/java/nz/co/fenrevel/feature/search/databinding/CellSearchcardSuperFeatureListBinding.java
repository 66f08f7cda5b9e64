/*
 * Gives typed access to a list cell made of a LinearLayout root, two TextViews and a RecyclerView.
 * inflate builds cell_searchcard_super_feature_list without attaching it and hands the root to
 * bind. bind looks up the three children in order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class CellSearchcardSuperFeatureListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listingCountTextview;

  @NonNull
  public final TextView superFeatureCountTextview;

  /**
   * Returned exactly as found in the layout; nothing in this class configures it.
   */
  @NonNull
  public final RecyclerView superFeaturedListingsRecyclerview;

  private CellSearchcardSuperFeatureListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listingCountTextview, @NonNull TextView superFeatureCountTextview,
      @NonNull RecyclerView superFeaturedListingsRecyclerview) {
    this.rootView = rootView;
    this.listingCountTextview = listingCountTextview;
    this.superFeatureCountTextview = superFeatureCountTextview;
    this.superFeaturedListingsRecyclerview = superFeaturedListingsRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflation itself never attaches, so bind always receives the layout root. A true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static CellSearchcardSuperFeatureListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_searchcard_super_feature_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSearchcardSuperFeatureListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // Each id is written before its lookup, so a break leaves the missing view's id for the
    // message. Example: with listing_count_textview present but super_feature_count_textview
    // absent, the message names super_feature_count_textview and the RecyclerView is never looked
    // up.
    missingId: {
      TextView listingCountTextview;
      id = R.id.listing_count_textview;
      // The generic result is cast on assignment, so a view with this id but of another class
      // throws ClassCastException here.
      listingCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (listingCountTextview == null) {
        break missingId;
      }

      TextView superFeatureCountTextview;
      id = R.id.super_feature_count_textview;
      superFeatureCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (superFeatureCountTextview == null) {
        break missingId;
      }

      RecyclerView superFeaturedListingsRecyclerview;
      id = R.id.super_featured_listings_recyclerview;
      superFeaturedListingsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (superFeaturedListingsRecyclerview == null) {
        break missingId;
      }

      // The root's type is checked only at this cast. A root that is not a LinearLayout throws
      // ClassCastException after all three children were found.
      return new CellSearchcardSuperFeatureListBinding((LinearLayout) rootView,
          listingCountTextview, superFeatureCountTextview, superFeaturedListingsRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
