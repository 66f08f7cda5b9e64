/*
 * Integer resource identifiers for drawables shared by common code, including logos, an avatar,
 * circles, emotion faces, and menu, share, phone and settings icons; each is resolved through the
 * platform resources when used.
 */
package nz.co.fenrevel.common;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int afterpay_logo = 2131230975;

  public static final int avatar = 2131231026;

  public static final int circle = 2131231213;

  public static final int circle_tick = 2131231220;

  public static final int emo_neutral = 2131231335;

  public static final int emo_sad = 2131231338;

  public static final int emo_smile = 2131231341;

  public static final int ic_round_menu = 2131231702;

  public static final int icon_share = 2131231756;

  public static final int phone = 2131231995;

  public static final int settings = 2131232091;
}
