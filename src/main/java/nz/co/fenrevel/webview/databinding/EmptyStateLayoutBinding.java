/*
 * Turns an already inflated empty-state layout into typed references for its image, title, body
 * and action button. The static bind method looks up each required child by id under the given
 * root and, when every lookup succeeds, builds the holder. The root itself, cast to LinearLayout,
 * serves as both getRoot and emptyStateLayout. The first missing child ends the lookup and becomes
 * an exception naming that id.
 */
package nz.co.fenrevel.webview.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.webview.R;

@Instrumented
public final class EmptyStateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton emptyStateAction;

  @NonNull
  public final TextView emptyStateBody;

  @NonNull
  public final ImageView emptyStateImage;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final TextView emptyStateTitle;

  private EmptyStateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton emptyStateAction, @NonNull TextView emptyStateBody,
      @NonNull ImageView emptyStateImage, @NonNull LinearLayout emptyStateLayout,
      @NonNull TextView emptyStateTitle) {
    this.rootView = rootView;
    this.emptyStateAction = emptyStateAction;
    this.emptyStateBody = emptyStateBody;
    this.emptyStateImage = emptyStateImage;
    this.emptyStateLayout = emptyStateLayout;
    this.emptyStateTitle = emptyStateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order action, body, image, title, and the first one that returns null
   * decides which id the error names.
   */
  @NonNull
  public static EmptyStateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_state_action;
      MaterialButton emptyStateAction = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateAction == null) {
        break missingId;
      }

      id = R.id.empty_state_body;
      TextView emptyStateBody = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateBody == null) {
        break missingId;
      }

      id = R.id.empty_state_image;
      ImageView emptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImage == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so a root that is not a LinearLayout fails here
      // with a ClassCastException instead of the missing-id error.
      LinearLayout emptyStateLayout = (LinearLayout) rootView;

      id = R.id.empty_state_title;
      TextView emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      return new EmptyStateLayoutBinding((LinearLayout) rootView, emptyStateAction, emptyStateBody,
          emptyStateImage, emptyStateLayout, emptyStateTitle);
    }
    // Reached only through a break, when id still holds the id whose lookup failed; for example, a
    // missing title puts its resource name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
