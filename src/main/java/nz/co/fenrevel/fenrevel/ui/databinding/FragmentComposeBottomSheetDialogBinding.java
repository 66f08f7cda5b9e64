/*
 * Binds the fragment_compose_bottom_sheet_dialog layout, whose root is a LinearLayout, to typed
 * fields so callers can reach its ComposeView without looking it up by id. inflate builds the view
 * tree and hands it to bind, which checks that the required child exists before it creates the
 * binding.
 */
package nz.co.fenrevel.fenrevel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.ui.R;

@Instrumented
public final class FragmentComposeBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private FragmentComposeBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComposeBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false so parent only supplies layout params, then it
    // is added by hand. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_compose_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComposeBottomSheetDialogBinding bind(@NonNull View rootView) {

    int id;
    // The labelled block lets a failed lookup break out to one error path that names the missing
    // id, rather than returning a binding with a null view.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new FragmentComposeBottomSheetDialogBinding((LinearLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
