/*
 * Binds the auth_activity layout to typed view fields. inflate() builds the view tree from the
 * layout resource and passes it to bind(). bind() looks up eight child views by ID and throws a
 * NullPointerException naming the first ID it cannot find. The root must be a CoordinatorLayout
 * because bind() casts it. The binding only holds references to the views and does not change
 * them.
 */
package nz.co.fenrevel.wrapper.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.wrapper.auth.R;

public final class AuthActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView appIconImageView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView loginHintTextView;

  @NonNull
  public final ConstraintLayout sharedLoginLayout;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private AuthActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView appIconImageView, @NonNull ProgressBar loadingProgressBar,
      @NonNull Button loginButton, @NonNull TextView loginHintTextView,
      @NonNull ConstraintLayout sharedLoginLayout, @NonNull Button skipButton,
      @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appIconImageView = appIconImageView;
    this.loadingProgressBar = loadingProgressBar;
    this.loginButton = loginButton;
    this.loginHintTextView = loginHintTextView;
    this.sharedLoginLayout = sharedLoginLayout;
    this.skipButton = skipButton;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied and the returned view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches with addView below instead. inflate()
    // with attach true would return the parent, but here the root of the layout itself must reach
    // bind().
    View root = inflater.inflate(R.layout.auth_activity, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthActivityBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after any break the error message names the view
    // that was missing.
    int id;
    // Labelled block: any null lookup breaks out to the throw below, and the return inside is
    // reached only when all eight views are found. Lookups run in a fixed order, so if both
    // skipButton and webView were missing, only skipButton would be reported.
    missingId: {
      id = R.id.appIconImageView;
      ImageView appIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (appIconImageView == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginHintTextView;
      TextView loginHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginHintTextView == null) {
        break missingId;
      }

      id = R.id.sharedLoginLayout;
      ConstraintLayout sharedLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharedLoginLayout == null) {
        break missingId;
      }

      id = R.id.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a CoordinatorLayout.
      return new AuthActivityBinding((CoordinatorLayout) rootView, appIconImageView,
          loadingProgressBar, loginButton, loginHintTextView, sharedLoginLayout, skipButton,
          toolbar, webView);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
