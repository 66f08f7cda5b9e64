/*
 * Groups attribute identifiers for custom views into int arrays, with each Name_attribute constant
 * giving the position of one attribute in its array, so styled attributes can be read by index.
 */
package nz.co.fenrevel.common;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$styleable {
  public static final int[] BoundedView = new int[] { 2130968748, 2130968749 };

  public static final int[] Dot = new int[] { 2130968619, 2130968620, 2130969383, 2130969384, 2130969401, 2130970341 };

  /**
   * Indexes into Dot: activeColor is entry 0, and the last index, transitionDuration at 5, matches
   * the array's six entries.
   */
  public static final int Dot_activeColor = 0;

  public static final int Dot_activeDiameter = 1;

  public static final int Dot_inactiveColor = 2;

  public static final int Dot_inactiveDiameter = 3;

  public static final int Dot_initiallyActive = 4;

  public static final int Dot_transitionDuration = 5;

  public static final int[] DotIndicator = new int[] { 2130969082, 2130969768, 2130969938, 2130969939, 2130969940, 2130970021, 2130970361, 2130970362 };

  /**
   * Indexes into the eight-entry DotIndicator array, from 0 for dotTransitionDuration up to 7 for
   * unselectedDotDiameter.
   */
  public static final int DotIndicator_dotTransitionDuration = 0;

  public static final int DotIndicator_numberOfDots = 1;

  public static final int DotIndicator_selectedDotColor = 2;

  public static final int DotIndicator_selectedDotDiameter = 3;

  public static final int DotIndicator_selectedDotIndex = 4;

  public static final int DotIndicator_spacingBetweenDots = 5;

  public static final int DotIndicator_unselectedDotColor = 6;

  public static final int DotIndicator_unselectedDotDiameter = 7;

  public static final int[] DrawableCompatTextView = new int[] { 2130969089, 2130969090, 2130969094, 2130969097 };

  public static final int[] ExpandableTextView = new int[] { 2130968649, 2130968650, 2130968873, 2130969154, 2130969672 };

  public static final int[] FadingViews = new int[] { 2130969198, 2130969199 };

  public static final int[] ForegroundImageView = new int[] { 16843017 };

  /**
   * ForegroundImageView has a single attribute, so its only index is 0.
   */
  public static final int ForegroundImageView_android_foreground = 0;

  public static final int[] ScrimInsetsFrameLayout = new int[] { 2130969405, 2130970298 };

  /**
   * Index 1 picks the second of ScrimInsetsFrameLayout's two attribute identifiers.
   */
  public static final int ScrimInsetsFrameLayout_tmcInsetForeground = 1;

  public static final int[] TintableImageView = new int[] { 2130970044 };
}
