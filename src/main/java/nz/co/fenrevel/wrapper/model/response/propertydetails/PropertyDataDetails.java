package nz.co.fenrevel.wrapper.model.response.propertydetails;

import android.os.Parcelable.Creator;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.Date;
import java.util.List;
import nz.co.fenrevel.wrapper.model.response.AutomatedValuationModelPrediction;
import nz.co.fenrevel.wrapper.model.response.PropertyEstimate;
import nz.co.fenrevel.wrapper.model.response.Sale;

/**
 * PropertyDataDetails as the API returns it; parcelled by PaperParcelPropertyDataDetails, which reads and writes these fields in its own order.
 */
@Instrumented
public class PropertyDataDetails implements Parcelable {
    public static final Parcelable.Creator<PropertyDataDetails> CREATOR = PaperParcelPropertyDataDetails.CREATOR;

    protected int id;
    protected String situationNumber;
    protected String street;
    protected String suburb;
    protected String town;
    protected Integer bedrooms;
    protected Integer bathrooms;
    protected Integer floorArea;
    protected Integer landArea;
    protected Integer rateableValue;
    protected Date rateableValuationDate;
    protected double latitude;
    protected double longitude;
    protected String propertyType;
    protected String propertyTypeGroup;
    protected List<Sale> sales;
    protected Integer landValue;
    protected Integer improvementValue;
    protected DecadeBuilt decadeBuilt;
    protected Integer offStreetParkingCount;
    protected Integer garageUnderMainRoofCount;
    protected Integer garageFreeStandingCount;
    protected Integer buildingSiteCover;
    protected Contour contour;
    protected ViewScope viewScope;
    protected ViewType viewType;
    protected WallMaterial wallMaterial;
    protected WallCondition wallCondition;
    protected RoofMaterial roofMaterial;
    protected RoofCondition roofCondition;
    protected boolean hasOtherImprovements;
    protected String otherImprovementsDescription;
    protected boolean disableAutomatedValuationModelPrediction;
    protected String listingId;
    protected String propertyDataGuid;
    protected String mapId;
    protected List<AutomatedValuationModelPrediction> automatedValuationModelPredictions;
    protected List<PropertyEstimate> propertyEstimates;
    protected boolean hasDeck;
    protected boolean hasLaundryOrWorkshop;

    public PropertyDataDetails() {
    }

    public PropertyDataDetails(int id, String situationNumber, String street, String suburb, String town, Integer bedrooms, Integer bathrooms, Integer floorArea, Integer landArea, Integer rateableValue, Date rateableValuationDate, double latitude, double longitude, String propertyType, String propertyTypeGroup, List<Sale> sales, Integer landValue, Integer improvementValue, DecadeBuilt decadeBuilt, Integer offStreetParkingCount, Integer garageUnderMainRoofCount, Integer garageFreeStandingCount, Integer buildingSiteCover, Contour contour, ViewScope viewScope, ViewType viewType, WallMaterial wallMaterial, WallCondition wallCondition, RoofMaterial roofMaterial, RoofCondition roofCondition, boolean hasOtherImprovements, String otherImprovementsDescription, boolean disableAutomatedValuationModelPrediction, String listingId, String propertyDataGuid, String mapId, List<AutomatedValuationModelPrediction> automatedValuationModelPredictions, List<PropertyEstimate> propertyEstimates) {
        this.id = id;
        this.situationNumber = situationNumber;
        this.street = street;
        this.suburb = suburb;
        this.town = town;
        this.bedrooms = bedrooms;
        this.bathrooms = bathrooms;
        this.floorArea = floorArea;
        this.landArea = landArea;
        this.rateableValue = rateableValue;
        this.rateableValuationDate = rateableValuationDate;
        this.latitude = latitude;
        this.longitude = longitude;
        this.propertyType = propertyType;
        this.propertyTypeGroup = propertyTypeGroup;
        this.sales = sales;
        this.landValue = landValue;
        this.improvementValue = improvementValue;
        this.decadeBuilt = decadeBuilt;
        this.offStreetParkingCount = offStreetParkingCount;
        this.garageUnderMainRoofCount = garageUnderMainRoofCount;
        this.garageFreeStandingCount = garageFreeStandingCount;
        this.buildingSiteCover = buildingSiteCover;
        this.contour = contour;
        this.viewScope = viewScope;
        this.viewType = viewType;
        this.wallMaterial = wallMaterial;
        this.wallCondition = wallCondition;
        this.roofMaterial = roofMaterial;
        this.roofCondition = roofCondition;
        this.hasOtherImprovements = hasOtherImprovements;
        this.otherImprovementsDescription = otherImprovementsDescription;
        this.disableAutomatedValuationModelPrediction = disableAutomatedValuationModelPrediction;
        this.listingId = listingId;
        this.propertyDataGuid = propertyDataGuid;
        this.mapId = mapId;
        this.automatedValuationModelPredictions = automatedValuationModelPredictions;
        this.propertyEstimates = propertyEstimates;
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getSituationNumber() { return situationNumber; }
    public void setSituationNumber(String situationNumber) { this.situationNumber = situationNumber; }
    public String getStreet() { return street; }
    public void setStreet(String street) { this.street = street; }
    public String getSuburb() { return suburb; }
    public void setSuburb(String suburb) { this.suburb = suburb; }
    public String getTown() { return town; }
    public void setTown(String town) { this.town = town; }
    public Integer getBedrooms() { return bedrooms; }
    public void setBedrooms(Integer bedrooms) { this.bedrooms = bedrooms; }
    public Integer getBathrooms() { return bathrooms; }
    public void setBathrooms(Integer bathrooms) { this.bathrooms = bathrooms; }
    public Integer getFloorArea() { return floorArea; }
    public void setFloorArea(Integer floorArea) { this.floorArea = floorArea; }
    public Integer getLandArea() { return landArea; }
    public void setLandArea(Integer landArea) { this.landArea = landArea; }
    public Integer getRateableValue() { return rateableValue; }
    public void setRateableValue(Integer rateableValue) { this.rateableValue = rateableValue; }
    public Date getRateableValuationDate() { return rateableValuationDate; }
    public void setRateableValuationDate(Date rateableValuationDate) { this.rateableValuationDate = rateableValuationDate; }
    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public String getPropertyType() { return propertyType; }
    public void setPropertyType(String propertyType) { this.propertyType = propertyType; }
    public String getPropertyTypeGroup() { return propertyTypeGroup; }
    public void setPropertyTypeGroup(String propertyTypeGroup) { this.propertyTypeGroup = propertyTypeGroup; }
    public List<Sale> getSales() { return sales; }
    public void setSales(List<Sale> sales) { this.sales = sales; }
    public Integer getLandValue() { return landValue; }
    public void setLandValue(Integer landValue) { this.landValue = landValue; }
    public Integer getImprovementValue() { return improvementValue; }
    public void setImprovementValue(Integer improvementValue) { this.improvementValue = improvementValue; }
    public DecadeBuilt getDecadeBuilt() { return decadeBuilt; }
    public void setDecadeBuilt(DecadeBuilt decadeBuilt) { this.decadeBuilt = decadeBuilt; }
    public Integer getOffStreetParkingCount() { return offStreetParkingCount; }
    public void setOffStreetParkingCount(Integer offStreetParkingCount) { this.offStreetParkingCount = offStreetParkingCount; }
    public Integer getGarageUnderMainRoofCount() { return garageUnderMainRoofCount; }
    public void setGarageUnderMainRoofCount(Integer garageUnderMainRoofCount) { this.garageUnderMainRoofCount = garageUnderMainRoofCount; }
    public Integer getGarageFreeStandingCount() { return garageFreeStandingCount; }
    public void setGarageFreeStandingCount(Integer garageFreeStandingCount) { this.garageFreeStandingCount = garageFreeStandingCount; }
    public Integer getBuildingSiteCover() { return buildingSiteCover; }
    public void setBuildingSiteCover(Integer buildingSiteCover) { this.buildingSiteCover = buildingSiteCover; }
    public Contour getContour() { return contour; }
    public void setContour(Contour contour) { this.contour = contour; }
    public ViewScope getViewScope() { return viewScope; }
    public void setViewScope(ViewScope viewScope) { this.viewScope = viewScope; }
    public ViewType getViewType() { return viewType; }
    public void setViewType(ViewType viewType) { this.viewType = viewType; }
    public WallMaterial getWallMaterial() { return wallMaterial; }
    public void setWallMaterial(WallMaterial wallMaterial) { this.wallMaterial = wallMaterial; }
    public WallCondition getWallCondition() { return wallCondition; }
    public void setWallCondition(WallCondition wallCondition) { this.wallCondition = wallCondition; }
    public RoofMaterial getRoofMaterial() { return roofMaterial; }
    public void setRoofMaterial(RoofMaterial roofMaterial) { this.roofMaterial = roofMaterial; }
    public RoofCondition getRoofCondition() { return roofCondition; }
    public void setRoofCondition(RoofCondition roofCondition) { this.roofCondition = roofCondition; }
    public boolean getHasOtherImprovements() { return hasOtherImprovements; }
    public void setHasOtherImprovements(boolean hasOtherImprovements) { this.hasOtherImprovements = hasOtherImprovements; }
    public String getOtherImprovementsDescription() { return otherImprovementsDescription; }
    public void setOtherImprovementsDescription(String otherImprovementsDescription) { this.otherImprovementsDescription = otherImprovementsDescription; }
    public boolean isAutomatedValuationModelDisabled() { return disableAutomatedValuationModelPrediction; }
    public void setDisableAutomatedValuationModelPrediction(boolean disableAutomatedValuationModelPrediction) { this.disableAutomatedValuationModelPrediction = disableAutomatedValuationModelPrediction; }
    public String getMatchedListingId() { return listingId; }
    public void setListingId(String listingId) { this.listingId = listingId; }
    public String getPropertyDataGuid() { return propertyDataGuid; }
    public void setPropertyDataGuid(String propertyDataGuid) { this.propertyDataGuid = propertyDataGuid; }
    public String getPlaceId() { return mapId; }
    public void setMapId(String mapId) { this.mapId = mapId; }
    public List<AutomatedValuationModelPrediction> getAutomatedValuationModelPredictions() { return automatedValuationModelPredictions; }
    public void setAutomatedValuationModelPredictions(List<AutomatedValuationModelPrediction> automatedValuationModelPredictions) { this.automatedValuationModelPredictions = automatedValuationModelPredictions; }
    public List<PropertyEstimate> getEstimates() { return propertyEstimates; }
    public void setPropertyEstimates(List<PropertyEstimate> propertyEstimates) { this.propertyEstimates = propertyEstimates; }
    public boolean hasDeck() { return hasDeck; }
    public void setHasDeck(boolean hasDeck) { this.hasDeck = hasDeck; }
    public boolean hasLaundryOrWorkshop() { return hasLaundryOrWorkshop; }
    public void setHasLaundryOrWorkshop(boolean hasLaundryOrWorkshop) { this.hasLaundryOrWorkshop = hasLaundryOrWorkshop; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelPropertyDataDetails.writeToParcel(this, dest, flags);
    }
}
