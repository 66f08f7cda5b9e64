/*
 * Inflates or wraps a refinement chip: a FrameLayout root containing one Chip. The one-argument
 * inflate forwards to the three-argument form with no parent, which inflates
 * R.layout.refinement_chip and optionally adds the result to the parent. bind then finds the chip
 * and builds the binding, throwing with the id's name if the chip is absent.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;
import nz.norbenex.Chip;

@Instrumented
public final class RefinementChipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Chip refinementChip;

  private RefinementChipBinding(@NonNull FrameLayout rootView, @NonNull Chip refinementChip) {
    this.rootView = rootView;
    this.refinementChip = refinementChip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefinementChipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the chip layout is inflated without parent
    // layout params and is never added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefinementChipBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated FrameLayout rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.refinement_chip, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefinementChipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refinementChip;
      Chip refinementChip = ViewBindings.findChildViewById(rootView, id);
      if (refinementChip == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new RefinementChipBinding((FrameLayout) rootView, refinementChip);
    }
    // Only the chip is looked up, so any failure here names R.id.refinementChip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
