/*
 * Binds a wide promo item whose ConstraintLayout root holds a title text view, an included content
 * layout and a promo card. inflate builds the layout from its resource and calls bind. bind finds
 * each child by ID; for the include it hands the view to PromoCollectionItemContentBinding.bind,
 * so the nested views are bound by that class. The first child not found stops bind, and its
 * resource name is reported.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class WidePromosCollectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView collectionTitleTextView;

  /**
   * Holds the nested binding rather than the raw view, so callers reach the included layout's
   * children through it.
   */
  @NonNull
  public final PromoCollectionItemContentBinding contentInclude;

  @NonNull
  public final MaterialCardView promoCardView;

  private WidePromosCollectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView collectionTitleTextView,
      @NonNull PromoCollectionItemContentBinding contentInclude,
      @NonNull MaterialCardView promoCardView) {
    this.rootView = rootView;
    this.collectionTitleTextView = collectionTitleTextView;
    this.contentInclude = contentInclude;
    this.promoCardView = promoCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidePromosCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is the item itself. When attachToParent is
    // true, it is added with addView, and parent must be non-null.
    View root = inflater.inflate(R.layout.wide_promos_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidePromosCollectionItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; the last looked-up ID is then reported.
    int id;
    missingId: {
      TextView collectionTitleTextView = ViewBindings.findChildViewById(rootView, id = R.id.collectionTitleTextView);
      if (collectionTitleTextView == null) {
        break missingId;
      }

      // Looked up as a plain View, since the inner views are checked by the nested binding class.
      View contentInclude = ViewBindings.findChildViewById(rootView, id = R.id.contentInclude);
      if (contentInclude == null) {
        break missingId;
      }
      // Runs before the promo card lookup, so an exception from the nested bind propagates before
      // promoCardView is looked up.
      PromoCollectionItemContentBinding binding_contentInclude = PromoCollectionItemContentBinding.bind(contentInclude);

      MaterialCardView promoCardView = ViewBindings.findChildViewById(rootView, id = R.id.promoCardView);
      if (promoCardView == null) {
        break missingId;
      }

      return new WidePromosCollectionItemBinding((ConstraintLayout) rootView,
          collectionTitleTextView, binding_contentInclude, promoCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
