package server;

import static server.StandInServer.date;
import static server.StandInServer.list;
import static server.StandInServer.object;
import static server.StandInServer.success;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import server.StandInServer.Call;
import server.StandInServer.Fault;

/**
 * The stand-in's listings (part of the stand-in server, see {@link StandInServer}): a listing's details in the
 * API's form (with the member's watchlist flag and note), related listings, the property estimates, open homes as
 * viewing times, and the enquiries, complaints, appraisal requests, viewing bookings and engagement events that are
 * recorded and acknowledged; the photo host answers each photo with a plain image of one colour.
 */
final class Listings {

    private static final long DAY = 24L * 60 * 60 * 1000;
    /** Midnight of the day that the server started: data.json's day numbers count from it. */
    private static final long TODAY = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    private static final String[] PHOTO_SIZES = {"Thumbnail", "List", "Medium", "Gallery", "Large", "FullSize", "PlusSize"};

    private final StandInServer server;
    /** What the app sent that a person would act on: enquiries, complaints, appraisal and viewing requests. */
    final List<ObjectNode> received = new ArrayList<>();

    Listings(StandInServer server) {
        this.server = server;
    }

    void routes(StandInServer routes) {
        routes.route("GET", "/v1/Listings/(\\d+)\\.json", call -> api(listing(call.path(1)), call.member()));
        routes.route("GET", "/v1/Listings/(\\d+)/related\\.json", this::related);
        routes.route("GET", "/v1/Property/Research/Estimates/(\\d+)\\.json", this::estimates);
        routes.route("GET", "/v1/Listings/(\\d+)/Schools\\.json", this::schools);
        routes.route("POST", "/v1/Listings/(\\d+)/Complaint\\.json", call -> record(call, "Complaint", "SubjectId", "Body"));
        routes.route("POST", "/v1/Listings/(\\d+)/EmailSeller\\.json", call -> record(call, "Enquiry", "Message"));
        // asking for a listing's files needs no message
        routes.route("POST", "/v1/Listings/(\\d+)/EmailPropertySeller\\.json", call -> call.json().path("PropertyFilesUnlocked").asBoolean()
                ? record(call, "PropertyFilesRequest") : record(call, "Enquiry", "Message"));
        routes.route("POST", "/v1/Property/Agents/Appraisals\\.json", call -> record(call, "Appraisal", "PropertyAddress"));
        routes.route("POST", "/v1/Listings/Engagement\\.json", this::engagement);
        routes.route("GET", "/v1/Property/ViewingTracker/(\\d+)/AvailableViewingTimes\\.json",
                call -> object("AvailableViewingTimes", viewingTimes(listing(call.path(1)))));
        routes.route("POST", "/v1/Property/ViewingTracker/CreateViewingTrackerBooking\\.json", this::book);
        routes.route("POST", "/v1/Property/ViewingTracker/CreateViewingTrackerEnquiry\\.json",
                call -> record(call, "ViewingEnquiry", "ListingId", "EmailAddress"));
        routes.route("POST", "/v1/Property/ViewingTracker/CancelViewingTrackerBooking\\.json", this::cancelBooking);
        routes.route("GET", "/v1/Property/ViewingTracker/Bookings\\.json",
                call -> object("Bookings", server.members.state(call.requireMember()).bookings));
        routes.route("GET", "/v1/Listings/(\\d+)/Renti/ViewingTimes\\.json", this::rentiTimes);
        routes.route("POST", "/v1/Listings/(\\d+)/Renti/Viewing\\.json", call -> renti(call, "RentalViewing", "StartTime", "Email"));
        routes.route("POST", "/v1/Listings/(\\d+)/Renti/Enquiry\\.json", call -> renti(call, "RentalEnquiry", "Message", "Email"));
        routes.route("GET", "/v1/Property/Listing/(\\d+)/AgentUpdate\\.json", this::agentUpdates);
        routes.route("GET", "/v1/Property/Listings/(\\d+)/Files\\.json",
                call -> object("Unlocked", listing(call.path(1)).path("Files").size() > 0, "Files", listing(call.path(1)).path("Files")));
        routes.route("POST", "/v1/Property/Listings/(\\d+)/CommuteContext\\.json", this::commute);
        routes.route("GET", "/v1/Listings/(\\d+)/PartnerCards\\.json", this::partnerCards);
        routes.route("GET", "/v1/Property/AgentDirectory/Profiles/([\\w-]+)/ReviewAndTestimonial\\.json", this::agentReviews);
        routes.route("GET", "/photos/([\\w-]+)/(\\w+)\\.png", this::photo);
    }

    // ---- days and listings ----

    static long millis(double daysFromToday) {
        return TODAY + Math.round(daysFromToday * DAY);
    }

    static double daysNow() {
        return (System.currentTimeMillis() - TODAY) / (double) DAY;
    }

    ObjectNode listing(String listingId) {
        for (ObjectNode listing : list(server.data.get("listings"))) {
            if (listing.get("ListingId").asText().equals(listingId)) {
                return listing;
            }
        }
        throw new Fault(404, "ListingNotFound", "Listing #" + listingId + " was not found");
    }

    String photoUrl(String photoId, String size) {
        return server.data.get("photoHost").asText() + "/photos/" + photoId + "/" + size + ".png";
    }

    /** A listing as the API gives it: dates, photos, agency and location in its form, with the member's watchlist and note. */
    ObjectNode api(ObjectNode listing, ObjectNode member) {
        ObjectNode out = listing.deepCopy();
        for (String field : new String[]{"StartDate", "EndDate"}) {
            out.put(field, date(millis(listing.get(field).asDouble())));
        }
        out.put("AsAt", date(System.currentTimeMillis()));
        ArrayNode photos = out.putArray("Photos");
        List<String> urls = new ArrayList<>();
        for (JsonNode photoId : listing.path("Photos")) {
            ObjectNode sizes = object("PhotoId", Math.abs(photoId.asText().hashCode()));
            for (String size : PHOTO_SIZES) {
                sizes.put(size, photoUrl(photoId.asText(), size.toLowerCase()));
            }
            photos.add(object("Key", photoId.asText(), "Value", sizes));
            urls.add(photoUrl(photoId.asText(), "large"));
        }
        out.put("HasGallery", !urls.isEmpty());
        out.set("PhotoUrls", StandInServer.JSON.valueToTree(urls));
        if (!urls.isEmpty()) {
            out.put("PictureHref", photoUrl(listing.get("Photos").get(0).asText(), "list"));
        }
        ArrayNode openHomes = out.putArray("OpenHomes");
        for (JsonNode openHome : listing.path("OpenHomes")) {
            if (openHome.get("End").asDouble() > daysNow()) {
                openHomes.add(object("Start", date(millis(openHome.get("Start").asDouble())),
                        "End", date(millis(openHome.get("End").asDouble()))));
            }
        }
        // The coming open homes are the viewing times that the listing's agent takes bookings for
        out.put("IsViewingTrackerSupported", !openHomes.isEmpty());
        // The embedded media keys (video, 3D tour); the listing details read them for every listing with photos
        if (!out.has("EmbeddedContent")) {
            out.set("EmbeddedContent", object());
        }
        out.set("GeographicLocation", object("Latitude", listing.path("Latitude").asDouble(),
                "Longitude", listing.path("Longitude").asDouble(), "Accuracy", 1));
        ObjectNode agency = agency(listing.path("AgencyId").asInt());
        if (agency != null) {
            out.set("Agency", agency);
            out.set("Member", object("MemberId", agency.get("Id").asText(), "Nickname", agency.get("Name").asText()));
            out.set("Office", agency.remove("Office"));
        }
        // A private seller's listing names the member who sells it, with their feedback, and their ContactDetails
        ObjectNode seller = server.auth.memberById(listing.path("SellerId").asText());
        if (seller != null) {
            out.set("Member", server.members.publicMember(seller));
        }
        out.put("IsClassified", true);
        out.put("IsOnWatchList", member != null && server.members.state(member).watchlist.contains(listing.get("ListingId").asText()));
        if (member != null) {
            ObjectNode note = server.members.state(member).notes.get(listing.get("ListingId").asText());
            if (note != null) {
                out.put("Note", note.get("Text").asText());
                out.put("NoteId", note.get("NoteId").asInt());
                out.put("NoteDate", note.get("NoteDate").asText());
            }
        }
        out.remove(List.of("AgencyId", "SellerId", "Latitude", "Longitude", "AgentUpdates", "Files"));
        return out;
    }

    private ObjectNode agency(int agencyId) {
        for (JsonNode agency : server.data.get("agencies")) {
            if (agency.get("Id").asInt() == agencyId) {
                ObjectNode out = agency.deepCopy();
                out.put("Logo", photoUrl(agency.get("Logo").asText(), "thumbnail"));
                out.get("Agents").forEach(agent -> ((ObjectNode) agent).put("Photo", photoUrl(agent.get("Photo").asText(), "thumbnail")));
                return out;
            }
        }
        return null;
    }

    /** Other listings of the same kind, nearest in price and place first. */
    private Object related(Call call) {
        ObjectNode listing = listing(call.path(1));
        String kind = listing.get("Category").asText();
        List<ObjectNode> others = list(server.data.get("listings")).stream()
                .filter(other -> other != listing && other.get("Category").asText().equals(kind))
                .sorted(Comparator.comparingDouble(other -> Math.abs(price(other) - price(listing))
                        + (other.path("Region").asText().equals(listing.path("Region").asText()) ? 0 : 1e9)))
                .limit(6).map(other -> api(other, call.member())).collect(Collectors.toList());
        return object("TotalCount", others.size(), "List", others);
    }

    static double price(JsonNode listing) {
        return listing.has("Price") ? listing.get("Price").asDouble() : listing.path("RentPerWeek").asDouble();
    }

    /** The estimates of the listing's property: market price, rent, council values and its history. */
    private Object estimates(Call call) {
        ObjectNode listing = listing(call.path(1));
        JsonNode property = server.sold.property(listing.path("PropertyId").asText());
        if (property == null) {
            throw new Fault(404, "NotFound", "There are no estimates for listing #" + call.path(1));
        }
        long updated = millis(-1);
        // IsUpdatedToday and IsAgentAppraised are always false and the update date is always
        // yesterday, whatever the property, while a live estimate service dates each estimate by
        // when it was actually made.
        ObjectNode out = object("PropertyEstimates", object("IsUpdatedToday", false, "UpdatedDate", date(updated),
                "IsAgentAppraised", false, "EstimatedMarketPriceRangeDisplay",
                Sold.money(property.get("EstimateLow").asDouble()) + " - " + Sold.money(property.get("EstimateHigh").asDouble()),
                "SuburbName", property.get("Suburb").asText(),
                "SuburbNearbySalesUrl", server.data.get("photoHost").asText().replace("images.", "www.")
                        + "/property/insights/" + property.get("Suburb").asText().toLowerCase().replace(' ', '-')),
                "CapitalValue", object("UpdatedDate", date(millis(-300)),
                        "CapitalValueDisplay", Sold.money(property.get("CapitalValue").asDouble()),
                        "LandValueDisplay", Sold.money(property.get("LandValue").asDouble()),
                        "ImprovementValueDisplay", Sold.money(property.get("CapitalValue").asDouble() - property.get("LandValue").asDouble())),
                "Timeline", server.sold.timeline(property));
        if (property.has("RentLow")) {
            out.set("RentEstimates", object("UpdatedDate", date(updated), "EstimatedPricePerWeekRangeDisplay",
                    "$" + property.get("RentLow").asInt() + " - $" + property.get("RentHigh").asInt() + " per week",
                    "EstimatedRentalYieldDisplay", String.format("%.1f%%",
                            property.get("RentLow").asDouble() * 52 * 100 / property.get("EstimateHigh").asDouble())));
        }
        return out;
    }

    /** Schools within 3 km of the listing, nearest first; the listing is in a school's zone within its radius. */
    private Object schools(Call call) {
        ObjectNode listing = listing(call.path(1));
        List<ObjectNode> schools = new ArrayList<>();
        for (JsonNode school : server.data.get("schools")) {
            double metres = metres(listing.path("Latitude").asDouble(), listing.path("Longitude").asDouble(),
                    school.get("Latitude").asDouble(), school.get("Longitude").asDouble());
            if (metres <= 3000) {
                ObjectNode out = school.deepCopy();
                out.remove(List.of("Latitude", "Longitude", "ZoneRadius"));
                out.set("Location", object("Latitude", school.get("Latitude").asDouble(),
                        "Longitude", school.get("Longitude").asDouble(), "Accuracy", 1));
                // Every school is reported as co-educational, and two lines below with an empty
                // list of zone boundary polygons, whatever the data holds. In a real schools
                // listing, gender and zone boundaries differ from school to school, and zoning
                // follows those boundaries rather than the plain radius test used here.
                out.put("GenderDescription", "Co-educational");
                out.put("DistanceFromProperty", Math.round(metres));
                out.set("Zones", StandInServer.JSON.valueToTree(List.of(object("InZone", metres <= school.get("ZoneRadius").asDouble(),
                        "AgeGroups", school.get("AgeGroups"), "EncodedBoundaryPolygons", List.of()))));
                schools.add(out);
            }
        }
        schools.sort(Comparator.comparingDouble(school -> school.get("DistanceFromProperty").asDouble()));
        return object("ZoningCalculated", true, "Schools", schools);
    }

    /**
     * Travel times from the listing to the place asked about and to each of the member's saved places, by the
     * distance over a plain speed for the way of travel.
     */
    /** The ways of travel by the ids that saved places keep, named as the app's commute requests name them. */
    private static final String[] TRANSPORT = {"driving", "walking", "public_transport", "cycling"};
    /** The label type id of a place that the member hasn't labelled (Home 0, Work 1 ... Custom 5). */
    private static final int NOT_SPECIFIED = 6;

    private Object commute(Call call) {
        ObjectNode listing = listing(call.path(1));
        JsonNode asked = call.json();
        ObjectNode member = call.member();
        List<ObjectNode> saved = new ArrayList<>();
        if (member != null) {
            for (ObjectNode place : server.members.state(member).savedAddresses.values()) {
                // a saved place keeps its way of travel as the app's transport mode id
                int mode = place.path("PreferredTransport").asInt(0);
                String transport = mode >= 0 && mode < TRANSPORT.length ? TRANSPORT[mode] : TRANSPORT[0];
                saved.add(travel(listing, place.path("Address").asText(), place.path("AddressId").asText(),
                        place.get("Latitude").asDouble(), place.get("Longitude").asDouble(), transport,
                        place.path("Label").asText(place.path("Address").asText()), place.path("LabelType").asInt(NOT_SPECIFIED)));
            }
        }
        ObjectNode out = object("PoiLdpResults", saved, "AllPoiResults", saved);
        if (asked.hasNonNull("commuteLatitude") && asked.get("commuteLatitude").asDouble() != 0) {
            ObjectNode place = member == null ? null : server.members.state(member).savedAddresses.get(asked.path("commuteAddressId").asText());
            out.set("SearchedPoi", travel(listing, asked.path("commuteAddress").asText(), asked.path("commuteAddressId").asText(),
                    asked.get("commuteLatitude").asDouble(), asked.get("commuteLongitude").asDouble(),
                    asked.path("commuteTransport").asText("driving"), asked.path("commuteAddressLabel").asText(),
                    place == null ? NOT_SPECIFIED : place.path("LabelType").asInt(NOT_SPECIFIED)));
        }
        return out;
    }

    private static ObjectNode travel(ObjectNode listing, String address, String addressId, double lat, double lng,
                                     String transport, String title, int labelType) {
        String mode = transport.toLowerCase();
        double kmPerHour = mode.contains("walk") ? 5 : mode.contains("cycl") || mode.contains("bicy") || mode.contains("bike") ? 15
                : mode.contains("transit") || mode.contains("public") || mode.contains("bus") ? 20 : mode.contains("driv") || mode.contains("car") ? 40 : -1;
        if (kmPerHour < 0) {
            throw new Fault(400, "InvalidParameter", "Unknown way of travel " + transport);
        }
        // The route is taken as the straight-line distance stretched by 1.3, at one fixed speed
        // per way of travel. For example, 10 km in a straight line by car gives 13 km at 40 km/h,
        // 19.5 minutes, rounded to 20. A live commute service routes over actual roads and
        // timetables.
        double km = metres(listing.path("Latitude").asDouble(), listing.path("Longitude").asDouble(), lat, lng) * 1.3 / 1000;
        int minutes = (int) Math.max(1, Math.round(km / kmPerHour * 60));
        return object("CommuteDuration", minutes * 60, "CommuteAddress", address, "CommuteAddressId", addressId,
                "CommuteLatitude", lat, "CommuteLongitude", lng, "CommuteTransport", transport, "CommuteLabelType", labelType,
                "Title", title, "SubTitle", minutes + " min");
    }

    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The partners' offers for the kind of listing (for sale or for rent), first in priority first. */
    private Object partnerCards(Call call) {
        String kind = listing(call.path(1)).has("RentPerWeek") ? "rent" : "sale";
        List<ObjectNode> cards = new ArrayList<>();
        for (ObjectNode card : list(server.data.get("partnerCards"))) {
            for (JsonNode wanted : card.get("For")) {
                if (wanted.asText().equals(kind)) {
                    cards.add(card.deepCopy().without("For"));
                }
            }
        }
        cards.sort(Comparator.comparingInt(card -> card.get("Priority").asInt()));
        return cards;
    }

    /** One page of an agent's reviews and testimonials, newest first, each with the home it was about. */
    private Object agentReviews(Call call) {
        String slug = call.path(1);
        boolean known = false;
        for (JsonNode agency : server.data.get("agencies")) {
            for (JsonNode agent : agency.get("Agents")) {
                known |= agent.get("UrlSlug").asText().equals(slug);
            }
        }
        if (!known) {
            throw new Fault(404, "AgentNotFound", "There is no agent " + slug);
        }
        int rows = call.queryInt("rows", 25);
        int page = call.queryInt("page", 1);
        if (rows < 1 || page < 1) {
            throw new Fault(400, "InvalidParameter", "page and rows start at 1");
        }
        List<ObjectNode> reviews = new ArrayList<>();
        for (ObjectNode review : list(server.data.get("agentReviews"))) {
            if (review.get("Agent").asText().equals(slug)) {
                reviews.add(review);
            }
        }
        reviews.sort(Comparator.comparingDouble((ObjectNode review) -> review.get("Date").asDouble()).reversed());
        List<ObjectNode> items = new ArrayList<>();
        for (ObjectNode review : reviews.subList(Math.min(reviews.size(), (page - 1) * rows), Math.min(reviews.size(), page * rows))) {
            ObjectNode item = review.deepCopy().without(List.of("Agent", "Date", "PropertyId"));
            item.put("CreatedDate", Sold.iso(review.get("Date").asDouble()));
            JsonNode home = server.sold.property(review.path("PropertyId").asText());
            if (home != null) {
                item.setAll(object("StreetAddress", home.get("Address").asText(), "Suburb", home.get("Suburb").asText(),
                        "State", home.get("City").asText(), "Bedrooms", home.get("Bedrooms").asInt(), "Bathrooms", home.get("Bathrooms").asInt(),
                        "ResultPrice", home.has("LastSalePrice") ? home.get("LastSalePrice").asDouble() : null,
                        "Coordinates", object("Latitude", home.get("Latitude").asDouble(), "Longitude", home.get("Longitude").asDouble())));
            }
            items.add(item);
        }
        return object("TotalCount", reviews.size(), "PageSize", rows, "TotalPages", (reviews.size() + rows - 1) / rows,
                "Page", page, "TotalCountTruncated", false, "List", items);
    }

    /**
     * Records what the app sent about a listing (an enquiry, complaint, appraisal or viewing request) once its
     * required fields are there, and acknowledges it.
     */
    private Object record(Call call, String kind, String... required) {
        if (call.path.groupCount() > 0) {
            listing(call.path(1));
        }
        for (String field : required) {
            call.required(field);
        }
        ObjectNode entry = call.json().deepCopy();
        entry.put("Kind", kind);
        entry.put("Received", date(System.currentTimeMillis()));
        if (call.path.groupCount() > 0) {
            entry.put("ListingId", call.path(1));
        }
        synchronized (received) {
            received.add(entry);
        }
        return success(kind + " received");
    }

    /** Renti's answer to a viewing request or an enquiry: its success and its description, as the others'. */
    private Object renti(Call call, String kind, String... required) {
        return record(call, kind, required);
    }

    private Object engagement(Call call) {
        JsonNode events = call.json().path("ListingEngagementEvents");
        if (!events.isArray()) {
            throw new Fault(400, "MissingField", "ListingEngagementEvents is required");
        }
        return object("SuccessfulEvents", events.size(), "Errors", List.of());
    }

    /** The listing's coming open homes, each a viewing time with its own id. */
    private List<ObjectNode> viewingTimes(ObjectNode listing) {
        List<ObjectNode> times = new ArrayList<>();
        JsonNode openHomes = listing.path("OpenHomes");
        for (int i = 0; i < openHomes.size(); i++) {
            if (openHomes.get(i).get("End").asDouble() > daysNow()) {
                times.add(object("ViewingId", listing.get("ListingId").asInt() % 100000 * 10 + i,
                        "ViewingTime", date(millis(openHomes.get(i).get("Start").asDouble()))));
            }
        }
        return times;
    }

    private Object book(Call call) {
        ObjectNode member = call.requireMember();
        String listingId = call.required("ListingId");
        int viewingId = call.json().path("ViewingId").asInt();
        for (ObjectNode time : viewingTimes(listing(listingId))) {
            if (time.get("ViewingId").asInt() == viewingId) {
                List<ObjectNode> bookings = server.members.state(member).bookings;
                bookings.removeIf(booking -> booking.get("ListingId").asText().equals(listingId));
                bookings.add(object("ViewingId", viewingId, "ViewingTime", time.get("ViewingTime").asText(), "ListingId", listingId));
                return object("Success", true, "Description", "Your viewing is booked", "ValidationErrors", List.of());
            }
        }
        return object("Success", false, "Description", "That viewing time is not available",
                "ValidationErrors", List.of(object("Message", "Choose one of the listing's viewing times")));
    }

    private Object cancelBooking(Call call) {
        String listingId = call.required("ListingId");
        boolean removed = server.members.state(call.requireMember()).bookings
                .removeIf(booking -> booking.get("ListingId").asText().equals(listingId));
        if (!removed) {
            throw new Fault(404, "NotFound", "There is no booking for listing #" + listingId);
        }
        return object("Success", true, "Description", "Your booking is cancelled", "ValidationErrors", List.of());
    }

    private Object rentiTimes(Call call) {
        ObjectNode listing = listing(call.path(1));
        List<ObjectNode> times = new ArrayList<>();
        for (JsonNode openHome : listing.path("OpenHomes")) {
            if (openHome.get("End").asDouble() > daysNow()) {
                times.add(object("StartTime", date(millis(openHome.get("Start").asDouble())),
                        "EndTime", date(millis(openHome.get("End").asDouble()))));
            }
        }
        boolean rental = listing.has("RentPerWeek");
        return object("WaitlistSupported", rental, "ViewingRequestsSupported", rental, "ViewingTimes", times);
    }

    private Object agentUpdates(Call call) {
        ObjectNode listing = listing(call.path(1));
        ObjectNode agency = agency(listing.path("AgencyId").asInt());
        List<ObjectNode> updates = new ArrayList<>();
        int id = 1;
        for (JsonNode update : listing.path("AgentUpdates")) {
            updates.add(object("AgentUpdateId", id++, "Message", update.get("Message").asText(),
                    "Date", Sold.iso(update.get("Date").asDouble()),
                    "AgentPhotoUrl", agency == null ? null : agency.get("Agents").get(0).get("Photo").asText()));
        }
        return object("Updates", updates, "Limit", 10);
    }

    /** A plain image of one colour, taken from the photo's id, in place of the photo. */
    private Object photo(Call call) throws IOException {
        int size = switch (call.path(2)) {
            case "thumbnail" -> 80;
            case "list", "medium" -> 320;
            default -> 640;
        };
        BufferedImage image = new BufferedImage(size, size * 2 / 3, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x406080 | (call.path(1).hashCode() & 0x3f3f3f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        call.exchange.getResponseHeaders().set("Content-Type", "image/png");
        call.exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = call.exchange.getResponseBody()) {
            png.writeTo(out);
        }
        return StandInServer.WRITTEN;
    }
}
