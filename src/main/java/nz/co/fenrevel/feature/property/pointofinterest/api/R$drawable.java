/*
 * Int ids of drawables in the point-of-interest api package: map pins per place type, label icons
 * and travel-mode icons. Values rise with the names and share no value with the feature package's
 * drawable ids.
 */
package nz.co.fenrevel.feature.property.pointofinterest.api;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    /**
     * The pin ids and ic_label_ ids pair by place type for home, school and work; custom_pin has
     * no matching label icon.
     */
    public static final int custom_pin = 2131231299;
    public static final int home_pin = 2131231521;
    public static final int ic_bike = 2131231571;
    public static final int ic_bus = 2131231578;
    public static final int ic_car_front = 2131231587;
    public static final int ic_label_home = 2131231649;
    public static final int ic_label_school = 2131231650;
    public static final int ic_label_work = 2131231651;
    public static final int ic_walk = 2131231734;
    public static final int location = 2131231799;
    public static final int school_pin = 2131232066;
    public static final int work_pin = 2131232349;
}
