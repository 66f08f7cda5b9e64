/*
 * Binds the account details layout, a LinearLayout root holding a ComposeView and an included
 * toolbar, to typed references. inflate builds the view tree and then calls bind, which looks up
 * each required child by id and throws a NullPointerException naming the first id it cannot find.
 * The toolbar child is wrapped in its own ToolbarBinding.
 */
package nz.co.fenrevel.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.account.R;

@Instrumented
public final class AccountDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private AccountDetailsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeView, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is deferred, so the inflater can build layout
    // params for the root from it, and attaching is done separately below. When attachToParent is
    // true the parent must be non-null, or addView throws a NullPointerException.
    View view = inflater.inflate(R.layout.account_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static AccountDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new AccountDetailsFragmentBinding((LinearLayout) rootView, composeView,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
