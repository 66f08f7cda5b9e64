/*
 * Integer view identifiers for the shared layouts, mostly the views of the generic dialog: its
 * title, message, info and debug text, and the confirm, cancel and delete buttons in horizontal or
 * vertical button rows.
 */
package nz.co.fenrevel.common;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
  public static final int bottomBar = 2131362026;

  public static final int button_dialog_generic_cancel = 2131362053;

  public static final int button_dialog_generic_confirm = 2131362054;

  public static final int button_dialog_generic_delete = 2131362055;

  public static final int button_layout_horizontal = 2131362057;

  public static final int button_layout_vertical = 2131362058;

  public static final int layout_dialog_generic_title = 2131362692;

  public static final int layout_generic_dialog = 2131362693;

  public static final int round_menu_icon = 2131363127;

  public static final int text_view_dialog_generic_debug_message = 2131363410;

  public static final int text_view_dialog_generic_info = 2131363411;

  public static final int text_view_dialog_generic_message = 2131363412;

  public static final int text_view_dialog_generic_title = 2131363413;

  /**
   * Constant ids are compiled into callers, so views are found by value rather than by reading
   * these fields.
   */
  public static final int toolbar = 2131363447;
}
