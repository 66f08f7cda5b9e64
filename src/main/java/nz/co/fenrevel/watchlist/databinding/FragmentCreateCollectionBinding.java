/*
 * Binds a layout whose root is a ConstraintLayout holding one required ComposeView. It exposes the
 * root through getRoot and the ComposeView as a public field. bind is the only way to build an
 * instance: it looks up the child by id and either returns the binding or throws.
 */
package nz.co.fenrevel.watchlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.watchlist.R;

@Instrumented
public final class FragmentCreateCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private FragmentCreateCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateCollectionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out with id still set, so the code after the
    // block can name the missing view in its error message.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The cast assumes the passed view is the layout's ConstraintLayout root; any other view
      // type throws ClassCastException here.
      return new FragmentCreateCollectionBinding((ConstraintLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
