/*
 * Holds view identifiers used by the debug feature's layouts, one int field per name. Each field
 * is a static final with a literal initializer, so it is a compile-time constant. Classes that
 * read it store the number itself rather than a reference to this class. The fields are also
 * usable as switch case labels.
 */
package nz.co.fenrevel.feature.debug;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
  /**
   * Because readers keep a copied value, changing any number in this class has no effect on
   * already compiled readers until they are compiled again.
   */
  public static final int analyticsToolbar = 2131361950;

  public static final int app_icon_imageview = 2131361961;

  public static final int authServiceToolsListItem = 2131361968;

  public static final int clearConfigButton = 2131362112;

  public static final int config_layout = 2131362231;

  public static final int debug_build_code = 2131362283;

  public static final int debug_build_date = 2131362284;

  public static final int debug_build_name = 2131362285;

  public static final int debug_build_number = 2131362286;

  public static final int debug_build_number_title = 2131362287;

  public static final int debug_build_sha = 2131362288;

  public static final int debug_catalogue_refresh = 2131362289;

  public static final int debug_device_api = 2131362290;

  public static final int debug_device_density = 2131362291;

  public static final int debug_device_make = 2131362292;

  public static final int debug_device_model = 2131362293;

  public static final int debug_device_release = 2131362294;

  public static final int debug_device_resolution = 2131362295;

  public static final int debug_firebase_refresh = 2131362298;

  public static final int debug_force_crash = 2131362299;

  public static final int debug_memory_critical = 2131362300;

  public static final int debug_memory_low = 2131362301;

  public static final int debug_network_delay = 2131362302;

  public static final int debug_network_endpoint = 2131362303;

  public static final int debug_network_error_variance = 2131362304;

  public static final int debug_network_speed_variance = 2131362305;

  public static final int debug_send_test_push = 2131362306;

  public static final int fired_on_textview = 2131362508;

  public static final int gringottsEnvironmentSpinner = 2131362580;

  public static final int icon_imageview = 2131362620;

  public static final int item_value_textview = 2131362666;

  public static final int key_value_container = 2131362672;

  public static final int paramater_keys_textview = 2131362999;

  public static final int paramater_values_textview = 2131363000;

  public static final int recycler_view = 2131363096;

  public static final int remoteConfigSpinner = 2131363103;

  public static final int segmentAndBrazeEnvironmentSpinner = 2131363202;

  public static final int strictModeSwitch = 2131363299;

  public static final int title_textview = 2131363444;

  public static final int toolbar = 2131363447;

  public static final int view_analytics_log_button = 2131363515;
}
