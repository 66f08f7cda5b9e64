/*
 * Gives typed access to the no_results_view layout: a ConstraintLayout root with one required
 * TextView. inflate builds the layout and passes it to bind. bind finds the text view by ID,
 * throws naming that ID if it is missing, and otherwise casts the root and returns the binding.
 */
package nz.co.fenrevel.environment.switcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.environment.switcher.R;

@Instrumented
public final class NoResultsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  private NoResultsViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoResultsViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through addView when
    // requested, so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.no_results_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoResultsViewBinding bind(@NonNull View rootView) {
    int id = R.id.textView;
    TextView textView = ViewBindings.findChildViewById(rootView, id);
    // With one required child a single check suffices, so there is no labelled block as in the
    // bindings with several views.
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the lookup, so a missing text view is reported before any mismatch in
    // the root type.
    return new NoResultsViewBinding((ConstraintLayout) rootView, textView);
  }
}
