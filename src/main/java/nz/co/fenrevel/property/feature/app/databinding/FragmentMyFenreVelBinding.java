/*
 * Binds a layout whose ConstraintLayout root holds a single ComposeView, loginContent. inflate
 * creates the tree, and bind checks that the ComposeView is present before building the binding.
 */
package nz.co.fenrevel.property.feature.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.property.R;

@Instrumented
public final class FragmentMyFenreVelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView loginContent;

  private FragmentMyFenreVelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView loginContent) {
    this.rootView = rootView;
    this.loginContent = loginContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFenreVelBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and in that case parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_my_trade_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFenreVelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With one lookup, the only id that can be reported is loginContent; getResourceName turns it
    // into the full resource name for the exception.
    missingId: {
      id = R.id.loginContent;
      ComposeView loginContent = ViewBindings.findChildViewById(rootView, id);
      if (loginContent == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new FragmentMyFenreVelBinding((ConstraintLayout) rootView, loginContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
