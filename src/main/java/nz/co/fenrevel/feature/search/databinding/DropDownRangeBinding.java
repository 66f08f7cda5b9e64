/*
 * Gives typed access to a LinearLayout root holding two DropDown views, named for the maximum and
 * the minimum, and a title text. inflate creates the tree from the layout and passes it to bind.
 * bind looks up maxDropDown, minDropDown and rangeTitle in that order and builds the holder only
 * if all three are present.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;
import nz.norbenex.DropDown;

@Instrumented
public final class DropDownRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DropDown maxDropDown;

  @NonNull
  public final DropDown minDropDown;

  @NonNull
  public final TextView rangeTitle;

  /**
   * The argument order puts maxDropDown before minDropDown; swapping them at a call site would
   * still compile, because both have the same type.
   */
  private DropDownRangeBinding(@NonNull LinearLayout rootView, @NonNull DropDown maxDropDown,
      @NonNull DropDown minDropDown, @NonNull TextView rangeTitle) {
    this.rootView = rootView;
    this.maxDropDown = maxDropDown;
    this.minDropDown = minDropDown;
    this.rangeTitle = rangeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropDownRangeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so root is always the
    // layout's own LinearLayout, and that is what bind receives.
    View root = inflater.inflate(R.layout.drop_down_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropDownRangeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.maxDropDown;
      DropDown maxDropDown = ViewBindings.findChildViewById(rootView, id);
      if (maxDropDown == null) {
        break missingId;
      }

      id = R.id.minDropDown;
      DropDown minDropDown = ViewBindings.findChildViewById(rootView, id);
      if (minDropDown == null) {
        break missingId;
      }

      id = R.id.rangeTitle;
      TextView rangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rangeTitle == null) {
        break missingId;
      }

      return new DropDownRangeBinding((LinearLayout) rootView, maxDropDown, minDropDown,
          rangeTitle);
    }
    // Example: a tree with both drop-downs but no rangeTitle falls through after the third lookup,
    // and the exception names rangeTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
