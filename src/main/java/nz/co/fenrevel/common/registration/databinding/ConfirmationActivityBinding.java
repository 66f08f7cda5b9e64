/*
 * Holds typed references to the views of the confirmation_activity layout: a LinearLayout root
 * with heading, description and footnote texts, a spacer and a toolbar. Both inflate methods end
 * in bind, and bind can also take a root that was inflated elsewhere. bind either returns a holder
 * with every field set or throws, naming the first missing child.
 */
package nz.co.fenrevel.common.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.registration.R;

@Instrumented
public final class ConfirmationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView footnoteTextView;

  @NonNull
  public final TextView headingTextView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final Toolbar toolbar;

  private ConfirmationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull TextView footnoteTextView,
      @NonNull TextView headingTextView, @NonNull Space spacer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.footnoteTextView = footnoteTextView;
    this.headingTextView = headingTextView;
    this.spacer = spacer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and parent only supplies layout params; attaching
    // happens afterwards. If attachToParent is true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.confirmation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. If both
    // footnoteTextView and toolbar are missing, the message names footnoteTextView because it is
    // checked first.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.footnoteTextView;
      TextView footnoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (footnoteTextView == null) {
        break missingId;
      }

      id = R.id.headingTextView;
      TextView headingTextView = ViewBindings.findChildViewById(rootView, id);
      if (headingTextView == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast is reached only after all five children are found; a root that is not a
      // LinearLayout throws ClassCastException here instead.
      return new ConfirmationActivityBinding((LinearLayout) rootView, descriptionTextView,
          footnoteTextView, headingTextView, spacer, toolbar);
    }
    // getResourceName turns the numeric id into its package:id/name form, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
