package server;

import static server.StandInServer.list;
import static server.StandInServer.object;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.text.NumberFormat;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import server.StandInServer.Call;
import server.StandInServer.Fault;

/**
 * The stand-in's homes (part of the stand-in server, see {@link StandInServer}): every property of data.json,
 * whether listed for sale or rent, just sold or off the market, with its estimates and history; the sold search by
 * address and map area, property details with nearby sales, address search, suburb figures and estimate trends, and
 * the member's tracked homes.
 */
final class Sold {

    private static final int FOR_SALE = 0;
    private static final int SOLD = 1;
    private static final int OFF_MARKET = 2;
    private static final int FOR_RENT = 3;
    private static final double JUST_SOLD_DAYS = 365;

    private final StandInServer server;

    Sold(StandInServer server) {
        this.server = server;
    }

    void routes(StandInServer routes) {
        routes.route("POST", "/v1/Property/Sold/Search\\.json", this::search);
        routes.route("GET", "/v1/Property/Sold/Details/([\\w-]+)/Track/Options\\.json", this::trackOptions);
        routes.route("POST", "/v1/Property/Sold/Details/([\\w-]+)/Track\\.json", this::track);
        routes.route("DELETE", "/v1/Property/Sold/Details/([\\w-]+)/Track\\.json", this::untrack);
        routes.route("GET", "/v1/Property/Sold/Details/([\\w-]+)\\.json", this::details);
        routes.route("GET", "/v1/Property/Sold/Tracks\\.json", this::tracks);
        routes.route("GET", "/v1/Property/Sold/Suggestions\\.json", this::suggestions);
        routes.route("GET", "/v1/Property/Sold/Suburb/([^/]+)/([^/]+)\\.json", this::suburb);
        routes.route("GET", "/v1/Property/Research/HomesPropertyEstimateTrends/([\\w-]+)\\.json", this::trends);
        routes.route("GET", "/v1/Property/Homes/Listing/(\\d+)\\.json",
                call -> object("PropertyId", server.listings.listing(call.path(1)).path("PropertyId").asText(null)));
        routes.route("GET", "/v1/Property/Address\\.json", this::addresses);
    }

    // ---- properties ----

    JsonNode property(String propertyId) {
        for (JsonNode property : server.data.get("properties")) {
            if (property.get("PropertyId").asText().equals(propertyId)) {
                return property;
            }
        }
        return null;
    }

    private JsonNode required(String propertyId) {
        JsonNode property = property(propertyId);
        if (property == null) {
            throw new Fault(404, "PropertyNotFound", "There is no property " + propertyId);
        }
        return property;
    }

    /** The listing of the property on the market now, or null. */
    private ObjectNode listing(JsonNode property) {
        for (ObjectNode listing : list(server.data.get("listings"))) {
            if (listing.path("PropertyId").asText().equals(property.get("PropertyId").asText())) {
                return listing;
            }
        }
        return null;
    }

    private int state(JsonNode property) {
        ObjectNode listing = listing(property);
        if (listing != null) {
            return listing.has("RentPerWeek") ? FOR_RENT : FOR_SALE;
        }
        return property.has("LastSaleDate") && property.get("LastSaleDate").asDouble() > -JUST_SOLD_DAYS ? SOLD : OFF_MARKET;
    }

    static String money(double amount) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        format.setMaximumFractionDigits(0);
        return format.format(amount);
    }

    /** A value in short form without the currency sign, which the app adds ("845K", "1.2M"). */
    private static String shortValue(double amount) {
        return amount < 1_000_000 ? (long) (amount / 1_000) + "K" : String.format(Locale.US, "%.1fM", amount / 1_000_000);
    }

    static String iso(double daysFromToday) {
        return Instant.ofEpochMilli(Listings.millis(daysFromToday)).truncatedTo(ChronoUnit.SECONDS).toString();
    }

    private String displayPrice(JsonNode property) {
        ObjectNode listing = listing(property);
        return switch (state(property)) {
            case FOR_SALE, FOR_RENT -> listing.get("PriceDisplay").asText();
            case SOLD -> "Sold for " + money(property.get("LastSalePrice").asDouble());
            default -> "Estimate " + money(property.get("EstimateLow").asDouble()) + " - " + money(property.get("EstimateHigh").asDouble());
        };
    }

    private ObjectNode photos(JsonNode property) {
        String id = property.get("Photo").asText();
        return object("List", server.listings.photoUrl(id, "list"), "Large", server.listings.photoUrl(id, "large"),
                "FullSize", server.listings.photoUrl(id, "fullsize"));
    }

    private String date(JsonNode property) {
        ObjectNode listing = listing(property);
        if (listing != null) {
            return iso(listing.get("StartDate").asDouble());
        }
        return property.has("LastSaleDate") ? iso(property.get("LastSaleDate").asDouble()) : null;
    }

    /** The reason why the member tracks the property, in the form of data.json's tracking reasons, or null. */
    private JsonNode trackedReason(Call call, JsonNode property) {
        ObjectNode member = call.member();
        String key = member == null ? null : server.members.state(member).trackedHomes.get(property.get("PropertyId").asText());
        return key == null ? null : list(server.data.get("trackingReasons")).stream()
                .filter(reason -> reason.get("ReasonKey").asText().equals(key)).findFirst().orElse(null);
    }

    private boolean tracked(Call call, JsonNode property) {
        ObjectNode member = call.member();
        return member != null && server.members.state(member).trackedHomes.containsKey(property.get("PropertyId").asText());
    }

    /** The property in the form of the homes API: what it is, where, its state, price, photos and estimates. */
    private ObjectNode details(Call call, JsonNode property) {
        ObjectNode listing = listing(property);
        ObjectNode out = object("PropertyId", property.get("PropertyId").asText(), "State", state(property),
                "DisplayPrice", displayPrice(property),
                "DisplayAddress", property.get("Address").asText() + ", " + property.get("Suburb").asText() + ", " + property.get("City").asText(),
                "DisplayAddressShort", property.get("Address").asText(), "Address", property.get("Address").asText(),
                "DisplayBedrooms", property.get("Bedrooms").asText(), "DisplayBathrooms", property.get("Bathrooms").asText(),
                "DisplayCity", property.get("City").asText(), "DisplaySuburb", property.get("Suburb").asText(),
                "CoverImage", photos(property), "ListingImages", List.of(photos(property)), "Date", date(property),
                "ListingId", listing == null ? null : listing.get("ListingId").asText(),
                "IsHomeTracked", tracked(call, property), "TrackedHomeReason", trackedReason(call, property),
                "Point", object("Lat", property.get("Latitude").asDouble(), "Long", property.get("Longitude").asDouble()),
                "DisplayEstimatedLowerValue", money(property.get("EstimateLow").asDouble()),
                "DisplayEstimatedUpperValue", money(property.get("EstimateHigh").asDouble()),
                "DisplayEstimatedValue", money((property.get("EstimateLow").asDouble() + property.get("EstimateHigh").asDouble()) / 2),
                "DisplayEstimatedValueRevisionDate", iso(-1), "IsEstimatedValueUpdatedToday", false,
                "DisplayCapitalValue", money(property.get("CapitalValue").asDouble()),
                "DisplayLandValue", money(property.get("LandValue").asDouble()),
                "DisplayImprovementValue", money(property.get("CapitalValue").asDouble() - property.get("LandValue").asDouble()),
                "DisplayCurrentRevisionDate", iso(-300));
        if (property.has("RentLow")) {
            out.put("DisplayEstimatedRentalLowerValue", money(property.get("RentLow").asDouble()));
            out.put("DisplayEstimatedRentalUpperValue", money(property.get("RentHigh").asDouble()));
            out.put("DisplayEstimatedRentalRevisionDate", iso(-1));
        }
        if (state(property) == SOLD) {
            out.put("Price", property.get("LastSalePrice").asInt());
        }
        return out;
    }

    /** Sales, valuations and the build of a property, newest first, dated in the API's form. */
    List<ObjectNode> timeline(JsonNode property) {
        List<ObjectNode> events = new ArrayList<>();
        if (property.has("LastSaleDate")) {
            events.add(object("Type", "propertySale", "Date", StandInServer.date(Listings.millis(property.get("LastSaleDate").asDouble())),
                    "PropertySale", object("SalePrice", property.get("LastSalePrice").asLong(),
                            "DisplaySalePrice", money(property.get("LastSalePrice").asDouble()), "SaleType", "Private treaty")));
        }
        events.add(object("Type", "valuation", "Date", StandInServer.date(Listings.millis(-300)),
                "Valuation", object("CapitalValue", property.get("CapitalValue").asLong())));
        String decade = property.path("DecadeBuilt").asText();
        if (decade.matches("\\d{4}s")) {
            long built = java.time.LocalDate.of(Integer.parseInt(decade.substring(0, 4)), 1, 1)
                    .atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
            events.add(object("Type", "built", "Date", StandInServer.date(built), "Built", object("DecadeBuilt", decade)));
        }
        return events;
    }

    // ---- search ----

    /** Properties by address words and map area, of the states that the request asks for, paged. */
    private Object search(Call call) {
        JsonNode request = call.json();
        int limit = request.path("Limit").asInt(0);
        if (limit <= 0) {
            throw new Fault(400, "InvalidParameter", "Limit must be a positive number");
        }
        // Off-market homes are asked for together with all the others (the app's "All properties")
        boolean anyState = request.path("OffMarket").asBoolean() || !(request.path("JustSold").asBoolean()
                || request.path("ForSale").asBoolean() || request.path("ForRent").asBoolean());
        String address = request.path("Address").asText("").toLowerCase(Locale.ROOT);
        List<List<double[]>> areas = new ArrayList<>();
        request.path("Polylines").forEach(polyline -> areas.add(decode(polyline.asText())));
        List<JsonNode> found = new ArrayList<>();
        for (JsonNode property : server.data.get("properties")) {
            int state = state(property);
            boolean wanted = anyState || state == SOLD && request.path("JustSold").asBoolean()
                    || state == FOR_SALE && request.path("ForSale").asBoolean()
                    || state == FOR_RENT && (request.path("ForRent").asBoolean() || request.path("DisplayRentals").asBoolean());
            String text = (property.get("Address").asText() + " " + property.get("Suburb").asText() + " "
                    + property.get("City").asText()).toLowerCase(Locale.ROOT);
            boolean inArea = areas.isEmpty() || areas.stream().anyMatch(area ->
                    contains(area, property.get("Latitude").asDouble(), property.get("Longitude").asDouble()));
            if (wanted && inArea && (address.isBlank() || words(text, address)) && rooms(property, state, request)) {
                found.add(property);
            }
        }
        int page = Math.max(1, request.path("Page").asInt(1)); // pages count from 1; 0 or less is page 1
        List<ObjectNode> cards = found.stream().skip((long) (page - 1) * limit).limit(limit).map(property -> {
            ObjectNode card = details(call, property);
            ObjectNode listing = listing(property);
            card.put("TMListingId", listing == null ? null : listing.get("ListingId").asText());
            // the address's parts: unit, street number and street (the map pins units of one building together)
            java.util.regex.Matcher street = java.util.regex.Pattern.compile("(?:(.+)/)?(\\S+) (.+)").matcher(property.get("Address").asText());
            street.matches();
            card.set("PropertyDetails", object("Address", property.get("Address").asText(), "Suburb", property.get("Suburb").asText(),
                    "UnitIdentifier", street.group(1), "StreetNumber", street.group(2), "Street", street.group(3),
                    "City", property.get("City").asText(), "NumBedrooms", property.get("Bedrooms").asInt(),
                    "NumBathrooms", property.get("Bathrooms").asDouble(), "LatestBedrooms", property.get("Bedrooms").asText(),
                    "CoverImageUrl", photos(property).get("Large").asText(),
                    "DisplayEstimatedValueShort", shortValue((property.get("EstimateLow").asDouble() + property.get("EstimateHigh").asDouble()) / 2)));
            return card;
        }).collect(Collectors.toList());
        ObjectNode response = object("Hits", found.size(), "Cards", cards);
        if (request.path("RequestPolyline").asBoolean()) {
            response.set("Polylines", request.path("Polylines"));
        }
        List<String> suburbs = found.stream().map(property -> property.get("Suburb").asText()).distinct().collect(Collectors.toList());
        if (suburbs.size() == 1) {
            ObjectNode figures = suburbFigures(found.get(0).get("City").asText(), suburbs.get(0));
            response.put("SuburbName", suburbs.get(0));
            // the app puts its own "$" and "%" to these figures
            response.put("SuburbEstimate", figures.get("MedianEstimate").asText().substring(1));
            response.put("SuburbEstimateDate", Instant.now().truncatedTo(ChronoUnit.DAYS).toString());
            response.put("CapitalGrowth", figures.get("CapitalGrowth").asText().replace("%", ""));
            response.put("SuburbUrl", server.data.get("photoHost").asText().replace("images.", "www.") + "/property/insights/" + slug(suburbs.get(0)));
        }
        return response;
    }

    private static boolean words(String text, String words) {
        for (String word : words.split("[^\\p{L}\\p{N}/]+")) {
            if (!word.isEmpty() && !text.contains(word)) {
                return false;
            }
        }
        return true;
    }

    private static boolean rooms(JsonNode property, int state, JsonNode request) {
        if (state != OFF_MARKET) {
            return true;
        }
        int bedrooms = property.get("Bedrooms").asInt();
        int bathrooms = property.get("Bathrooms").asInt();
        double estimate = property.get("EstimateLow").asDouble();
        return bedrooms >= request.path("offMarketBedrooms").asInt(0) && bedrooms <= request.path("offMarketBedroomsMax").asInt(Integer.MAX_VALUE)
                && bathrooms >= request.path("offMarketBathrooms").asInt(0) && bathrooms <= request.path("offMarketBathroomsMax").asInt(Integer.MAX_VALUE)
                && estimate >= request.path("offMarketMin").asInt(0) && estimate <= request.path("offMarketMax").asDouble(Double.MAX_VALUE);
    }

    /** The points of an encoded polyline (latitude, longitude pairs), as map areas are sent. */
    static List<double[]> decode(String polyline) {
        List<double[]> points = new ArrayList<>();
        int index = 0;
        int lat = 0;
        int lng = 0;
        while (index < polyline.length()) {
            int[] delta = new int[2];
            for (int i = 0; i < 2; i++) {
                int shift = 0;
                int result = 0;
                int b;
                do {
                    if (index >= polyline.length()) {
                        throw new Fault(400, "InvalidParameter", "The map area is not a valid polyline");
                    }
                    b = polyline.charAt(index++) - 63;
                    result |= (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20);
                delta[i] = (result & 1) != 0 ? ~(result >> 1) : result >> 1;
            }
            lat += delta[0];
            lng += delta[1];
            points.add(new double[]{lat / 1e5, lng / 1e5});
        }
        return points;
    }

    static boolean contains(List<double[]> area, double lat, double lng) {
        boolean inside = false;
        for (int i = 0, j = area.size() - 1; i < area.size(); j = i++) {
            double[] a = area.get(i);
            double[] b = area.get(j);
            if (a[1] > lng != b[1] > lng && lat < (b[0] - a[0]) * (lng - a[1]) / (b[1] - a[1]) + a[0]) {
                inside = !inside;
            }
        }
        return inside;
    }

    private Object details(Call call) {
        JsonNode property = required(call.path(1));
        List<ObjectNode> nearbySold = new ArrayList<>();
        List<ObjectNode> nearbySale = new ArrayList<>();
        for (JsonNode other : server.data.get("properties")) {
            if (other != property && other.get("Suburb").asText().equals(property.get("Suburb").asText())) {
                int state = state(other);
                if (state == SOLD) {
                    nearbySold.add(details(call, other));
                } else if (state == FOR_SALE) {
                    ObjectNode listing = listing(other);
                    nearbySale.add(object("ListingId", listing.get("ListingId").asLong(), "Address", other.get("Address").asText(),
                            "PriceDisplay", listing.get("PriceDisplay").asText(), "Bedrooms", other.get("Bedrooms").asInt(),
                            "Bathrooms", other.get("Bathrooms").asInt(), "PhotoUrls", List.of(photos(other).get("Large").asText())));
                }
            }
        }
        ObjectNode out = object("PropertyDetails", details(call, property), "Timeline", timeline(property));
        if (!"false".equals(call.query.get("return_nearby_sold"))) {
            out.set("NearbySoldProperties", StandInServer.JSON.valueToTree(nearbySold));
        }
        if (!"false".equals(call.query.get("return_nearby_sale"))) {
            out.set("NearbySaleProperties", StandInServer.JSON.valueToTree(nearbySale));
        }
        String city = property.get("City").asText();
        String suburb = property.get("Suburb").asText();
        if ("true".equals(call.query.get("return_market_insights"))) {
            out.set("MarketInsights", marketInsights(city, suburb));
        }
        if ("true".equals(call.query.get("return_estimate_trends"))) {
            out.set("EstimateTrends", estimateTrends(property));
        }
        if ("true".equals(call.query.get("return_buyer_demand"))) {
            out.set("BuyerDemand", buyerDemand(city, suburb));
        }
        return object("Data", out);
    }

    /**
     * Places whose words match the typed text: cities (address type 1), suburbs (2), streets (3) and the addresses of
     * homes (4), each at the middle of its homes; the type asks for one kind only.
     */
    private Object addresses(Call call) {
        String text = call.query("search", call.query("search_text", "")).toLowerCase(Locale.ROOT).trim();
        if (text.isEmpty()) {
            throw new Fault(400, "MissingParameter", "Type part of an address to search");
        }
        int type = call.queryInt("type", 0);
        Map<String, ObjectNode> places = new java.util.LinkedHashMap<>();
        for (JsonNode property : server.data.get("properties")) {
            String suburb = property.get("Suburb").asText() + ", " + property.get("City").asText();
            String street = property.get("Address").asText().replaceFirst("^[\\d/]+[A-Za-z]?\\s+", "");
            place(places, property, 1, property.get("City").asText());
            place(places, property, 2, suburb);
            place(places, property, 3, street + ", " + suburb);
            place(places, property, 4, property.get("Address").asText() + ", " + suburb).put("PropertyId", property.get("PropertyId").asText());
        }
        List<ObjectNode> results = new ArrayList<>();
        for (ObjectNode place : places.values()) {
            if ((type == 0 || place.get("AddressType").asInt() == type) && words(place.get("Address").asText().toLowerCase(Locale.ROOT), text)) {
                int homes = place.remove("Homes").asInt();
                place.put("Latitude", place.get("Latitude").asDouble() / homes);
                place.put("Longitude", place.get("Longitude").asDouble() / homes);
                results.add(place);
            }
        }
        return object("Results", results);
    }

    /** Adds a home to the place of the given type and name (summing its coordinates), the suburb's id with it. */
    private ObjectNode place(Map<String, ObjectNode> places, JsonNode property, int type, String name) {
        ObjectNode place = places.computeIfAbsent(type + name, key -> object("Address", name, "AddressType", type, "Homes", 0,
                "Latitude", 0.0, "Longitude", 0.0, "HomesSuburbId", type == 2 ? suburbId(property.get("Suburb").asText()) : null));
        place.put("Homes", place.get("Homes").asInt() + 1);
        place.put("Latitude", place.get("Latitude").asDouble() + property.get("Latitude").asDouble());
        place.put("Longitude", place.get("Longitude").asDouble() + property.get("Longitude").asDouble());
        return place;
    }

    private Integer suburbId(String suburb) {
        for (JsonNode region : server.data.get("localities")) {
            for (JsonNode district : region.get("Districts")) {
                for (JsonNode known : district.get("Suburbs")) {
                    if (known.get("Name").asText().equalsIgnoreCase(suburb)) {
                        return known.get("SuburbId").asInt();
                    }
                }
            }
        }
        return null;
    }

    // ---- suburbs and trends ----

    private ObjectNode suburbFigures(String city, String suburb) {
        List<JsonNode> homes = new ArrayList<>();
        for (JsonNode property : server.data.get("properties")) {
            if (slug(property.get("Suburb").asText()).equals(slug(suburb))
                    && (city.isEmpty() || slug(property.get("City").asText()).equals(slug(city)))) {
                homes.add(property);
            }
        }
        if (homes.isEmpty()) {
            throw new Fault(404, "SuburbNotFound", "There are no homes in " + suburb + ", " + city);
        }
        double median = homes.stream().mapToDouble(home -> home.get("EstimateLow").asDouble() + home.get("EstimateHigh").asDouble())
                .sorted().toArray()[homes.size() / 2] / 2;
        double capital = homes.stream().filter(home -> home.has("LastSalePrice")).mapToDouble(home ->
                (home.get("EstimateLow").asDouble() + home.get("EstimateHigh").asDouble()) / 2 / home.get("LastSalePrice").asDouble())
                .average().orElse(1);
        return object("CapitalGrowth", String.format("%.1f%%", (capital - 1) * 100), "MedianEstimate", money(median),
                "NumOfHouseForSale", homes.stream().filter(home -> state(home) == FOR_SALE).count(),
                "NumOfHouseSoldLastYear", homes.stream().filter(home -> state(home) == SOLD).count(),
                "SuburbName", homes.get(0).get("Suburb").asText());
    }

    /** A place name as the app puts it in a URL: lower case, spaces as hyphens. */
    private static String slug(String name) {
        return name.trim().toLowerCase(Locale.ROOT).replace(' ', '-');
    }

    private Object suburb(Call call) {
        return suburbFigures(call.path(1), call.path(2));
    }

    /** The estimate of a property a given number of months ago: from its last sale price (or its estimate of a year ago) to today's. */
    static double estimate(JsonNode property, int monthsAgo) {
        double now = (property.get("EstimateLow").asDouble() + property.get("EstimateHigh").asDouble()) / 2;
        double then = property.has("LastSalePrice") && property.get("LastSaleDate").asDouble() > -JUST_SOLD_DAYS
                ? property.get("LastSalePrice").asDouble()
                : (property.get("EstimateLowYearAgo").asDouble() + property.get("EstimateHighYearAgo").asDouble()) / 2;
        return now + (then - now) * monthsAgo / 12;
    }

    /** A year of monthly estimates (dated in epoch seconds). */
    private Object trends(Call call) {
        JsonNode property = required(call.path(1));
        List<ObjectNode> history = new ArrayList<>();
        for (int month = 12; month >= 0; month--) {
            double estimate = estimate(property, month);
            history.add(object("Date", Listings.millis(-30.4 * month) / 1000, "Estimate", estimate, "EstimateDisplay", money(estimate),
                    "LowEstimateDisplay", money(estimate * 0.95), "HighEstimateDisplay", money(estimate * 1.05)));
        }
        return object("PropertyEstimateHistory", object("Data", history));
    }

    /** How the estimate moved over the year: 1 (up, good for the owner), 2 (down) or 0. */
    private static int indicator(double change) {
        return change > 0 ? 1 : change < 0 ? 2 : 0;
    }

    private ObjectNode estimateTrends(JsonNode property) {
        double now = estimate(property, 0);
        double then = estimate(property, 12);
        java.time.format.DateTimeFormatter month = java.time.format.DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH);
        return object("EstimateChangeSummary", object("EstimateChange", String.format(Locale.ENGLISH, "%+.1f%%", (now - then) / then * 100),
                "EstimateChangePeriod", "in the last 12 months", "EstimateChangeIndicator", indicator(now - then),
                "CurrentEstimate", object("Value", money(now), "FormattedDate", month.format(Instant.parse(iso(0)).atOffset(java.time.ZoneOffset.UTC)), "Date", iso(0)),
                "PreviousEstimate", object("Value", money(then), "FormattedDate", month.format(Instant.parse(iso(-365)).atOffset(java.time.ZoneOffset.UTC)), "Date", iso(-365))));
    }

    private ObjectNode marketInsights(String city, String suburb) {
        ObjectNode figures = suburbFigures(city, suburb);
        String growth = figures.get("CapitalGrowth").asText();
        return object("DisplayTitle", "The market in " + suburb, "ComparablePropertyMetrics", List.of(
                object("Title", "Median estimate", "Subtitle", "Homes in " + suburb, "TrendDisplayValue", figures.get("MedianEstimate").asText(),
                        "TrendChangePeriod", "Today", "TrendIndicator", 0),
                object("Title", "Capital growth", "Subtitle", "Since the homes last sold", "TrendDisplayValue", growth,
                        "TrendChangePeriod", "Since the last sales", "TrendIndicator", indicator(Double.parseDouble(growth.replace("%", "")))),
                object("Title", "Homes sold", "Subtitle", "In " + suburb, "TrendDisplayValue", figures.get("NumOfHouseSoldLastYear").asText(),
                        "TrendChangePeriod", "Last 12 months", "TrendIndicator", 0)));
    }

    /** Demand in a suburb: the share of its homes on the market or sold this year that sold, and how many homes members track there. */
    private ObjectNode buyerDemand(String city, String suburb) {
        ObjectNode figures = suburbFigures(city, suburb);
        long forSale = figures.get("NumOfHouseForSale").asLong();
        long sold = figures.get("NumOfHouseSoldLastYear").asLong();
        float demand = forSale + sold == 0 ? 0 : (float) sold / (forSale + sold);
        int temperature = demand < 1 / 3f ? 0 : demand < 2 / 3f ? 1 : 2;
        long tracked = server.members.trackedHomes().stream().map(this::property)
                .filter(home -> home != null && slug(home.get("Suburb").asText()).equals(slug(suburb))).count();
        return object("DisplayTitle", "Buyer demand in " + suburb, "DisplaySubTitle", "Homes sold against homes for sale this year",
                "StatusMessage", new String[]{"Demand is cool", "Demand is warm", "Demand is hot"}[temperature],
                "BuyerDemandMetrics", List.of(
                        object("Title", "Homes for sale", "SubTitle", "Now", "TrendDisplayValue", String.valueOf(forSale), "TrendIndicator", 0, "Icon", "house"),
                        object("Title", "Homes sold", "SubTitle", "Last 12 months", "TrendDisplayValue", String.valueOf(sold), "TrendIndicator", 0, "Icon", "sold"),
                        object("Title", "Tracked homes", "SubTitle", "Homes that members track here", "TrendDisplayValue", String.valueOf(tracked), "TrendIndicator", 0, "Icon", "eye")),
                "DemandIndicator", object("Demand", demand, "DemandTemperature", temperature));
    }

    // ---- tracked homes ----

    private Object trackOptions(Call call) {
        required(call.path(1));
        String reason = server.members.state(call.requireMember()).trackedHomes.get(call.path(1));
        return object("Data", object("DefaultSelectedTrackingReason", reason != null ? reason
                : server.data.get("trackingReasons").get(0).get("ReasonKey").asText(), "TrackingReasons", server.data.get("trackingReasons")));
    }

    private Object track(Call call) {
        required(call.path(1));
        Map<String, String> tracked = server.members.state(call.requireMember()).trackedHomes;
        String reason = call.json().path("Reason").asText(null);
        if (reason == null || list(server.data.get("trackingReasons")).stream().noneMatch(r -> r.get("ReasonKey").asText().equals(reason))) {
            throw new Fault(400, "InvalidTrackingReason", "Choose why you are tracking this home");
        }
        if (!tracked.containsKey(call.path(1)) && tracked.size() >= server.data.get("trackingLimit").asInt()) {
            throw new Fault(400, "TrackHomesLimitReached", "You can track up to " + server.data.get("trackingLimit").asInt() + " homes");
        }
        tracked.put(call.path(1), reason);
        return object("IsHomeTracked", true);
    }

    private Object untrack(Call call) {
        required(call.path(1));
        if (server.members.state(call.requireMember()).trackedHomes.remove(call.path(1)) == null) {
            throw new Fault(404, "NotTracked", "You are not tracking this home");
        }
        return object("IsHomeTracked", false);
    }

    /** The member's tracked homes grouped by why they track them; "LatestThree" keeps three of each group. */
    private Object tracks(Call call) {
        Map<String, String> tracked = server.members.state(call.requireMember()).trackedHomes;
        String type = call.query("type", "All");
        if (!type.equals("All") && !type.equals("LatestThree")) {
            throw new Fault(400, "InvalidParameter", "Unknown type " + type);
        }
        List<ObjectNode> groups = new ArrayList<>();
        for (JsonNode reason : server.data.get("trackingReasons")) {
            List<ObjectNode> homes = new ArrayList<>();
            List<String> ids = new ArrayList<>(tracked.keySet());
            java.util.Collections.reverse(ids);
            for (String propertyId : ids) {
                if (tracked.get(propertyId).equals(reason.get("ReasonKey").asText())
                        && (type.equals("All") || homes.size() < 3)) {
                    homes.add(details(call, required(propertyId)));
                }
            }
            if (!homes.isEmpty()) {
                groups.add(object("Reason", reason, "List", homes));
            }
        }
        return object("Data", groups);
    }

    /** Homes in the suburbs of the member's tracked homes that they don't track yet. */
    private Object suggestions(Call call) {
        Map<String, String> tracked = server.members.state(call.requireMember()).trackedHomes;
        List<String> suburbs = tracked.keySet().stream().map(id -> required(id).get("Suburb").asText()).collect(Collectors.toList());
        List<ObjectNode> suggested = new ArrayList<>();
        for (JsonNode property : server.data.get("properties")) {
            if (suburbs.contains(property.get("Suburb").asText()) && !tracked.containsKey(property.get("PropertyId").asText())) {
                suggested.add(details(call, property));
            }
        }
        return object("Title", "Homes near yours", "Subtitle", "Track a home to follow its estimate and sales",
                "TrackingReasonKey", "curious", "List", suggested);
    }
}
