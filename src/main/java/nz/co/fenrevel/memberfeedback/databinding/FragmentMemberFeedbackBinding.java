/*
 * Binds the views of the member feedback fragment layout to typed fields, so callers reach the
 * list, the progress bar and the included toolbar without repeated lookups. inflate builds the
 * view tree, attaches it if asked, and then passes it to bind. bind finds each required child by
 * id and throws if any is absent. The root LinearLayout is exposed both through getRoot and as
 * layout_2.
 */
package nz.co.fenrevel.memberfeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.memberfeedback.R;

@Instrumented
public final class FragmentMemberFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root view and passes it for both.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarStandardBinding toolbarLayout;

  private FragmentMemberFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout2, @NonNull ListView listView, @NonNull ProgressBar progressBar,
      @NonNull ToolbarStandardBinding toolbarLayout) {
    this.rootView = rootView;
    this.layout_2 = layout2;
    this.listView = listView;
    this.progressBar = progressBar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so the returned root is the
    // inflated layout and never the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_member_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that could not be found.
    int id;
    missingId: {
      // The root is cast directly, so bind throws ClassCastException when the given view is not a
      // LinearLayout.
      LinearLayout layout2 = (LinearLayout) rootView;
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included toolbar view gets its own binding, which does its own child lookups and may
      // throw in the same way.
      ToolbarStandardBinding binding_toolbarLayout = ToolbarStandardBinding.bind(toolbarLayout);

      return new FragmentMemberFeedbackBinding((LinearLayout) rootView, layout2, listView,
          progressBar, binding_toolbarLayout);
    }
    // This is reached only through a break, so id holds the lookup that returned null. For
    // example, if progressBar is absent, id is R.id.progressBar and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
