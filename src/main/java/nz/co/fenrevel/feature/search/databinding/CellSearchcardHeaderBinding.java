/*
 * Binds a header row rooted at a LinearLayout that holds the closing-time and location text views.
 * Callers inflate the row and pass its root to bind. bind finds the closing-time view first and
 * then the location view, and throws a NullPointerException naming the first ID not found.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class CellSearchcardHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares its ID name with a field in the motors detail binding. Each binding resolves IDs only
   * beneath the root it is given, so the two do not interfere.
   */
  @NonNull
  public final TextView textViewSearchCardCellClosingTime;

  @NonNull
  public final TextView textViewSearchCardCellLocation;

  private CellSearchcardHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewSearchCardCellClosingTime,
      @NonNull TextView textViewSearchCardCellLocation) {
    this.rootView = rootView;
    this.textViewSearchCardCellClosingTime = textViewSearchCardCellClosingTime;
    this.textViewSearchCardCellLocation = textViewSearchCardCellLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * If both views are missing, the error names the closing-time ID, because it is checked first
   * and the block stops at the first null.
   */
  @NonNull
  public static CellSearchcardHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewSearchCardCellClosingTime;
      TextView textViewSearchCardCellClosingTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellClosingTime == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellLocation;
      TextView textViewSearchCardCellLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellLocation == null) {
        break missingId;
      }

      return new CellSearchcardHeaderBinding((LinearLayout) rootView,
          textViewSearchCardCellClosingTime, textViewSearchCardCellLocation);
    }
    // getResourceName converts the failing numeric ID into its package:type/name string, so the
    // message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
