/*
 * Wraps a layout whose root is a MaterialCardView containing one Button. inflate builds the tree
 * and hands it to bind, which requires that single child before creating the holder.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class ItemSearchDidYouMeanBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button didYouMeanTextView;

  /**
   * Private, so the only way to get an instance is through bind or inflate.
   */
  private ItemSearchDidYouMeanBinding(@NonNull MaterialCardView rootView,
      @NonNull Button didYouMeanTextView) {
    this.rootView = rootView;
    this.didYouMeanTextView = didYouMeanTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDidYouMeanBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and addView below attaches when asked, so a
    // true flag with a null parent throws.
    View root = inflater.inflate(R.layout.item_search_did_you_mean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDidYouMeanBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.didYouMeanTextView;
      Button didYouMeanTextView = ViewBindings.findChildViewById(rootView, id);
      if (didYouMeanTextView == null) {
        break missingId;
      }

      // The root must be the MaterialCardView itself; a different root type throws
      // ClassCastException here.
      return new ItemSearchDidYouMeanBinding((MaterialCardView) rootView, didYouMeanTextView);
    }
    // With a single lookup, the message can only name didYouMeanTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
