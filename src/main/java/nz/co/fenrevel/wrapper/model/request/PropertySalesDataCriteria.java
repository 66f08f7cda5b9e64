/*
 * Deprecated, Parcelable set of property-sales search criteria: aspect ratio, bedroom and price
 * ranges, earliest sold date, latitude and longitude bounds, a location limit, a place id and
 * property types. The fields are package-private so PaperParcelPropertySalesDataCriteria, in the
 * same package, can read and set them directly. That class also does all the parcel writing and
 * reading.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.model.PropertyDataPropertyType;

@Deprecated
@Instrumented
public class PropertySalesDataCriteria implements Parcelable {
  /**
   * The aspect-ratio values are primitives that default to 0.0 and are always written. The
   * remaining fields are boxed or references and may be null.
   */
  double aspectRatioHeight;
  double aspectRatioWidth;
  Integer bedroomsMax;
  Integer bedroomsMin;
  Date earliestSoldDate;
  Double latitudeMax;
  Double latitudeMin;
  Double longitudeMax;
  Double longitudeMin;
  Integer priceMax;
  Integer priceMin;
  Integer maxLocations;
  String placeId;
  List<PropertyDataPropertyType> propertyTypes;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    PaperParcelPropertySalesDataCriteria.writeToParcel(this, dest, flags);
  }

  public static final Creator<PropertySalesDataCriteria> CREATOR =
      PaperParcelPropertySalesDataCriteria.CREATOR;

  @Instrumented
  public static class Builder {

    private double aspectRatioHeight;
    private double aspectRatioWidth;
    private Integer bedroomsMax;
    private Integer bedroomsMin;
    private Date earliestSoldData;
    private Double latitudeMax;
    private Double latitudeMin;
    private Double longitudeMax;
    private Double longitudeMin;
    private Integer priceMax;
    private Integer priceMin;
    private Integer maxLocations;
    private String placeId;
    private List<PropertyDataPropertyType> propertyTypes;
  }
}
