/*
 * Binds a LinearLayout root to a SingleSelectView and a title TextView, looking both up by id in
 * bind. A binding is returned only when both exist. The caller supplies an already inflated root.
 * Lookups run in field order with singleSelectCell first, so if both views were absent the error
 * would name only singleSelectCell.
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
import nz.co.fenrevel.feature.search.ui.refine.singleselect.SingleSelectView;

@Instrumented
public final class CellDialogSingleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SingleSelectView singleSelectCell;

  @NonNull
  public final TextView titleTextView;

  private CellDialogSingleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull SingleSelectView singleSelectCell, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.singleSelectCell = singleSelectCell;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDialogSingleSelectBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.singleSelectCell;
      SingleSelectView singleSelectCell = ViewBindings.findChildViewById(rootView, id);
      if (singleSelectCell == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root itself is never looked up, only cast, so the layout's outermost view must be a
      // LinearLayout or this throws ClassCastException.
      return new CellDialogSingleSelectBinding((LinearLayout) rootView, singleSelectCell,
          titleTextView);
    }
    // getResourceName turns the stored integer id into its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
