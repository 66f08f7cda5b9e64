/*
 * Holds one string per Android screen-density bucket, from dpi through xxxhdpi, with plain
 * accessors and parcelling handed to PaperParcelImageDefinitionType.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * ImageDefinitionType as the API returns it; parcelled by PaperParcelImageDefinitionType, which reads and writes these fields in its own order.
 */
@Instrumented
public class ImageDefinitionType implements Parcelable {
    public static final Parcelable.Creator<ImageDefinitionType> CREATOR = PaperParcelImageDefinitionType.CREATOR;

    /**
     * Each bucket is set on its own and may stay null. Nothing here picks the string for the
     * running device or falls back to a neighbouring bucket, so callers must choose one and handle
     * a missing value.
     */
    protected String dpi;
    protected String hdpi;
    protected String xhdpi;
    protected String xxhdpi;
    protected String xxxhdpi;

    public String getDpi() { return dpi; }
    public void setDpi(String dpi) { this.dpi = dpi; }
    public String getHdpi() { return hdpi; }
    public void setHdpi(String hdpi) { this.hdpi = hdpi; }
    public String getXhdpi() { return xhdpi; }
    public void setXhdpi(String xhdpi) { this.xhdpi = xhdpi; }
    public String getXxhdpi() { return xxhdpi; }
    public void setXxhdpi(String xxhdpi) { this.xxhdpi = xxhdpi; }
    public String getXxxhdpi() { return xxxhdpi; }
    public void setXxxhdpi(String xxxhdpi) { this.xxxhdpi = xxxhdpi; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelImageDefinitionType.writeToParcel(this, dest, flags);
    }
}
