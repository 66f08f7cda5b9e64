/*
 * Connects a DebugView to the views in its layout using ButterKnife. The constructor looks up each
 * required view by id under source, casts it, stores it in a field of the target, and attaches
 * click listeners that forward to the target's handler methods. Every view given a listener is
 * also kept in a private field here, so unbind can later detach it. unbind clears the target's
 * view fields and listeners and may run only once, because a second call throws. A missing or
 * wrongly typed view makes the constructor throw instead of leaving a field null.
 */
package nz.co.fenrevel.property.feature.app.ui.debug;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.property.R;
import nz.norbenex.ListItem;

public final class DebugView_ViewBinding implements Unbinder {
  /**
   * The bound DebugView. unbind sets it to null, and that null is how a repeated unbind call is
   * detected.
   */
  private DebugView target;

  /**
   * The ...ClickView fields hold each view that received a listener, including the radio buttons
   * and config buttons that have no field on the target. With these, unbind can remove every
   * listener it added even after the target's fields are cleared.
   */
  private View appIconClickView;

  private View networkRequestsClickView;

  private View killSwitchClickView;

  private View resetOnboardingClickView;

  private View homeShowFavouritesUpdatesClickView;

  private View homeScheduleBackgroundRefreshClickView;

  private View homeResetLastSearchedTimestampsClickView;

  private View resetHomeSaveSearchPromptClickView;

  private View travelTimesClearLastRefreshedTimeClickView;

  private View userStatusRefreshClickView;

  private View userStatusResetClickView;

  private View userViewCountClickView;

  private View userSessionResetClickView;

  private View resetDiscoveryAidClickView;

  private View keepShowingDiscoveryAidClickView;

  private View appConfigClickView;

  private View clearConfigClickView;

  private View viewAnalyticsLogClickView;

  /**
   * Ids are resolved under source and the results are written into target. The first lookup that
   * fails throws straight out of the constructor, so the fields assigned before it stay set on the
   * target and no Unbinder is returned for them.
   */
  public DebugView_ViewBinding(DebugView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is not found under source, and it
    // uses the description string to name the field and method in the message. A layout without
    // this view therefore fails here rather than later.
    view = Utils.findRequiredView(source, R.id.app_icon_imageview, "field 'iconImageView' and method 'onAppIconClick'");
    // castView checks that the found view is an ImageView and throws IllegalStateException if it
    // is not. The uncast view is still needed below for the listener.
    target.iconImageView = Utils.castView(view, R.id.app_icon_imageview, "field 'iconImageView'", ImageView.class);
    // Kept separately because unbind nulls target.iconImageView before it removes listeners, so
    // the listener could not be reached through the target field.
    appIconClickView = view;
    // DebouncingOnClickListener ignores a click that follows too soon after the previous one, so a
    // rapid double tap reaches the handler once. Every listener in this constructor uses the same
    // wrapper.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This target is the constructor parameter, not the field. After unbind nulls this.target
        // the listener would still reach the DebugView, and only detaching the listener in unbind
        // stops it.
        target.onAppIconClick();
      }
    });
    // Display-only view, found and cast in one findRequiredViewAsType call and given no listener.
    // Nothing is kept for it here beyond the target field.
    target.dontKeepActivitiesTextView = Utils.findRequiredViewAsType(source, R.id.dont_keep_activities_textview, "field 'dontKeepActivitiesTextView'", TextView.class);
    target.watchlistSortOptions = Utils.findRequiredViewAsType(source, R.id.debug_watchlist_sort_options, "field 'watchlistSortOptions'", Spinner.class);
    target.endpointItem = Utils.findRequiredViewAsType(source, R.id.debugNetworkEndpoint, "field 'endpointItem'", ListItem.class);
    target.remoteConfigView = Utils.findRequiredViewAsType(source, R.id.remote_config_environment, "field 'remoteConfigView'", Spinner.class);
    // The three network spinners get neither a listener nor an adapter in this class; only the
    // views themselves are handed to the target.
    target.networkDelayView = Utils.findRequiredViewAsType(source, R.id.debug_network_delay, "field 'networkDelayView'", Spinner.class);
    target.networkSpeedVarianceView = Utils.findRequiredViewAsType(source, R.id.debug_network_speed_variance, "field 'networkSpeedVarianceView'", Spinner.class);
    target.networkErrorVarianceView = Utils.findRequiredViewAsType(source, R.id.debug_network_error_variance, "field 'networkErrorVarianceView'", Spinner.class);
    // Same pattern as the icon: one lookup supplies the typed field, the listener and
    // networkRequestsClickView, so all three refer to the same view.
    view = Utils.findRequiredView(source, R.id.debug_network_requests_button, "field 'networkRequestsButton' and method 'onNetworkRequestsClick'");
    target.networkRequestsButton = Utils.castView(view, R.id.debug_network_requests_button, "field 'networkRequestsButton'", Button.class);
    networkRequestsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNetworkRequestsClick();
      }
    });
    // Build and device text views are bound only; nothing here sets their text.
    target.buildNameView = Utils.findRequiredViewAsType(source, R.id.debug_build_name, "field 'buildNameView'", TextView.class);
    target.buildNumberView = Utils.findRequiredViewAsType(source, R.id.debug_build_number, "field 'buildNumberView'", TextView.class);
    target.buildNumberTitleView = Utils.findRequiredViewAsType(source, R.id.debug_build_number_title, "field 'buildNumberTitleView'", TextView.class);
    target.buildCodeView = Utils.findRequiredViewAsType(source, R.id.debug_build_code, "field 'buildCodeView'", TextView.class);
    target.buildShaView = Utils.findRequiredViewAsType(source, R.id.debug_build_sha, "field 'buildShaView'", TextView.class);
    target.buildDateView = Utils.findRequiredViewAsType(source, R.id.debug_build_date, "field 'buildDateView'", TextView.class);
    target.deviceMakeView = Utils.findRequiredViewAsType(source, R.id.debug_device_make, "field 'deviceMakeView'", TextView.class);
    target.deviceModelView = Utils.findRequiredViewAsType(source, R.id.debug_device_model, "field 'deviceModelView'", TextView.class);
    target.deviceResolutionView = Utils.findRequiredViewAsType(source, R.id.debug_device_resolution, "field 'deviceResolutionView'", TextView.class);
    target.deviceDensityView = Utils.findRequiredViewAsType(source, R.id.debug_device_density, "field 'deviceDensityView'", TextView.class);
    target.deviceReleaseView = Utils.findRequiredViewAsType(source, R.id.debug_device_release, "field 'deviceReleaseView'", TextView.class);
    target.deviceApiView = Utils.findRequiredViewAsType(source, R.id.debug_device_api, "field 'deviceApiView'", TextView.class);
    target.searchPageSizeView = Utils.findRequiredViewAsType(source, R.id.debug_search_page_size_spinner, "field 'searchPageSizeView'", Spinner.class);
    // Each button block from here down repeats that pattern: a required lookup, a cast into the
    // target field, the click view kept, and a debounced listener forwarding to one handler with
    // no arguments.
    view = Utils.findRequiredView(source, R.id.kill_switch_button, "field 'killSwitchButton' and method 'onKillSwitchClick'");
    target.killSwitchButton = Utils.castView(view, R.id.kill_switch_button, "field 'killSwitchButton'", Button.class);
    killSwitchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKillSwitchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_onboarding_button, "field 'resetOnboardingButton' and method 'onResetOnboardingClicked'");
    target.resetOnboardingButton = Utils.castView(view, R.id.reset_onboarding_button, "field 'resetOnboardingButton'", Button.class);
    resetOnboardingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetOnboardingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_show_favourites_updates_button, "field 'homeShowFavouritesUpdatesButton' and method 'onHomeShowFavouritesUpdatesButtonClicked'");
    target.homeShowFavouritesUpdatesButton = Utils.castView(view, R.id.home_show_favourites_updates_button, "field 'homeShowFavouritesUpdatesButton'", Button.class);
    homeShowFavouritesUpdatesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeShowFavouritesUpdatesButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_schedule_background_refresh_in_30_seconds, "field 'homeScheduleBackgroundRefreshIn30Sec' and method 'onHomeScheduleBackgroundRefreshIn30Sec'");
    target.homeScheduleBackgroundRefreshIn30Sec = Utils.castView(view, R.id.home_schedule_background_refresh_in_30_seconds, "field 'homeScheduleBackgroundRefreshIn30Sec'", Button.class);
    homeScheduleBackgroundRefreshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeScheduleBackgroundRefreshIn30Sec();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_reset_last_searched_timestamps, "field 'homeResetLastSearchedTimestampsButton' and method 'onHomeResetLastSearchedTimestampsButtonClicked'");
    target.homeResetLastSearchedTimestampsButton = Utils.castView(view, R.id.home_reset_last_searched_timestamps, "field 'homeResetLastSearchedTimestampsButton'", Button.class);
    homeResetLastSearchedTimestampsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeResetLastSearchedTimestampsButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_home_save_search_prompt_button, "field 'resetHomeSaveSearchPrompt' and method 'onResetHomeSaveSearchPrompt'");
    target.resetHomeSaveSearchPrompt = Utils.castView(view, R.id.reset_home_save_search_prompt_button, "field 'resetHomeSaveSearchPrompt'", Button.class);
    resetHomeSaveSearchPromptClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetHomeSaveSearchPrompt();
      }
    });
    view = Utils.findRequiredView(source, R.id.travel_times_clear_last_refreshed_time, "field 'travelTimesClearLastRefreshedTime' and method 'onTravelTimesClearLastRefreshedTimeClicked'");
    target.travelTimesClearLastRefreshedTime = Utils.castView(view, R.id.travel_times_clear_last_refreshed_time, "field 'travelTimesClearLastRefreshedTime'", Button.class);
    travelTimesClearLastRefreshedTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTravelTimesClearLastRefreshedTimeClicked();
      }
    });
    target.travelTimesLastRefreshedTimeTextView = Utils.findRequiredViewAsType(source, R.id.travel_times_last_refreshed_time_textView, "field 'travelTimesLastRefreshedTimeTextView'", TextView.class);
    target.userStatusTextView = Utils.findRequiredViewAsType(source, R.id.user_status_textview, "field 'userStatusTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_status_refresh_button, "field 'userStatusRefreshButton' and method 'onUserStatusRefreshClicked'");
    target.userStatusRefreshButton = Utils.castView(view, R.id.user_status_refresh_button, "field 'userStatusRefreshButton'", Button.class);
    userStatusRefreshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserStatusRefreshClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_status_reset_button, "field 'userStatusResetButton' and method 'onUserStatusResetClicked'");
    target.userStatusResetButton = Utils.castView(view, R.id.user_status_reset_button, "field 'userStatusResetButton'", Button.class);
    userStatusResetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserStatusResetClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_view_count_reset_button, "field 'userViewCountButton' and method 'onUserViewCountClicked'");
    target.userViewCountButton = Utils.castView(view, R.id.user_view_count_reset_button, "field 'userViewCountButton'", Button.class);
    userViewCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserViewCountClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_session_reset_button, "field 'userSessionResetButton' and method 'onUserSessionResetClicked'");
    target.userSessionResetButton = Utils.castView(view, R.id.user_session_reset_button, "field 'userSessionResetButton'", Button.class);
    userSessionResetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserSessionResetClicked();
      }
    });
    // This radio button has no field on the target, so only the click view is kept. It shares
    // onShowDiscoveryOptionsClicked with the other discovery radio button, and the handler tells
    // them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.reset_disovery_aid_radio_button, "method 'onShowDiscoveryOptionsClicked'");
    resetDiscoveryAidClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to the handler's RadioButton parameter. If the view is
        // of another type, it throws IllegalStateException naming both methods.
        target.onShowDiscoveryOptionsClicked(Utils.castParam(p0, "doClick", 0, "onShowDiscoveryOptionsClicked", 0, RadioButton.class));
      }
    });
    // Same handler and same cast as the radio button above. Only the id and the kept click view
    // differ.
    view = Utils.findRequiredView(source, R.id.keep_showing_disovery_aid_radio_button, "method 'onShowDiscoveryOptionsClicked'");
    keepShowingDiscoveryAidClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowDiscoveryOptionsClicked(Utils.castParam(p0, "doClick", 0, "onShowDiscoveryOptionsClicked", 0, RadioButton.class));
      }
    });
    // The remaining buttons only have listeners: their handlers take no argument and no target
    // field refers to them.
    view = Utils.findRequiredView(source, R.id.app_config_button, "method 'onAppConfigClicked'");
    appConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAppConfigClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_config_button, "method 'onClearConfigClicked'");
    clearConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearConfigClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_analytics_log_button, "method 'onAnalyticsButtonClick'");
    viewAnalyticsLogClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnalyticsButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local before the field is nulled, so the rest of the method can still reach
    // the DebugView.
    DebugView target = this.target;
    // Fails on a repeated unbind before the click-view fields, already nulled by the first call,
    // are dereferenced below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means any later call stops at the check above.
    this.target = null;

    // After this the DebugView no longer refers to views of this layout, and any DebugView code
    // that reads these fields after unbind gets null.
    target.iconImageView = null;
    target.dontKeepActivitiesTextView = null;
    target.watchlistSortOptions = null;
    target.endpointItem = null;
    target.remoteConfigView = null;
    target.networkDelayView = null;
    target.networkSpeedVarianceView = null;
    target.networkErrorVarianceView = null;
    target.networkRequestsButton = null;
    target.buildNameView = null;
    target.buildNumberView = null;
    target.buildNumberTitleView = null;
    target.buildCodeView = null;
    target.buildShaView = null;
    target.buildDateView = null;
    target.deviceMakeView = null;
    target.deviceModelView = null;
    target.deviceResolutionView = null;
    target.deviceDensityView = null;
    target.deviceReleaseView = null;
    target.deviceApiView = null;
    target.searchPageSizeView = null;
    target.killSwitchButton = null;
    target.resetOnboardingButton = null;
    target.homeShowFavouritesUpdatesButton = null;
    target.homeScheduleBackgroundRefreshIn30Sec = null;
    target.homeResetLastSearchedTimestampsButton = null;
    target.resetHomeSaveSearchPrompt = null;
    target.travelTimesClearLastRefreshedTime = null;
    target.travelTimesLastRefreshedTimeTextView = null;
    target.userStatusTextView = null;
    target.userStatusRefreshButton = null;
    target.userStatusResetButton = null;
    target.userViewCountButton = null;
    target.userSessionResetButton = null;

    // Listeners are removed through this class's own references, because the target fields were
    // just cleared and some click views never had one. Without this step the views would keep the
    // anonymous listeners, which still call into the DebugView. Each reference is then nulled so
    // this object holds no views.
    appIconClickView.setOnClickListener(null);
    appIconClickView = null;
    networkRequestsClickView.setOnClickListener(null);
    networkRequestsClickView = null;
    killSwitchClickView.setOnClickListener(null);
    killSwitchClickView = null;
    resetOnboardingClickView.setOnClickListener(null);
    resetOnboardingClickView = null;
    homeShowFavouritesUpdatesClickView.setOnClickListener(null);
    homeShowFavouritesUpdatesClickView = null;
    homeScheduleBackgroundRefreshClickView.setOnClickListener(null);
    homeScheduleBackgroundRefreshClickView = null;
    homeResetLastSearchedTimestampsClickView.setOnClickListener(null);
    homeResetLastSearchedTimestampsClickView = null;
    resetHomeSaveSearchPromptClickView.setOnClickListener(null);
    resetHomeSaveSearchPromptClickView = null;
    travelTimesClearLastRefreshedTimeClickView.setOnClickListener(null);
    travelTimesClearLastRefreshedTimeClickView = null;
    userStatusRefreshClickView.setOnClickListener(null);
    userStatusRefreshClickView = null;
    userStatusResetClickView.setOnClickListener(null);
    userStatusResetClickView = null;
    userViewCountClickView.setOnClickListener(null);
    userViewCountClickView = null;
    userSessionResetClickView.setOnClickListener(null);
    userSessionResetClickView = null;
    // The views that only have listeners are detached the same way. Skipping them would leave
    // their clicks forwarding to an unbound DebugView.
    resetDiscoveryAidClickView.setOnClickListener(null);
    resetDiscoveryAidClickView = null;
    keepShowingDiscoveryAidClickView.setOnClickListener(null);
    keepShowingDiscoveryAidClickView = null;
    appConfigClickView.setOnClickListener(null);
    appConfigClickView = null;
    clearConfigClickView.setOnClickListener(null);
    clearConfigClickView = null;
    // Last listener removed; after this the binding holds neither the target nor any view.
    viewAnalyticsLogClickView.setOnClickListener(null);
    viewAnalyticsLogClickView = null;
  }
}
