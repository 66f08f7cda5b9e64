/*
 * Wraps a stores collection card rooted in a MaterialCardView. It holds a nested
 * CollectionItemContentBinding for the card's content and a LinearLayout for thumbnails. bind
 * finds the content child and binds it first, then finds the thumbnail row. If either lookup fails
 * it throws naming that id; otherwise it returns the assembled binding.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class StoresCollectionItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CollectionItemContentBinding contentLayout;

  /**
   * Exposed as a LinearLayout container for the card's thumbnail views; bind only finds it and
   * adds no children.
   */
  @NonNull
  public final LinearLayout thumbnailsLinearLayout;

  private StoresCollectionItemBinding(@NonNull MaterialCardView rootView,
      @NonNull CollectionItemContentBinding contentLayout,
      @NonNull LinearLayout thumbnailsLinearLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.thumbnailsLinearLayout = thumbnailsLinearLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoresCollectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      // Looked up as a plain View since it only serves as the root passed to
      // CollectionItemContentBinding.bind.
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // Bound before the thumbnail lookup, so the nested content views are resolved even when the
      // thumbnail row later turns out to be missing.
      CollectionItemContentBinding binding_contentLayout = CollectionItemContentBinding.bind(contentLayout);

      id = R.id.thumbnailsLinearLayout;
      LinearLayout thumbnailsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailsLinearLayout == null) {
        break missingId;
      }

      // The card root must be a MaterialCardView or this cast throws.
      return new StoresCollectionItemBinding((MaterialCardView) rootView, binding_contentLayout,
          thumbnailsLinearLayout);
    }
    // Names contentLayout or thumbnailsLinearLayout, whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
