/*
 * Turns the cell_gtm_event_subrow layout, a LinearLayout root holding two text views, into an
 * object with typed fields. Both inflate overloads build the view tree and hand it to bind. bind
 * resolves the children by id and creates the instance, and it can also be called directly on a
 * tree inflated elsewhere. A binding exists only if both children were found, so its fields are
 * never null.
 */
package nz.co.fenrevel.feature.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.debug.R;

@Instrumented
public final class CellGtmEventSubrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paramaterKeysTextview;

  @NonNull
  public final TextView paramaterValuesTextview;

  private CellGtmEventSubrowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paramaterKeysTextview, @NonNull TextView paramaterValuesTextview) {
    this.rootView = rootView;
    this.paramaterKeysTextview = paramaterKeysTextview;
    this.paramaterValuesTextview = paramaterValuesTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellGtmEventSubrowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no ViewGroup to build LayoutParams from the root's
    // layout attributes, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellGtmEventSubrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply LayoutParams;
    // attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_gtm_event_subrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGtmEventSubrowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that could not be found.
    int id;
    missingId: {
      id = R.id.paramater_keys_textview;
      TextView paramaterKeysTextview = ViewBindings.findChildViewById(rootView, id);
      if (paramaterKeysTextview == null) {
        break missingId;
      }

      id = R.id.paramater_values_textview;
      TextView paramaterValuesTextview = ViewBindings.findChildViewById(rootView, id);
      if (paramaterValuesTextview == null) {
        break missingId;
      }

      return new CellGtmEventSubrowBinding((LinearLayout) rootView, paramaterKeysTextview,
          paramaterValuesTextview);
    }
    // getResourceName gives the full package:id/entry form, so a missing values view yields a
    // message ending in id/paramater_values_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
