/*
 * Holds typed references to the children of an inflated row rooted in a ConstraintLayout: a count
 * text, a radio button, a FrameLayout and a title. bind resolves them by id in that order and
 * throws on the first one absent, so a returned binding always has every field set.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class CategoryDialogCategoryRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final RadioButton radioButton;

  /**
   * Kept separate from radioButton, so callers can reach this FrameLayout alongside the button
   * itself.
   */
  @NonNull
  public final FrameLayout radioButtonLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; instances come only from bind, which passes in the views it found.
   */
  private CategoryDialogCategoryRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countTextView, @NonNull RadioButton radioButton,
      @NonNull FrameLayout radioButtonLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.radioButton = radioButton;
    this.radioButtonLayout = radioButtonLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryDialogCategoryRadioBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.countTextView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radioButtonLayout;
      FrameLayout radioButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast runs last, so a root of the wrong type is reported only when all four
      // children exist.
      return new CategoryDialogCategoryRadioBinding((ConstraintLayout) rootView, countTextView,
          radioButton, radioButtonLayout, titleTextView);
    }
    // With countTextView and radioButton present but radioButtonLayout absent, id is
    // R.id.radioButtonLayout, and getResourceName turns it into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
