/*
 * Holds a colour as red, green, blue and alpha components, made Parcelable by delegating to the
 * generated PaperParcelColourType.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * ColourType as the API returns it; parcelled by PaperParcelColourType, which reads and writes these fields in its own order.
 */
@Instrumented
public class ColourType implements Parcelable {
    public static final Parcelable.Creator<ColourType> CREATOR = PaperParcelColourType.CREATOR;

    /**
     * Boxed, so each component stays null when not given rather than defaulting to 0; unboxing a
     * null component throws NullPointerException.
     */
    protected Integer red;
    protected Integer green;
    protected Integer blue;
    /**
     * alpha is a Float while the channels are Integer values, and no range is enforced on any of
     * them.
     */
    protected Float alpha;

    public Integer getRed() { return red; }
    public void setRed(Integer red) { this.red = red; }
    public Integer getGreen() { return green; }
    public void setGreen(Integer green) { this.green = green; }
    public Integer getBlue() { return blue; }
    public void setBlue(Integer blue) { this.blue = blue; }
    public Float getAlpha() { return alpha; }
    public void setAlpha(Float alpha) { this.alpha = alpha; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelColourType.writeToParcel(this, dest, flags);
    }
}
