/*
 * Exposes 33 descendants of the debug_view_content layout, whose root is a LinearLayout, as typed
 * public fields: build and device text views, buttons, spinners, two ListItem views, two images, a
 * nested LinearLayout and a Switch. inflate builds the view tree from that layout and passes it to
 * bind. bind looks up every child by id in one fixed sequence and only then calls the private
 * constructor, so an instance is either complete or never created. Callers read the fields and
 * getRoot; the class keeps no other state.
 */
package nz.co.fenrevel.feature.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.debug.R;
import nz.norbenex.ListItem;
import nz.norbenex.Switch;

@Instrumented
public final class DebugViewContentBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as the root; getRoot returns this exact object rather than any
   * bound child.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor from the lookup whose id, in
   * snake_case, matches the field name in camel case, for example debug_build_sha to
   * debugBuildSha; ids already written in camel case, such as clearConfigButton, keep the same
   * name.
   */
  @NonNull
  public final ImageView appIconImageview;

  /**
   * ListItem is the nz.norbenex class, so the view carrying this id must be that class or a
   * subclass of it for the assignment in bind to succeed.
   */
  @NonNull
  public final ListItem authServiceToolsListItem;

  @NonNull
  public final MaterialButton clearConfigButton;

  @NonNull
  public final LinearLayout configLayout;

  @NonNull
  public final TextView debugBuildCode;

  @NonNull
  public final TextView debugBuildDate;

  @NonNull
  public final TextView debugBuildName;

  @NonNull
  public final TextView debugBuildNumber;

  @NonNull
  public final TextView debugBuildNumberTitle;

  @NonNull
  public final TextView debugBuildSha;

  @NonNull
  public final MaterialButton debugCatalogueRefresh;

  @NonNull
  public final TextView debugDeviceApi;

  @NonNull
  public final TextView debugDeviceDensity;

  @NonNull
  public final TextView debugDeviceMake;

  @NonNull
  public final TextView debugDeviceModel;

  @NonNull
  public final TextView debugDeviceRelease;

  @NonNull
  public final TextView debugDeviceResolution;

  @NonNull
  public final MaterialButton debugFirebaseRefresh;

  @NonNull
  public final MaterialButton debugForceCrash;

  @NonNull
  public final MaterialButton debugMemoryCritical;

  @NonNull
  public final MaterialButton debugMemoryLow;

  /**
   * The six Spinner fields are plain references; no adapter or selection is set anywhere in this
   * class, so the items they show come from the layout or from code that uses this binding.
   */
  @NonNull
  public final Spinner debugNetworkDelay;

  @NonNull
  public final ListItem debugNetworkEndpoint;

  @NonNull
  public final Spinner debugNetworkErrorVariance;

  @NonNull
  public final Spinner debugNetworkSpeedVariance;

  @NonNull
  public final MaterialButton debugSendTestPush;

  @NonNull
  public final Spinner gringottsEnvironmentSpinner;

  @NonNull
  public final ImageView iconImageview;

  @NonNull
  public final TextView itemValueTextview;

  @NonNull
  public final Spinner remoteConfigSpinner;

  @NonNull
  public final Spinner segmentAndBrazeEnvironmentSpinner;

  @NonNull
  public final Switch strictModeSwitch;

  @NonNull
  public final MaterialButton viewAnalyticsLogButton;

  /**
   * Private so that bind is the only path to an instance. Arguments are taken by position, and
   * thirteen are TextView, eight MaterialButton and six Spinner. Swapping two arguments of the
   * same type in the call from bind still compiles but wires each field to the other view.
   */
  private DebugViewContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appIconImageview, @NonNull ListItem authServiceToolsListItem,
      @NonNull MaterialButton clearConfigButton, @NonNull LinearLayout configLayout,
      @NonNull TextView debugBuildCode, @NonNull TextView debugBuildDate,
      @NonNull TextView debugBuildName, @NonNull TextView debugBuildNumber,
      @NonNull TextView debugBuildNumberTitle, @NonNull TextView debugBuildSha,
      @NonNull MaterialButton debugCatalogueRefresh, @NonNull TextView debugDeviceApi,
      @NonNull TextView debugDeviceDensity, @NonNull TextView debugDeviceMake,
      @NonNull TextView debugDeviceModel, @NonNull TextView debugDeviceRelease,
      @NonNull TextView debugDeviceResolution, @NonNull MaterialButton debugFirebaseRefresh,
      @NonNull MaterialButton debugForceCrash, @NonNull MaterialButton debugMemoryCritical,
      @NonNull MaterialButton debugMemoryLow, @NonNull Spinner debugNetworkDelay,
      @NonNull ListItem debugNetworkEndpoint, @NonNull Spinner debugNetworkErrorVariance,
      @NonNull Spinner debugNetworkSpeedVariance, @NonNull MaterialButton debugSendTestPush,
      @NonNull Spinner gringottsEnvironmentSpinner, @NonNull ImageView iconImageview,
      @NonNull TextView itemValueTextview, @NonNull Spinner remoteConfigSpinner,
      @NonNull Spinner segmentAndBrazeEnvironmentSpinner, @NonNull Switch strictModeSwitch,
      @NonNull MaterialButton viewAnalyticsLogButton) {
    this.rootView = rootView;
    this.appIconImageview = appIconImageview;
    this.authServiceToolsListItem = authServiceToolsListItem;
    this.clearConfigButton = clearConfigButton;
    this.configLayout = configLayout;
    this.debugBuildCode = debugBuildCode;
    this.debugBuildDate = debugBuildDate;
    this.debugBuildName = debugBuildName;
    this.debugBuildNumber = debugBuildNumber;
    this.debugBuildNumberTitle = debugBuildNumberTitle;
    this.debugBuildSha = debugBuildSha;
    this.debugCatalogueRefresh = debugCatalogueRefresh;
    this.debugDeviceApi = debugDeviceApi;
    this.debugDeviceDensity = debugDeviceDensity;
    this.debugDeviceMake = debugDeviceMake;
    this.debugDeviceModel = debugDeviceModel;
    this.debugDeviceRelease = debugDeviceRelease;
    this.debugDeviceResolution = debugDeviceResolution;
    this.debugFirebaseRefresh = debugFirebaseRefresh;
    this.debugForceCrash = debugForceCrash;
    this.debugMemoryCritical = debugMemoryCritical;
    this.debugMemoryLow = debugMemoryLow;
    this.debugNetworkDelay = debugNetworkDelay;
    this.debugNetworkEndpoint = debugNetworkEndpoint;
    this.debugNetworkErrorVariance = debugNetworkErrorVariance;
    this.debugNetworkSpeedVariance = debugNetworkSpeedVariance;
    this.debugSendTestPush = debugSendTestPush;
    this.gringottsEnvironmentSpinner = gringottsEnvironmentSpinner;
    this.iconImageview = iconImageview;
    this.itemValueTextview = itemValueTextview;
    this.remoteConfigSpinner = remoteConfigSpinner;
    this.segmentAndBrazeEnvironmentSpinner = segmentAndBrazeEnvironmentSpinner;
    this.strictModeSwitch = strictModeSwitch;
    this.viewAnalyticsLogButton = viewAnalyticsLogButton;
  }

  /**
   * When inflate was used with attachToParent, this is the same view that was added to parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no LayoutParams from its own
   * layout attributes until a caller adds it to a parent.
   */
  @NonNull
  public static DebugViewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent is used only to turn the root's layout
    // attributes into LayoutParams, and attaching is done separately below.
    View root = inflater.inflate(R.layout.debug_view_content, parent, false);
    // The view is added to parent before bind runs, so if a child is absent the exception is
    // thrown with the inflated view already attached; parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree from any source, not only from inflate. Lookups search the subtrees of the
   * root's children, so a view nested inside a container such as configLayout is still found,
   * while the root itself is never matched.
   */
  @NonNull
  public static DebugViewContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that could not be found.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent id. Each result is assigned to a
      // variable of a concrete type, so an id that resolves to a view of another class throws
      // ClassCastException rather than the missing-view error.
      id = R.id.app_icon_imageview;
      ImageView appIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (appIconImageview == null) {
        break missingId;
      }

      id = R.id.authServiceToolsListItem;
      ListItem authServiceToolsListItem = ViewBindings.findChildViewById(rootView, id);
      if (authServiceToolsListItem == null) {
        break missingId;
      }

      // If two views in the tree share an id, the children are searched in turn and the first
      // match is bound, so which view ends up in the field depends on child order.
      id = R.id.clearConfigButton;
      MaterialButton clearConfigButton = ViewBindings.findChildViewById(rootView, id);
      if (clearConfigButton == null) {
        break missingId;
      }

      id = R.id.config_layout;
      LinearLayout configLayout = ViewBindings.findChildViewById(rootView, id);
      if (configLayout == null) {
        break missingId;
      }

      id = R.id.debug_build_code;
      TextView debugBuildCode = ViewBindings.findChildViewById(rootView, id);
      if (debugBuildCode == null) {
        break missingId;
      }

      id = R.id.debug_build_date;
      TextView debugBuildDate = ViewBindings.findChildViewById(rootView, id);
      if (debugBuildDate == null) {
        break missingId;
      }

      id = R.id.debug_build_name;
      TextView debugBuildName = ViewBindings.findChildViewById(rootView, id);
      if (debugBuildName == null) {
        break missingId;
      }

      id = R.id.debug_build_number;
      TextView debugBuildNumber = ViewBindings.findChildViewById(rootView, id);
      if (debugBuildNumber == null) {
        break missingId;
      }

      id = R.id.debug_build_number_title;
      TextView debugBuildNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugBuildNumberTitle == null) {
        break missingId;
      }

      id = R.id.debug_build_sha;
      TextView debugBuildSha = ViewBindings.findChildViewById(rootView, id);
      if (debugBuildSha == null) {
        break missingId;
      }

      id = R.id.debug_catalogue_refresh;
      MaterialButton debugCatalogueRefresh = ViewBindings.findChildViewById(rootView, id);
      if (debugCatalogueRefresh == null) {
        break missingId;
      }

      // The six device text views are checked in the order api, density, make, model, release,
      // resolution; with all six absent, the exception names only debug_device_api.
      id = R.id.debug_device_api;
      TextView debugDeviceApi = ViewBindings.findChildViewById(rootView, id);
      if (debugDeviceApi == null) {
        break missingId;
      }

      id = R.id.debug_device_density;
      TextView debugDeviceDensity = ViewBindings.findChildViewById(rootView, id);
      if (debugDeviceDensity == null) {
        break missingId;
      }

      id = R.id.debug_device_make;
      TextView debugDeviceMake = ViewBindings.findChildViewById(rootView, id);
      if (debugDeviceMake == null) {
        break missingId;
      }

      id = R.id.debug_device_model;
      TextView debugDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (debugDeviceModel == null) {
        break missingId;
      }

      id = R.id.debug_device_release;
      TextView debugDeviceRelease = ViewBindings.findChildViewById(rootView, id);
      if (debugDeviceRelease == null) {
        break missingId;
      }

      id = R.id.debug_device_resolution;
      TextView debugDeviceResolution = ViewBindings.findChildViewById(rootView, id);
      if (debugDeviceResolution == null) {
        break missingId;
      }

      id = R.id.debug_firebase_refresh;
      MaterialButton debugFirebaseRefresh = ViewBindings.findChildViewById(rootView, id);
      if (debugFirebaseRefresh == null) {
        break missingId;
      }

      id = R.id.debug_force_crash;
      MaterialButton debugForceCrash = ViewBindings.findChildViewById(rootView, id);
      if (debugForceCrash == null) {
        break missingId;
      }

      id = R.id.debug_memory_critical;
      MaterialButton debugMemoryCritical = ViewBindings.findChildViewById(rootView, id);
      if (debugMemoryCritical == null) {
        break missingId;
      }

      id = R.id.debug_memory_low;
      MaterialButton debugMemoryLow = ViewBindings.findChildViewById(rootView, id);
      if (debugMemoryLow == null) {
        break missingId;
      }

      id = R.id.debug_network_delay;
      Spinner debugNetworkDelay = ViewBindings.findChildViewById(rootView, id);
      if (debugNetworkDelay == null) {
        break missingId;
      }

      // debug_network_endpoint sits between the network spinners but is a ListItem, so the four
      // network ids do not share one view class and each must keep its own class in the layout.
      id = R.id.debug_network_endpoint;
      ListItem debugNetworkEndpoint = ViewBindings.findChildViewById(rootView, id);
      if (debugNetworkEndpoint == null) {
        break missingId;
      }

      id = R.id.debug_network_error_variance;
      Spinner debugNetworkErrorVariance = ViewBindings.findChildViewById(rootView, id);
      if (debugNetworkErrorVariance == null) {
        break missingId;
      }

      id = R.id.debug_network_speed_variance;
      Spinner debugNetworkSpeedVariance = ViewBindings.findChildViewById(rootView, id);
      if (debugNetworkSpeedVariance == null) {
        break missingId;
      }

      id = R.id.debug_send_test_push;
      MaterialButton debugSendTestPush = ViewBindings.findChildViewById(rootView, id);
      if (debugSendTestPush == null) {
        break missingId;
      }

      id = R.id.gringottsEnvironmentSpinner;
      Spinner gringottsEnvironmentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (gringottsEnvironmentSpinner == null) {
        break missingId;
      }

      id = R.id.icon_imageview;
      ImageView iconImageview = ViewBindings.findChildViewById(rootView, id);
      if (iconImageview == null) {
        break missingId;
      }

      id = R.id.item_value_textview;
      TextView itemValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemValueTextview == null) {
        break missingId;
      }

      id = R.id.remoteConfigSpinner;
      Spinner remoteConfigSpinner = ViewBindings.findChildViewById(rootView, id);
      if (remoteConfigSpinner == null) {
        break missingId;
      }

      id = R.id.segmentAndBrazeEnvironmentSpinner;
      Spinner segmentAndBrazeEnvironmentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (segmentAndBrazeEnvironmentSpinner == null) {
        break missingId;
      }

      id = R.id.strictModeSwitch;
      // The Switch type here comes from nz.norbenex, not the Android widget of the same name, so
      // the view with this id in the layout must be of that class.
      Switch strictModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (strictModeSwitch == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call below means all 33 ids resolved.
      id = R.id.view_analytics_log_button;
      MaterialButton viewAnalyticsLogButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAnalyticsLogButton == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup has succeeded, so a root of another
      // class throws ClassCastException here even when every child exists.
      return new DebugViewContentBinding((LinearLayout) rootView, appIconImageview,
          authServiceToolsListItem, clearConfigButton, configLayout, debugBuildCode, debugBuildDate,
          debugBuildName, debugBuildNumber, debugBuildNumberTitle, debugBuildSha,
          debugCatalogueRefresh, debugDeviceApi, debugDeviceDensity, debugDeviceMake,
          debugDeviceModel, debugDeviceRelease, debugDeviceResolution, debugFirebaseRefresh,
          debugForceCrash, debugMemoryCritical, debugMemoryLow, debugNetworkDelay,
          debugNetworkEndpoint, debugNetworkErrorVariance, debugNetworkSpeedVariance,
          debugSendTestPush, gringottsEnvironmentSpinner, iconImageview, itemValueTextview,
          remoteConfigSpinner, segmentAndBrazeEnvironmentSpinner, strictModeSwitch,
          viewAnalyticsLogButton);
    }
    // id still holds the value from the step that failed. For example, with only
    // view_analytics_log_button absent, every earlier lookup passes and the message ends in
    // id/view_analytics_log_button.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so a caller that does not catch it fails at bind time
    // instead of ever seeing a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
