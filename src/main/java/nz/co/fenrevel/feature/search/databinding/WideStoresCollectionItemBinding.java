/*
 * Binds a wide store card: a MaterialCardView root that contains an included content layout and a
 * RecyclerView for thumbnails. inflate builds the layout and passes it to bind. bind finds the
 * include, wraps it through CollectionItemContentBinding.bind, then finds the RecyclerView. A
 * missing include or RecyclerView stops bind with an exception naming that ID.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class WideStoresCollectionItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CollectionItemContentBinding itemInclude;

  /**
   * Only the view is exposed; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView thumbnailsRecyclerView;

  private WideStoresCollectionItemBinding(@NonNull MaterialCardView rootView,
      @NonNull CollectionItemContentBinding itemInclude,
      @NonNull RecyclerView thumbnailsRecyclerView) {
    this.rootView = rootView;
    this.itemInclude = itemInclude;
    this.thumbnailsRecyclerView = thumbnailsRecyclerView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WideStoresCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wide_stores_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WideStoresCollectionItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; the last looked-up ID is then reported.
    int id;
    missingId: {
      View itemInclude = ViewBindings.findChildViewById(rootView, id = R.id.itemInclude);
      if (itemInclude == null) {
        break missingId;
      }
      // The nested binding is created before the RecyclerView lookup, so a missing
      // thumbnailsRecyclerView is reported only after the include has been bound.
      CollectionItemContentBinding binding_itemInclude = CollectionItemContentBinding.bind(itemInclude);

      RecyclerView thumbnailsRecyclerView = ViewBindings.findChildViewById(rootView, id = R.id.thumbnailsRecyclerView);
      if (thumbnailsRecyclerView == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a MaterialCardView, or
      // ClassCastException is thrown.
      return new WideStoresCollectionItemBinding((MaterialCardView) rootView, binding_itemInclude,
          thumbnailsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
