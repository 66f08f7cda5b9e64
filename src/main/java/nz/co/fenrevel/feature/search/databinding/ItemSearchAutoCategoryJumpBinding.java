/*
 * Wraps a FrameLayout-rooted search item layout holding a Button and a divider view. inflate
 * creates the tree and forwards it to bind, which requires both children, button first, before
 * building the holder.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class ItemSearchAutoCategoryJumpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button autoCategoryJumpTextView;

  /**
   * Typed as plain View, so the layout may use any view class for this id without breaking the
   * lookup.
   */
  @NonNull
  public final View divider;

  private ItemSearchAutoCategoryJumpBinding(@NonNull FrameLayout rootView,
      @NonNull Button autoCategoryJumpTextView, @NonNull View divider) {
    this.rootView = rootView;
    this.autoCategoryJumpTextView = autoCategoryJumpTextView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAutoCategoryJumpBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_auto_category_jump, parent, false);
    // A true attachToParent needs a non-null parent; with false, the caller gets a detached root
    // carrying the parent's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAutoCategoryJumpBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.autoCategoryJumpTextView;
      // Held as a Button, so the layout's view for this id must be a Button or a subclass, or the
      // assignment throws ClassCastException.
      Button autoCategoryJumpTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCategoryJumpTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemSearchAutoCategoryJumpBinding((FrameLayout) rootView, autoCategoryJumpTextView,
          divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
