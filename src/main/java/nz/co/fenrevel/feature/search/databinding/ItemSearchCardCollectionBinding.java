/*
 * Holds typed references to a ConstraintLayout root with an items RecyclerView, a MaterialButton
 * and a title text. inflate produces the tree from the layout and passes it to bind. bind finds
 * the three children in that order and returns a holder only when all are present; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class ItemSearchCardCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  /**
   * Typed as MaterialButton, so the layout's view for this id must be a MaterialButton or a
   * subclass for the lookup to assign without a ClassCastException.
   */
  @NonNull
  public final MaterialButton seeAllButton;

  @NonNull
  public final TextView titleTextView;

  private ItemSearchCardCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemsRecyclerView, @NonNull MaterialButton seeAllButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.itemsRecyclerView = itemsRecyclerView;
    this.seeAllButton = seeAllButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCardCollectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflate always passes false here so that it returns the layout root, which bind needs; a
    // true attach flag is honored by addView on the next lines.
    View root = inflater.inflate(R.layout.item_search_card_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCardCollectionBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.itemsRecyclerView;
      RecyclerView itemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.seeAllButton;
      MaterialButton seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All three lookups have succeeded at this point, so the constructor's non-null fields hold.
      return new ItemSearchCardCollectionBinding((ConstraintLayout) rootView, itemsRecyclerView,
          seeAllButton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
