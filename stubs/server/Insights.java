/*
 * Rebuilds the index of addresses, suburbs and cities from data.json's properties on every
 * autocomplete or search call, and finds a property for its details by deriving a name-based UUID
 * from each property id until one matches.
 */
package server;

import static server.StandInServer.date;
import static server.StandInServer.object;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import server.StandInServer.Call;
import server.StandInServer.Fault;

/**
 * The stand-in's older property insights (part of the stand-in server, see {@link StandInServer}), over data.json's
 * properties: the place look-up (addresses, suburbs and cities), the search of a place, around it or in map bounds
 * with price, sold-date and type filters, and a property's details by its guid.
 */
final class Insights {

    private final StandInServer server;

    Insights(StandInServer server) {
        this.server = server;
    }

    void routes(StandInServer routes) {
        routes.route("GET", "/v1/Property/SalesData/Autocomplete\\.json", this::autocomplete);
        routes.route("GET", "/v1/Property/Insights\\.json", this::search);
        routes.route("GET", "/v1/Property/Insights/Details/([\\w-]+)\\.json", call -> details(byGuid(call.path(1))));
    }

    /** A place: a property's address (its id), or a suburb or city ("suburb:Name", "city:Name"), with its homes. */
    private record Place(String id, String name, boolean address, List<JsonNode> homes) {
        double latitude() {
            return homes.stream().mapToDouble(home -> home.get("Latitude").asDouble()).average().orElse(0);
        }

        double longitude() {
            return homes.stream().mapToDouble(home -> home.get("Longitude").asDouble()).average().orElse(0);
        }
    }

    private Map<String, Place> places() {
        Map<String, Place> places = new LinkedHashMap<>();
        for (JsonNode property : server.data.get("properties")) {
            String suburb = property.get("Suburb").asText() + ", " + property.get("City").asText();
            places.computeIfAbsent("suburb:" + property.get("Suburb").asText(), id -> new Place(id, suburb, false, new ArrayList<>()))
                    .homes().add(property);
            places.computeIfAbsent("city:" + property.get("City").asText(), id -> new Place(id, property.get("City").asText(), false, new ArrayList<>()))
                    .homes().add(property);
            places.put(property.get("PropertyId").asText(), new Place(property.get("PropertyId").asText(),
                    property.get("Address").asText() + ", " + suburb, true, List.of(property)));
        }
        return places;
    }

    private Object autocomplete(Call call) {
        String typed = call.query("search_term", "").toLowerCase(Locale.ROOT).trim();
        if (typed.isEmpty()) {
            throw new Fault(400, "MissingParameter", "Type part of an address to search");
        }
        List<ObjectNode> results = new ArrayList<>();
        for (Place place : places().values()) {
            if (place.name().toLowerCase(Locale.ROOT).contains(typed)) {
                results.add(object("Id", place.id(), "Description", place.name()));
            }
        }
        return object("Results", results);
    }

    // ---- search ----

    private static double number(Call call, String name, double fallback) {
        try {
            return Double.parseDouble(call.query(name, String.valueOf(fallback)));
        } catch (NumberFormatException e) {
            throw new Fault(400, "InvalidParameter", "'" + call.query.get(name) + "' is not a number for " + name);
        }
    }

    private static String type(JsonNode property) {
        return property.get("FloorArea").asInt() == 0 ? "Section" : property.get("Address").asText().contains("/") ? "Apartment" : "House";
    }

    /**
     * The homes of the place (PlaceIdToMatch), or those in a box of AreaSquareMeters at the map's aspect ratio
     * around it (PlaceIdToSearchAround), or in the map bounds; then those sold for the price range since the earliest
     * sold date and of the property types, at most MaxLocations of them.
     */
    private Object search(Call call) {
        // without a search type: around the place when an area is given, in the bounds when they are, else the place
        String searchType = call.query("SearchType", !call.query.containsKey("PlaceId") ? "MapBounds"
                : call.query.containsKey("AreaSquareMeters") ? "PlaceIdToSearchAround"
                : call.query.containsKey("LatitudeMin") ? "MapBounds" : "PlaceIdToMatch");
        Place place = null;
        double latMin = number(call, "LatitudeMin", -90);
        double latMax = number(call, "LatitudeMax", 90);
        double lngMin = number(call, "LongitudeMin", -180);
        double lngMax = number(call, "LongitudeMax", 180);
        if (!searchType.equalsIgnoreCase("MapBounds")) {
            place = places().get(call.query("PlaceId", ""));
            if (place == null) {
                throw new Fault(404, "PlaceNotFound", "There is no place " + call.query("PlaceId", ""));
            }
            if (searchType.equalsIgnoreCase("PlaceIdToSearchAround")) {
                double area = number(call, "AreaSquareMeters", 1_000_000);
                double width = number(call, "AspectRatioWidth", 0);
                double height = number(call, "AspectRatioHeight", 0);
                double ratio = width > 0 && height > 0 ? width / height : 1;
                double halfHeight = Math.sqrt(area / ratio) / 2 / 111_320;
                double halfWidth = halfHeight * ratio / Math.cos(Math.toRadians(place.latitude()));
                latMin = place.latitude() - halfHeight;
                latMax = place.latitude() + halfHeight;
                lngMin = place.longitude() - halfWidth;
                lngMax = place.longitude() + halfWidth;
            } else if (!searchType.equalsIgnoreCase("PlaceIdToMatch")) {
                throw new Fault(400, "InvalidParameter", "Unknown search type " + searchType);
            }
        }
        double priceMin = number(call, "PriceMin", 0);
        double priceMax = number(call, "PriceMax", Double.MAX_VALUE);
        long soldSince = call.query.containsKey("EarliestSoldDate")
                ? LocalDate.parse(call.query.get("EarliestSoldDate")).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() : Long.MIN_VALUE;
        String types = "," + call.query("PropertyTypes", "").toLowerCase(Locale.ROOT) + ",";
        boolean saleFilter = call.query.containsKey("PriceMin") || call.query.containsKey("PriceMax") || soldSince != Long.MIN_VALUE;
        List<ObjectNode> results = new ArrayList<>();
        for (JsonNode property : place != null && searchType.equalsIgnoreCase("PlaceIdToMatch") ? place.homes() : list()) {
            double lat = property.get("Latitude").asDouble();
            double lng = property.get("Longitude").asDouble();
            boolean sold = property.has("LastSaleDate");
            double price = sold ? property.get("LastSalePrice").asDouble() : 0;
            if (lat < latMin || lat > latMax || lng < lngMin || lng > lngMax
                    || saleFilter && (!sold || price < priceMin || price > priceMax || Listings.millis(property.get("LastSaleDate").asDouble()) < soldSince)
                    || types.length() > 2 && !types.contains("," + type(property).toLowerCase(Locale.ROOT) + ",")) {
                continue;
            }
            results.add(data(property));
        }
        int max = (int) number(call, "MaxLocations", Integer.MAX_VALUE);
        ObjectNode out = object("Results", results.subList(0, Math.min(max, results.size())));
        if (place != null) {
            out.set("SearchInformation", object("ExactMatchId", place.address() ? id(place.homes().get(0)) : null,
                    "SearchedAddress", place.name(), "Latitude", place.latitude(), "Longitude", place.longitude(),
                    "MapBounds", object("TopLeftBound", object("Latitude", latMax, "Longitude", lngMin),
                            "BottomRightBound", object("Latitude", latMin, "Longitude", lngMax)),
                    "PlaceType", place.address() ? "STREET_ADDRESS" : "AREA"));
        }
        return out;
    }

    private List<JsonNode> list() {
        List<JsonNode> all = new ArrayList<>();
        server.data.get("properties").forEach(all::add);
        return all;
    }

    // ---- one property ----

    private static int id(JsonNode property) {
        return Integer.parseInt(property.get("PropertyId").asText().replaceAll("\\D", ""));
    }

    private static String guid(JsonNode property) {
        return UUID.nameUUIDFromBytes(property.get("PropertyId").asText().getBytes()).toString();
    }

    private JsonNode byGuid(String guid) {
        for (JsonNode property : server.data.get("properties")) {
            if (guid(property).equalsIgnoreCase(guid)) {
                return property;
            }
        }
        throw new Fault(404, "PropertyNotFound", "There is no property " + guid);
    }

    /** The fields that a search result and the details share. */
    private ObjectNode common(JsonNode property) {
        String address = property.get("Address").asText();
        return object("Id", id(property), "SituationNumber", address.replaceFirst("\\s.*", ""),
                "Street", address.replaceFirst("^\\S+\\s+", ""), "Suburb", property.get("Suburb").asText(),
                "Town", property.get("City").asText(), "Bedrooms", property.get("Bedrooms").asInt(),
                "Bathrooms", property.get("Bathrooms").asInt(), "FloorArea", property.get("FloorArea").asInt(),
                "LandArea", property.get("LandArea").asInt(), "RateableValue", property.get("CapitalValue").asInt(),
                "RateableValuationDate", date(Listings.millis(-300)), "Latitude", property.get("Latitude").asDouble(),
                "Longitude", property.get("Longitude").asDouble(), "PropertyType", type(property), "PropertyDataGuid", guid(property));
    }

    private ObjectNode data(JsonNode property) {
        ObjectNode data = common(property);
        data.put("AvmPrediction", Math.round(Sold.estimate(property, 0)));
        if (property.has("LastSaleDate")) {
            data.set("LatestSale", object("SoldPrice", property.get("LastSalePrice").asInt(),
                    "SoldDate", date(Listings.millis(property.get("LastSaleDate").asDouble())), "SoldDataSource", "COUNCIL",
                    "IsPriceHidden", false));
        }
        return data;
    }

    private ObjectNode details(JsonNode property) {
        ObjectNode details = common(property);
        String decade = property.path("DecadeBuilt").asText();
        details.put("DecadeBuilt", !decade.matches("\\d{4}s") ? "UNKNOWN"
                : Integer.parseInt(decade.substring(0, 4)) < 1880 ? "BEFORE_1880" : "DECADE_" + decade.substring(0, 4));
        details.put("LandValue", property.get("LandValue").asInt());
        details.put("ImprovementValue", property.get("CapitalValue").asInt() - property.get("LandValue").asInt());
        details.set("Sales", StandInServer.JSON.valueToTree(property.has("LastSaleDate")
                ? List.of(object("SoldPrice", property.get("LastSalePrice").asInt(),
                        "SoldDate", date(Listings.millis(property.get("LastSaleDate").asDouble())))) : List.of()));
        double estimate = Sold.estimate(property, 0);
        details.set("AutomatedValuationModelPredictions", StandInServer.JSON.valueToTree(List.of(object(
                "Prediction", Math.round(estimate), "Variance", Math.round((property.get("EstimateHigh").asDouble() - property.get("EstimateLow").asDouble()) / 2),
                "ConfidenceLevel", 2, "PredictionDate", date(Listings.millis(0))))));
        for (JsonNode listing : server.data.get("listings")) {
            if (listing.path("PropertyId").asText().equals(property.get("PropertyId").asText())) {
                details.put("ListingId", listing.get("ListingId").asText());
            }
        }
        return details;
    }
}
