/*
 * Converts a SponsorResponse to and from an Android Parcel. It writes three strings, then an
 * ImageDefinitionType and two ColourType values, in a fixed order. createFromParcel reads them
 * back in the same order and applies them through setters. Unlike the other responses in this
 * package, no request, errorDescription or RequestError values are carried.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.ColourType;
import nz.co.fenrevel.wrapper.model.ImageDefinitionType;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelSponsorResponse {
  static final TypeAdapter<ImageDefinitionType>  IMAGE_DEFINITION_TYPE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ImageDefinitionType>(null);
  /**
   * A single ColourType adapter is shared by bannerColour and textColour. Only the position in the
   * parcel tells the two apart.
   */
  static final TypeAdapter<ColourType>  COLOUR_TYPE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ColourType>(null);

  @NonNull
  static final Parcelable.Creator<SponsorResponse> CREATOR =
      new Parcelable.Creator<SponsorResponse>() {
          @Override
          public SponsorResponse createFromParcel(Parcel parcel) {
            String sponsorName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String labelDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String webPageUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            ImageDefinitionType imageDefinition = IMAGE_DEFINITION_TYPE_PARCELABLE_ADAPTER.readFromParcel(parcel);
            ColourType bannerColour = COLOUR_TYPE_PARCELABLE_ADAPTER.readFromParcel(parcel);
            // textColour is read after bannerColour. Since both have the same type, swapping the
            // order on one side would silently exchange the two colours without any error.
            ColourType textColour = COLOUR_TYPE_PARCELABLE_ADAPTER.readFromParcel(parcel);

            SponsorResponse value = new SponsorResponse();
            value.setSponsorName(sponsorName);
            value.setLabelDescription(labelDescription);
            value.setWebPageUrl(webPageUrl);
            value.setImageDefinition(imageDefinition);
            value.setBannerColour(bannerColour);
            value.setTextColour(textColour);

            return value;
          }

          @Override
          public SponsorResponse[] newArray(int size) {
            // This returns a null-filled array of the requested size, as Parcelable.Creator
            // requires.
            return new SponsorResponse[size];
          }
        };

  /**
   * The write order matches the reads in createFromParcel: sponsor name, label, web page URL,
   * image definition, banner colour, then text colour.
   */
  static void writeToParcel(@NonNull SponsorResponse value, @NonNull Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSponsorName(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLabelDescription(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWebPageUrl(), parcel, flags);
    IMAGE_DEFINITION_TYPE_PARCELABLE_ADAPTER.writeToParcel(value.getImageDefinition(), parcel, flags);
    COLOUR_TYPE_PARCELABLE_ADAPTER.writeToParcel(value.getBannerColour(), parcel, flags);
    COLOUR_TYPE_PARCELABLE_ADAPTER.writeToParcel(value.getTextColour(), parcel, flags);
  }
}
