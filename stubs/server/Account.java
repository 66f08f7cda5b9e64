package server;

import static server.StandInServer.list;
import static server.StandInServer.object;
import static server.StandInServer.success;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Base64;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import server.StandInServer.Call;
import server.StandInServer.Fault;

/**
 * The stand-in's account settings (part of the stand-in server, see {@link StandInServer}): the address look-up that
 * sign-up and the address picker use, over the addresses of data.json's properties; the member's delivery
 * addresses; selling preferences with the charities of data.json; the in-trade status; the payment instructions
 * template; the profile photo. Changes live in the member's state for the run.
 */
final class Account {

    /** The fields of an address that the app sends and reads back. */
    private static final String[] ADDRESS_FIELDS = {"Name", "Address1", "Address2", "Suburb", "City", "Postcode", "Country", "PhoneNumber"};

    private final StandInServer server;
    private final AtomicInteger addressIds = new AtomicInteger(90000);
    /** The members' uploaded photos by their id, as sent. */
    private final Map<Integer, byte[]> photos = new ConcurrentHashMap<>();

    Account(StandInServer server) {
        this.server = server;
    }

    void routes(StandInServer routes) {
        routes.route("GET", "/v1/Search/AddressSuggestions\\.json", this::suggestions);
        routes.route("GET", "/v1/Search/AddressDetails/([\\w-]+)\\.json", call -> address(property(call.path(1))));
        routes.route("POST", "/v1/MyFenreVel/DeliveryAddresses\\.json", call -> saveAddress(call, false));
        routes.route("PUT", "/v1/MyFenreVel/DeliveryAddresses\\.json", call -> saveAddress(call, true));
        routes.route("GET", "/v1/Charities\\.json", call -> server.data.get("charities"));
        routes.route("GET", "/v1/MyFenreVel/SellingPreferences\\.json", call -> sellingPreferences(call.requireMember()));
        routes.route("POST", "/v1/MyFenreVel/SellingPreferences\\.json", this::updateSellingPreferences);
        routes.route("POST", "/v1/MyFenreVel/InTrade\\.json", this::inTrade);
        routes.route("POST", "/v1/Photos/memberprofile\\.json", this::uploadPhoto);
        routes.route("GET", "/member-photos/(\\d+)\\.(\\w+)", this::photo);
        routes.route("GET", "/v1/MyFenreVel/PaymentInstructions\\.json", call -> {
            ObjectNode template = server.members.state(call.requireMember()).paymentInstructions;
            return template != null ? template : object("CopySeller", false);
        });
        routes.route("POST", "/v1/MyFenreVel/PaymentInstructions\\.json", call -> {
            server.members.state(call.requireMember()).paymentInstructions = object("Template", call.required("Template").trim(),
                    "CopySeller", call.json().path("CopySeller").asBoolean(false));
            return success("Your payment instructions have been saved");
        });
        routes.route("DELETE", "/v1/MyFenreVel/PaymentInstructions\\.json", call -> {
            Member.State state = server.members.state(call.requireMember());
            if (state.paymentInstructions == null) {
                throw new Fault(404, "NotFound", "You have no payment instructions to remove");
            }
            state.paymentInstructions = null;
            return success("Your payment instructions have been removed");
        });
    }

    // ---- address look-up ----

    private static String fullAddress(JsonNode property) {
        return property.get("Address").asText() + ", " + property.get("Suburb").asText() + ", "
                + property.get("City").asText() + " " + property.get("Postcode").asText();
    }

    /** The addresses that hold every word typed, by their property's id. */
    private Object suggestions(Call call) {
        String typed = call.query("address", "").toLowerCase(Locale.ROOT).trim();
        if (typed.isEmpty()) {
            throw new Fault(400, "MissingParameter", "Type part of an address to look up");
        }
        List<ObjectNode> found = new ArrayList<>();
        for (JsonNode property : server.data.get("properties")) {
            String address = fullAddress(property).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : typed.split("[^\\p{L}\\p{N}/]+")) {
                all &= address.contains(word);
            }
            if (all) {
                found.add(object("AddressId", property.get("PropertyId").asText(), "FullAddress", fullAddress(property)));
            }
        }
        return found;
    }

    private JsonNode property(String id) {
        for (JsonNode property : server.data.get("properties")) {
            if (property.get("PropertyId").asText().equalsIgnoreCase(id)) {
                return property;
            }
        }
        throw new Fault(404, "AddressNotFound", "There is no address " + id);
    }

    /** An address in the form that delivery addresses take (the Jackson and kotlinx models both read it). */
    private static ObjectNode address(JsonNode property) {
        return object("Id", property.get("PropertyId").asText(), "Address1", property.get("Address").asText(),
                "Suburb", property.get("Suburb").asText(), "City", property.get("City").asText(),
                "Postcode", property.get("Postcode").asText(), "Country", "New Zealand");
    }

    // ---- delivery addresses ----

    /** Adds a delivery address, or changes the saved one that the body's DeliveryAddressId names. */
    private Object saveAddress(Call call, boolean change) {
        Member.State state = server.members.state(call.requireMember());
        JsonNode body = call.json();
        int id;
        if (change) {
            id = body.path("DeliveryAddressId").asInt(-1);
            if (!state.deliveryAddresses.containsKey(id)) {
                throw new Fault(404, "AddressNotFound", "You have no delivery address " + body.path("DeliveryAddressId").asText());
            }
        } else {
            id = addressIds.incrementAndGet();
        }
        call.required("Address1");
        call.required("City");
        ObjectNode address = object("DeliveryAddressId", id);
        for (String field : ADDRESS_FIELDS) {
            if (body.hasNonNull(field)) {
                address.put(field, body.get(field).asText().trim());
            }
        }
        state.deliveryAddresses.put(id, address);
        ObjectNode out = success(change ? "Your address has been updated" : "Your address has been added");
        out.put("DeliveryAddressId", id);
        return out;
    }

    // ---- selling ----

    private ObjectNode sellingPreferences(ObjectNode member) {
        Member.State state = server.members.state(member);
        if (state.sellingPreferences == null) {
            state.sellingPreferences = object("OnlyAuthenticatedMembersCanBid", false, "DonationRecipient", 0,
                    "ShowPickUpLocation", false, "DefaultEnabledSellingMethods", List.of());
        }
        return state.sellingPreferences;
    }

    /**
     * Changes the preferences that the body gives: a donation goes to one of the charities (0 for none), and showing
     * a pick-up location needs a suburb, given now or before.
     */
    private Object updateSellingPreferences(Call call) {
        ObjectNode preferences = sellingPreferences(call.requireMember()).deepCopy();
        JsonNode body = call.json();
        if (body.hasNonNull("OnlyAuthenticatedMembersCanBid")) {
            preferences.put("OnlyAuthenticatedMembersCanBid", body.get("OnlyAuthenticatedMembersCanBid").asBoolean());
        }
        if (body.hasNonNull("DonationRecipient")) {
            int recipient = body.get("DonationRecipient").asInt();
            if (recipient != 0 && list(server.data.get("charities")).stream().noneMatch(charity -> charity.get("CharityType").asInt() == recipient)) {
                throw new Fault(400, "InvalidParameter", "There is no charity " + recipient);
            }
            preferences.put("DonationRecipient", recipient);
        }
        if (body.hasNonNull("PickUpSuburbId")) {
            preferences.set("PickUpLocation", pickUpLocation(body.get("PickUpSuburbId").asInt()));
        }
        if (body.hasNonNull("ShowPickUpLocation")) {
            if (body.get("ShowPickUpLocation").asBoolean() && !preferences.has("PickUpLocation")) {
                throw new Fault(400, "MissingField", "Choose the suburb to show as the pick-up location");
            }
            preferences.put("ShowPickUpLocation", body.get("ShowPickUpLocation").asBoolean());
        }
        server.members.state(call.requireMember()).sellingPreferences = preferences;
        return success("Your selling preferences have been updated");
    }

    private ObjectNode pickUpLocation(int suburbId) {
        for (JsonNode region : server.data.get("localities")) {
            for (JsonNode district : region.get("Districts")) {
                for (JsonNode suburb : district.get("Suburbs")) {
                    if (suburb.get("SuburbId").asInt() == suburbId) {
                        return object("SuburbId", suburbId, "SuburbName", suburb.get("Name").asText(),
                                "DistrictId", district.get("DistrictId").asInt(), "DistrictName", district.get("Name").asText(),
                                "RegionId", region.get("LocalityId").asInt(), "RegionName", region.get("Name").asText());
                    }
                }
            }
        }
        throw new Fault(400, "InvalidParameter", "There is no suburb " + suburbId);
    }

    // ---- profile photo ----

    /** Keeps the photo that the body carries (base64, jpg or png) as the member's profile photo. */
    private Object uploadPhoto(Call call) {
        String type = call.required("FileType").toLowerCase(Locale.ROOT).replace("jpeg", "jpg");
        if (!type.equals("jpg") && !type.equals("png")) {
            throw new Fault(400, "InvalidParameter", "A profile photo is a jpg or png, not " + type);
        }
        byte[] photo;
        try {
            photo = Base64.getDecoder().decode(call.required("PhotoData"));
        } catch (IllegalArgumentException e) {
            throw new Fault(400, "InvalidParameter", "The photo data is not base64");
        }
        int id = addressIds.incrementAndGet();
        photos.put(id, photo);
        String url = server.data.get("photoHost").asText() + "/member-photos/" + id + "." + type;
        server.members.state(call.requireMember()).photoUrl = url;
        ObjectNode urls = object("PhotoId", id);
        for (String size : new String[]{"Thumbnail", "List", "Medium", "Gallery", "Large", "FullSize"}) {
            urls.put(size, url);
        }
        return object("PhotoId", id, "PhotoUrls", urls);
    }

    private Object photo(Call call) throws IOException {
        byte[] photo = photos.get(Integer.parseInt(call.path(1)));
        if (photo == null) {
            throw new Fault(404, "NotFound", "There is no photo " + call.path(1));
        }
        call.exchange.getResponseHeaders().set("Content-Type", call.path(2).equals("png") ? "image/png" : "image/jpeg");
        call.exchange.sendResponseHeaders(200, photo.length);
        try (OutputStream out = call.exchange.getResponseBody()) {
            out.write(photo);
        }
        return StandInServer.WRITTEN;
    }

    /** Sets whether the member sells in trade (the body's IsInTrade), which their summary then shows. */
    private Object inTrade(Call call) {
        JsonNode body = call.json();
        JsonNode inTrade = body.has("IsInTrade") ? body.get("IsInTrade") : body.get("InTrade");
        if (inTrade == null || !inTrade.isBoolean()) {
            throw new Fault(400, "MissingField", "IsInTrade is required");
        }
        server.members.state(call.requireMember()).inTrade = inTrade.asBoolean();
        return success(inTrade.asBoolean() ? "You are now listed as in trade" : "You are no longer listed as in trade");
    }
}
