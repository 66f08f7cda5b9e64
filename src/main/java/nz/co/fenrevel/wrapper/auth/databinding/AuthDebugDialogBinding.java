/*
 * Binds the auth debug dialog layout to typed fields: a LinearLayout root and five ListItem rows
 * for forcing an access-token refresh, a log-out or a silent login, and for saving or restoring
 * the refresh token. inflate builds the view tree and hands it to bind, which looks up every row
 * by ID and only then calls the private constructor, so a binding never holds a null row. A layout
 * lacking any of the five IDs makes bind throw instead of returning a binding.
 */
package nz.co.fenrevel.wrapper.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.auth.R;
import nz.norbenex.ListItem;

/**
 * A view binding class for the
 * {@code R.layout.auth_debug_dialog} layout resource.
 *
 * @see AuthDebugDialogBinding#inflate
 * @see AuthDebugDialogBinding#bind
 */
@SuppressWarnings("JavaDoc")
@Instrumented
public final class AuthDebugDialogBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a layout with any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListItem forceAccessTokenRefresh;

  @NonNull
  public final ListItem forceLogOut;

  @NonNull
  public final ListItem forceSilentLoginItem;

  @NonNull
  public final ListItem restoreRefreshToken;

  @NonNull
  public final ListItem saveRefreshToken;

  private AuthDebugDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ListItem forceAccessTokenRefresh, @NonNull ListItem forceLogOut,
      @NonNull ListItem forceSilentLoginItem, @NonNull ListItem restoreRefreshToken,
      @NonNull ListItem saveRefreshToken) {
    this.rootView = rootView;
    this.forceAccessTokenRefresh = forceAccessTokenRefresh;
    this.forceLogOut = forceLogOut;
    this.forceSilentLoginItem = forceSilentLoginItem;
    this.restoreRefreshToken = restoreRefreshToken;
    this.saveRefreshToken = saveRefreshToken;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthDebugDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root afterwards, so parent only supplies
    // layout params here; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.auth_debug_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthDebugDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id first, so after a break id still holds the ID of the first
    // missing row; lookups run in a fixed order and stop at the first null.
    missingId: {
      id = R.id.forceAccessTokenRefresh;
      ListItem forceAccessTokenRefresh = ViewBindings.findChildViewById(rootView, id);
      if (forceAccessTokenRefresh == null) {
        break missingId;
      }

      id = R.id.forceLogOut;
      ListItem forceLogOut = ViewBindings.findChildViewById(rootView, id);
      if (forceLogOut == null) {
        break missingId;
      }

      id = R.id.forceSilentLoginItem;
      ListItem forceSilentLoginItem = ViewBindings.findChildViewById(rootView, id);
      if (forceSilentLoginItem == null) {
        break missingId;
      }

      id = R.id.restoreRefreshToken;
      ListItem restoreRefreshToken = ViewBindings.findChildViewById(rootView, id);
      if (restoreRefreshToken == null) {
        break missingId;
      }

      id = R.id.saveRefreshToken;
      ListItem saveRefreshToken = ViewBindings.findChildViewById(rootView, id);
      if (saveRefreshToken == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views.
      return new AuthDebugDialogBinding((LinearLayout) rootView, forceAccessTokenRefresh,
          forceLogOut, forceSilentLoginItem, restoreRefreshToken, saveRefreshToken);
    }
    // Turns the numeric ID into its full resource name, so the message names the missing view, for
    // example forceLogOut, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
