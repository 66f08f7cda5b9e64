/*
 * Binds a chips row rooted at a ConstraintLayout to typed references to its ChipGroup and three
 * Chip children. bind looks up the four ids in order and stops at the first that is absent,
 * reporting it by resource name in a NullPointerException. Otherwise it builds the binding through
 * the private constructor.
 */
package nz.co.fenrevel.property.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import nz.co.fenrevel.property.search.R;

public final class LayoutDescriptionChipsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip insideViewIconImageView;

  @NonNull
  public final Chip startDateTextView;

  @NonNull
  public final Chip videoIconImageView;

  /**
   * Only bind calls this, after all four lookups succeed, so no field is ever null.
   */
  private LayoutDescriptionChipsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull Chip insideViewIconImageView,
      @NonNull Chip startDateTextView, @NonNull Chip videoIconImageView) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.insideViewIconImageView = insideViewIconImageView;
    this.startDateTextView = startDateTextView;
    this.videoIconImageView = videoIconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDescriptionChipsRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.insideViewIconImageView;
      // Each of the following three lookups expects a Chip, so a view of another class under that
      // id throws ClassCastException at the assignment.
      Chip insideViewIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (insideViewIconImageView == null) {
        break missingId;
      }

      id = R.id.startDateTextView;
      Chip startDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (startDateTextView == null) {
        break missingId;
      }

      id = R.id.videoIconImageView;
      Chip videoIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoIconImageView == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a ConstraintLayout. When LayoutDescriptionBinding
      // binds this row, that root is the view it found under R.id.layout_description_chips_row.
      return new LayoutDescriptionChipsRowBinding((ConstraintLayout) rootView, chipGroup,
          insideViewIconImageView, startDateTextView, videoIconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
