/*
 * Binds a motors vehicle search card whose only required child is a ComposeView. bind looks that
 * child up by id and throws a NullPointerException naming the id if it is absent. inflate builds
 * the tree from cell_searchcard_motors_vehicle and passes it to bind.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class CellSearchcardMotorsVehicleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Private, so bind is the only source of instances and composeView is never null.
   */
  private CellSearchcardMotorsVehicleBinding(@NonNull MaterialCardView rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached so the card, not parent, is what gets bound, and attaches it only when
   * attachToParent is set.
   */
  @NonNull
  public static CellSearchcardMotorsVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_searchcard_motors_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSearchcardMotorsVehicleBinding bind(@NonNull View rootView) {
    // With a single lookup, one inline null check replaces the labelled-block pattern used when
    // there are several views.
    int id = R.id.composeView;
    ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
    if (composeView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a MaterialCardView and throws ClassCastException
    // otherwise.
    return new CellSearchcardMotorsVehicleBinding((MaterialCardView) rootView, composeView);
  }
}
