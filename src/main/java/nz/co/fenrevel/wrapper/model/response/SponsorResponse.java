/*
 * Holds sponsor display data as a plain Parcelable bean: a name, label text, a web page URL
 * string, an image definition, and banner and text colours. Unlike the other response classes here
 * it extends no base model, so it carries only these six instance fields. Parceling is handed to
 * the PaperParcel helper, and CREATOR rebuilds instances from a Parcel.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.ColourType;
import nz.co.fenrevel.wrapper.model.ImageDefinitionType;
import paperparcel.PaperParcel;

@PaperParcel
@Instrumented
public class SponsorResponse implements Parcelable {

    public static final Creator<SponsorResponse> CREATOR
            = PaperParcelSponsorResponse.CREATOR;

    private String sponsorName;
    private String labelDescription;
    /**
     * The URL is kept as a plain String; nothing here parses or checks it, so a malformed address
     * is stored unchanged.
     */
    private String webPageUrl;
    /**
     * ImageDefinitionType and ColourType must be types that PaperParcel can write, because the
     * helper parcels these fields along with the strings.
     */
    private ImageDefinitionType imageDefinition;
    private ColourType bannerColour;
    private ColourType textColour;

    public String getSponsorName() {
        return sponsorName;
    }

    public void setSponsorName(String sponsorName) {
        this.sponsorName = sponsorName;
    }

    public String getLabelDescription() {
        return labelDescription;
    }

    public void setLabelDescription(String labelDescription) {
        this.labelDescription = labelDescription;
    }

    public String getWebPageUrl() {
        return webPageUrl;
    }

    public void setWebPageUrl(String webPageUrl) {
        this.webPageUrl = webPageUrl;
    }

    public ImageDefinitionType getImageDefinition() {
        return imageDefinition;
    }

    public void setImageDefinition(ImageDefinitionType imageDefinition) {
        this.imageDefinition = imageDefinition;
    }

    public ColourType getBannerColour() {
        return bannerColour;
    }

    public void setBannerColour(ColourType bannerColour) {
        this.bannerColour = bannerColour;
    }

    public ColourType getTextColour() {
        return textColour;
    }

    public void setTextColour(ColourType textColour) {
        this.textColour = textColour;
    }

    /**
     * Writing goes through the helper so that the field order matches what CREATOR expects when
     * reading.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        PaperParcelSponsorResponse.writeToParcel(this, dest, flags);
    }

    @Override public int describeContents() {
        return 0;
    }
}
