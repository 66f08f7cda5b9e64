/*
 * Binds a ConstraintLayout root to four TextViews, which bind finds by id in this order:
 * freeShippingTextView, then the closing time, essential and location views. A binding is returned
 * only when all four are present. Otherwise the first absent one in that order is named in a
 * NullPointerException, and later ones are not checked. There is no inflate method here, so
 * callers inflate the layout themselves and pass its root.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class CellFragmentLocationClosingWideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView freeShippingTextView;

  @NonNull
  public final TextView textViewSearchCardCellClosingTime;

  @NonNull
  public final TextView textViewSearchCardCellEssential;

  @NonNull
  public final TextView textViewSearchCardCellLocation;

  private CellFragmentLocationClosingWideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView freeShippingTextView, @NonNull TextView textViewSearchCardCellClosingTime,
      @NonNull TextView textViewSearchCardCellEssential,
      @NonNull TextView textViewSearchCardCellLocation) {
    this.rootView = rootView;
    this.freeShippingTextView = freeShippingTextView;
    this.textViewSearchCardCellClosingTime = textViewSearchCardCellClosingTime;
    this.textViewSearchCardCellEssential = textViewSearchCardCellEssential;
    this.textViewSearchCardCellLocation = textViewSearchCardCellLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFragmentLocationClosingWideBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.freeShippingTextView;
      TextView freeShippingTextView = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingTextView == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellClosingTime;
      TextView textViewSearchCardCellClosingTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellClosingTime == null) {
        break missingId;
      }

      // For example, a layout missing both the essential and the location views breaks here with
      // id holding R.id.textViewSearchCardCellEssential. Only that name appears in the message,
      // even though two views are absent.
      id = R.id.textViewSearchCardCellEssential;
      TextView textViewSearchCardCellEssential = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellEssential == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellLocation;
      TextView textViewSearchCardCellLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellLocation == null) {
        break missingId;
      }

      // The root is cast to the androidx ConstraintLayout, so a root of any other layout type
      // throws ClassCastException.
      return new CellFragmentLocationClosingWideBinding((ConstraintLayout) rootView,
          freeShippingTextView, textViewSearchCardCellClosingTime, textViewSearchCardCellEssential,
          textViewSearchCardCellLocation);
    }
    // The integer id is turned into its package:type/name string so that the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
