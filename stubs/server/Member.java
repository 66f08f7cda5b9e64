package server;

import static server.StandInServer.date;
import static server.StandInServer.list;
import static server.StandInServer.object;
import static server.StandInServer.success;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import server.StandInServer.Call;
import server.StandInServer.Fault;

/**
 * The stand-in's member side (part of the stand-in server, see {@link StandInServer}): the signed-in member's
 * summary and public profile, account changes (name, phone, email, password, password reset), statement, watchlist
 * and collections, notes and notification preferences; sign-up with the email availability check. Each member's
 * state starts from data.json and lives in memory for the run.
 */
final class Member {

    /** What a member changes during the run. */
    static final class State {
        final Set<String> watchlist = new LinkedHashSet<>();
        final Map<String, String> watchlistAdded = new ConcurrentHashMap<>();
        final Map<String, ObjectNode> notes = new ConcurrentHashMap<>();
        final List<ObjectNode> savedSearches = new ArrayList<>();
        final List<ObjectNode> recentSearches = new ArrayList<>();
        final Set<Integer> favouriteSellers = new LinkedHashSet<>();
        final Map<String, String> trackedHomes = new LinkedHashMap<>();
        final Map<String, ArrayNode> notificationPreferences = new ConcurrentHashMap<>();
        final List<ObjectNode> bookings = new ArrayList<>();
        final Set<Integer> blacklist = new LinkedHashSet<>();
        final Map<String, ObjectNode> savedAddresses = new LinkedHashMap<>();
        final Map<Integer, ObjectNode> deliveryAddresses = new LinkedHashMap<>();
        ObjectNode sellingPreferences;
        ObjectNode paymentInstructions;
        String photoUrl;
        volatile boolean allowDataSharing;
        volatile boolean inTrade;
    }

    private final StandInServer server;
    private final Map<String, State> states = new ConcurrentHashMap<>();
    private final Map<String, String> resetTokens = new ConcurrentHashMap<>();
    /** The share links' tokens: the collection and the role that whoever joins by it gets. */
    private final Map<String, String[]> shareTokens = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(60000);
    private final Collections collections = new Collections();

    Member(StandInServer server) {
        this.server = server;
    }

    State state(ObjectNode member) {
        return states.computeIfAbsent(member.get("MemberId").asText(), id -> {
            State state = new State();
            member.path("Watchlist").forEach(listingId -> {
                state.watchlist.add(listingId.asText());
                state.watchlistAdded.put(listingId.asText(), date(Listings.millis(-4)));
            });
            list(member.get("SavedSearches")).forEach(search -> state.savedSearches.add(search.deepCopy()));
            member.path("TrackedHomes").forEach(home -> state.trackedHomes.put(home.get("PropertyId").asText(), home.get("Reason").asText()));
            return state;
        });
    }

    /** The homes that the members track, each once for every member who tracks it. */
    List<String> trackedHomes() {
        List<String> homes = new ArrayList<>();
        list(server.data.get("members")).forEach(member -> homes.addAll(state(member).trackedHomes.keySet()));
        return homes;
    }

    void routes(StandInServer routes) {
        routes.route("GET", "/v1/MyFenreVel/Summary\\.json", call -> summary(call.requireMember(),
                !"false".equals(call.query.get("return_member_profile"))));
        routes.route("GET", "/v1/Member/(\\d+)/Profile\\.json", this::profile);
        routes.route("GET", "/v1/Member/Id\\.json", this::memberId);
        routes.route("GET", "/v1/Member/(\\d+)/FeedbackCount\\.json", call -> feedbackCount(call, feedbackOf(call)));
        routes.route("GET", "/v1/Member/(\\d+)/Feedback\\.json", this::feedback);
        routes.route("GET", "/v1/Advertising/DataSharing/Preferences\\.json", call -> object("OptedInByDefault", false,
                "AllowDataSharing", state(call.requireMember()).allowDataSharing, "Token", call.requireMember().get("MemberId").asText()));
        routes.route("POST", "/v1/Advertising/DataSharing/AllowDataSharing\\.json", call -> {
            JsonNode allow = call.json().get("AllowDataSharing");
            if (allow == null || !allow.isBoolean()) {
                throw new Fault(400, "MissingField", "AllowDataSharing is required");
            }
            state(call.requireMember()).allowDataSharing = allow.asBoolean();
            return success(allow.asBoolean() ? "Data sharing allowed" : "Data sharing stopped");
        });
        routes.route("POST", "/v1/member/email/availabilitycheck\\.json",
                call -> object("IsEmailAvailable", byEmail(call.required("Email")) == null));
        routes.route("POST", "/v1/Validation/Email\\.json",
                call -> object("Success", call.required("EmailAddress").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")));
        routes.route("POST", "/v1/Member/CreateBasic\\.json", this::createMember);
        routes.route("POST", "/v1/Member/Create\\.json", call -> {
            if (!call.json().path("AcceptTermsAndConditions").asBoolean()) {
                throw new Fault(400, "TermsNotAccepted", "Please accept the terms and conditions");
            }
            String nickname = call.required("UserName");
            if (list(server.data.get("members")).stream().anyMatch(member -> member.get("Nickname").asText().equalsIgnoreCase(nickname))) {
                throw new Fault(400, "UserNameTaken", "The username " + nickname + " is taken");
            }
            ObjectNode member = (ObjectNode) createMember(call);
            server.auth.memberById(member.get("NewMemberId").asText()).put("Nickname", nickname);
            return success("Welcome, " + nickname);
        });
        routes.route("GET", "/v1/property/membercontext/savedaddresses\\.json", call -> {
            List<ObjectNode> addresses = new ArrayList<>(state(call.requireMember()).savedAddresses.values());
            return object("Addresses", addresses, "TotalCount", addresses.size());
        });
        routes.route("POST", "/v1/property/membercontext/savedaddresses\\.json", this::saveAddress);
        routes.route("DELETE", "/v1/property/membercontext/savedaddresses/([\\w-]+)\\.json", call -> {
            if (state(call.requireMember()).savedAddresses.remove(call.path(1)) == null) {
                throw new Fault(404, "NotFound", "There is no saved address " + call.path(1));
            }
            return new StandInServer.Reply(200, "application/json", "", Map.of());
        });
        routes.route("POST", "/v1/Member/Edit\\.json", this::edit);
        routes.route("POST", "/v1/MyFenreVel/UpdateEmailAddress\\.json", this::updateEmail);
        routes.route("POST", "/v1/MyFenreVel/UpdatePassword\\.json", this::updatePassword);
        routes.route("POST", "/v1/MyFenreVel/SendPasswordReset\\.json", this::sendPasswordReset);
        routes.route("POST", "/v1/MyFenreVel/ResetPassword\\.json", this::resetPassword);
        routes.route("GET", "/v1/MyFenreVel/MemberLedger/(\\w+)\\.json", this::ledger);
        routes.route("GET", "/v1/MyFenreVel/FeeDiscounts\\.json", this::feeDiscounts);
        routes.route("POST", "/v1/MyFenreVel/Blacklist/Add\\.json", call -> {
            state(call.requireMember()).blacklist.add(Integer.valueOf(call.required("MemberId")));
            return success("The member was added to your blacklist");
        });
        routes.route("POST", "/v1/MyFenreVel/WatchList/Add\\.json", call -> watch(call, call.required("ListingId")));
        routes.route("POST", "/v1/MyFenreVel/WatchList/(\\d+)\\.json", call -> watch(call, call.path(1)));
        routes.route("DELETE", "/v1/MyFenreVel/WatchList/(\\d+)\\.json", this::unwatch);
        routes.route("GET", "/v1/MyFenreVel/Watchlist/(\\w+)\\.json", this::watchlist);
        routes.route("GET", "/v1/MyFenreVel/Notes/(\\d+)\\.json", this::note);
        routes.route("POST", "/v1/MyFenreVel/Notes\\.json", this::saveNote);
        routes.route("DELETE", "/v1/MyFenreVel/Notes/(\\d+)/(\\d+)/(\\d+)\\.json", this::deleteNote);
        routes.route("GET", "/v1/PushNotification/Preferences/(\\w+)\\.json", call -> preferences(call, call.path(1)));
        routes.route("POST", "/v1/PushNotification/Preferences/Register\\.json", call -> {
            call.requireMember();
            return success("Registered for push notifications");
        });
        routes.route("POST", "/v1/PushNotification/Preferences/(\\w+)\\.json", this::updatePreferences);
        collections.routes(routes);
    }

    // ---- the member ----

    private ObjectNode byEmail(String email) {
        for (ObjectNode member : list(server.data.get("members"))) {
            if (member.get("Email").asText().equalsIgnoreCase(email.trim())) {
                return member;
            }
        }
        return null;
    }

    private ObjectNode summary(ObjectNode member, boolean withProfile) {
        return object("MemberId", member.get("MemberId").asLong(), "Nickname", member.get("Nickname").asText(),
                "Email", member.get("Email").asText(), "FirstName", member.path("FirstName").asText(),
                "LastName", member.path("LastName").asText(), "Gender", member.path("Gender").asInt(0),
                "MobilePhoneNumber", member.path("MobilePhoneNumber").asText(null),
                "LandlinePhoneNumber", member.path("LandlinePhoneNumber").asText(null),
                "DateJoined", date(Listings.millis(member.path("DateJoined").asDouble())),
                "ClosestLocality", member.path("ClosestLocality").asText(null),
                "ClosestDistrict", member.path("ClosestDistrict").asText(null),
                "ClosestDistrictId", member.path("ClosestDistrictId").asInt(), "Balance", member.path("Balance").asDouble(),
                "WatchListCount", state(member).watchlist.size(), "IsAuthenticated", true, "IsInTrade", state(member).inTrade,
                "MemberProfile", withProfile ? profile(member) : null);
    }

    ObjectNode publicMember(ObjectNode member) {
        return object("MemberId", member.get("MemberId").asText(), "Nickname", member.get("Nickname").asText(),
                "DateJoined", date(Listings.millis(member.path("DateJoined").asDouble())),
                "Suburb", member.path("Suburb").asText(null), "Region", member.path("ClosestLocality").asText(null),
                "IsAuthenticated", true,
                "UniquePositive", list(member.get("Feedback")).stream().filter(entry -> entry.path("Rating").asInt() > 0).count(),
                "UniqueNegative", list(member.get("Feedback")).stream().filter(entry -> entry.path("Rating").asInt() < 0).count(),
                "FeedbackCount", list(member.get("Feedback")).stream().mapToInt(entry -> Integer.signum(entry.path("Rating").asInt())).sum());
    }

    private Object profile(Call call) {
        ObjectNode member = server.auth.memberById(call.path(1));
        if (member == null) {
            throw new Fault(404, "MemberNotFound", "There is no member " + call.path(1));
        }
        return profile(member);
    }

    private ObjectNode profile(ObjectNode member) {
        return object("Member", publicMember(member), "FirstName", member.path("FirstName").asText(null), "Photo", state(member).photoUrl);
    }

    /** The feedback that the member in the path has received: their "Feedback" in data.json, newest first. */
    private List<ObjectNode> feedbackOf(Call call) {
        ObjectNode member = server.auth.memberById(call.path(1));
        if (member == null) {
            throw new Fault(404, "MemberNotFound", "There is no member " + call.path(1));
        }
        List<ObjectNode> feedback = list(member.get("Feedback"));
        feedback.sort(Comparator.comparingDouble((ObjectNode entry) -> entry.path("Date").asDouble()).reversed());
        return feedback;
    }

    private ObjectNode feedbackCount(Call call, List<ObjectNode> feedback) {
        long positive = feedback.stream().filter(entry -> entry.path("Rating").asInt() > 0).count();
        long negative = feedback.stream().filter(entry -> entry.path("Rating").asInt() < 0).count();
        return object("TotalCount", positive - negative, "TotalPositive", positive, "UniquePositive", positive,
                "TotalNeutral", feedback.size() - positive - negative, "TotalNegative", negative, "UniqueNegative", negative,
                "TwoMonthListingCount", 0, "IsAuthenticated", true,
                "DateJoined", date(Listings.millis(server.auth.memberById(call.path(1)).path("DateJoined").asDouble())),
                "LastLoggedIn", date(Listings.millis(server.auth.memberById(call.path(1)).path("LastLoggedIn").asDouble())));
    }

    /** One page of a member's feedback; a rating of 1, 0 or -1 is positive, neutral or negative feedback. */
    private Object feedback(Call call) {
        List<ObjectNode> feedback = feedbackOf(call);
        int rows = call.queryInt("rows", 25);
        int page = call.queryInt("page", 1);
        if (rows < 1 || page < 1) {
            throw new Fault(400, "InvalidParameter", "page and rows start at 1");
        }
        List<ObjectNode> items = new ArrayList<>();
        for (ObjectNode entry : feedback.subList(Math.min(feedback.size(), (page - 1) * rows), Math.min(feedback.size(), page * rows))) {
            int rating = entry.path("Rating").asInt();
            // the giver as the stand-in shows a member elsewhere, with the feedback that they have received
            ObjectNode giver = server.auth.memberById(entry.path("From").path("MemberId").asText());
            items.add(object("FeedbackId", entry.path("FeedbackId").asText(), "ListingId", entry.path("ListingId").asText(null),
                    "FeedbackType", rating > 0 ? 1 : rating < 0 ? 0 : 2, "FeedbackFrom", publicMember(giver != null ? giver : (ObjectNode) entry.get("From")),
                    "DateEntered", date(Listings.millis(entry.path("Date").asDouble())), "Text", entry.path("Text").asText(),
                    "IsSeller", entry.path("IsSeller").asBoolean()));
        }
        return object("TotalCount", feedback.size(), "Page", page, "PageSize", items.size(), "FeedbackItems", items,
                "FeedbackCount", feedbackCount(call, feedback));
    }

    private Object memberId(Call call) {
        String nickname = call.query("nickname", "");
        for (ObjectNode member : list(server.data.get("members"))) {
            if (member.get("Nickname").asText().equalsIgnoreCase(nickname)) {
                return object("Id", member.get("MemberId").asInt(), "Suggestion",
                        "true".equals(call.query.get("return_suggestion")) ? nickname + (ids.incrementAndGet() % 1000) : null);
            }
        }
        return object("Id", 0);
    }

    private Object createMember(Call call) {
        String email = call.required("EmailAddress");
        String password = call.required("Password");
        if (byEmail(email) != null) {
            throw new Fault(400, "EmailTaken", "There is already a member with the email " + email);
        }
        if (password.length() < 8) {
            throw new Fault(400, "PasswordTooShort", "Your password needs at least 8 characters");
        }
        int memberId = ids.incrementAndGet() + 4000000;
        ObjectNode member = object("MemberId", memberId, "Nickname", email.substring(0, email.indexOf('@')) + memberId % 1000,
                "Email", email, "Password", password, "FirstName", call.required("FirstName"),
                "LastName", call.required("LastName"), "DateJoined", Listings.daysNow());
        // the full sign-up's phones, gender, closest town and suburb, kept as the member's own
        details(member, call.json());
        if (call.json().hasNonNull("Suburb")) {
            member.put("Suburb", call.json().get("Suburb").asText());
        }
        synchronized (server.data) {
            ((ArrayNode) server.data.get("members")).add(member);
        }
        return object("NewMemberId", memberId);
    }

    /** Saves a place of the member's (new, or changed when it names its id), with its coordinates. */
    private Object saveAddress(Call call) {
        ObjectNode member = call.requireMember();
        JsonNode body = call.json();
        call.required("Address");
        if (!body.path("Latitude").isNumber() || !body.path("Longitude").isNumber()) {
            throw new Fault(400, "MissingField", "A saved address needs its latitude and longitude");
        }
        Map<String, ObjectNode> addresses = state(member).savedAddresses;
        String id = body.path("AddressId").asText("");
        ObjectNode existing = id.isEmpty() ? null : addresses.get(id);
        if (!id.isEmpty() && existing == null) {
            throw new Fault(404, "NotFound", "There is no saved address " + id);
        }
        ObjectNode address = ((ObjectNode) body).deepCopy();
        address.put("AddressId", id.isEmpty() ? UUID.randomUUID().toString() : id);
        address.put("CreatedAt", existing != null ? existing.get("CreatedAt").asText() : java.time.Instant.now().toString());
        address.put("UpdatedAt", java.time.Instant.now().toString());
        addresses.put(address.get("AddressId").asText(), address);
        return address;
    }

    private Object edit(Call call) {
        ObjectNode member = call.requireMember();
        JsonNode body = call.json();
        for (String field : new String[]{"FirstName", "LastName"}) {
            if (body.hasNonNull(field)) {
                if (body.get(field).asText().isBlank()) {
                    throw new Fault(400, "MissingField", field + " can't be blank");
                }
                member.put(field, body.get(field).asText().trim());
            }
        }
        details(member, body);
        if (body.hasNonNull("UserName")) {
            String nickname = body.get("UserName").asText().trim();
            if (list(server.data.get("members")).stream().anyMatch(other -> other != member
                    && other.get("Nickname").asText().equalsIgnoreCase(nickname))) {
                throw new Fault(400, "UserNameTaken", "The username " + nickname + " is taken");
            }
            member.put("Nickname", nickname);
        }
        return success("Your details have been updated");
    }

    /** Keeps the phones (the mobile first), the gender and the closest town that a request carries. */
    private void details(ObjectNode member, JsonNode body) {
        if (body.has("PhoneNumbers") && body.get("PhoneNumbers").size() > 0) {
            member.put("MobilePhoneNumber", body.get("PhoneNumbers").get(0).asText());
            member.put("LandlinePhoneNumber", body.get("PhoneNumbers").path(1).asText(""));
        }
        if (body.hasNonNull("Gender")) {
            if (body.get("Gender").asInt(-1) < 0 || body.get("Gender").asInt() > 3) {
                throw new Fault(400, "InvalidParameter", "Unknown gender " + body.get("Gender"));
            }
            member.put("Gender", body.get("Gender").asInt());
        }
        if (body.hasNonNull("ClosestTownId")) {
            closestDistrict(member, body.get("ClosestTownId").asInt());
        }
    }

    /** Makes the district with the id (from the localities of data.json) the member's closest. */
    private void closestDistrict(ObjectNode member, int districtId) {
        for (JsonNode region : server.data.get("localities")) {
            for (JsonNode district : region.get("Districts")) {
                if (district.get("DistrictId").asInt() == districtId) {
                    member.put("ClosestDistrictId", districtId);
                    member.put("ClosestDistrict", district.get("Name").asText());
                    member.put("ClosestLocality", region.get("Name").asText());
                    return;
                }
            }
        }
        throw new Fault(400, "InvalidParameter", "There is no district " + districtId);
    }

    private Object updateEmail(Call call) {
        ObjectNode member = call.requireMember();
        String email = call.required("EmailAddress");
        if (!member.get("Password").asText().equals(call.json().path("Password").asText())) {
            throw new Fault(400, "IncorrectPassword", "The password is incorrect");
        }
        ObjectNode holder = byEmail(email);
        if (holder != null && holder != member) {
            throw new Fault(400, "EmailTaken", "There is already a member with the email " + email);
        }
        member.put("Email", email.trim());
        return success("Your email address has been updated");
    }

    private Object updatePassword(Call call) {
        ObjectNode member = call.requireMember();
        JsonNode body = call.json();
        if (!member.get("Password").asText().equals(body.path("OldPassword").asText())) {
            throw new Fault(400, "IncorrectPassword", "Your current password is incorrect");
        }
        String password = call.required("NewPassword");
        if (password.length() < 8) {
            throw new Fault(400, "PasswordTooShort", "Your password needs at least 8 characters");
        }
        member.put("Password", password);
        return success("Your password has been updated");
    }

    /** Issues a reset token for a member's email; the answer doesn't tell whether the email is a member's. */
    private Object sendPasswordReset(Call call) {
        String email = call.required("EmailAddress");
        if (byEmail(email) != null) {
            resetTokens.put(email.trim().toLowerCase(), UUID.randomUUID().toString());
        }
        return success("If " + email + " belongs to a member, we've emailed instructions to reset the password");
    }

    String resetToken(String email) {
        return resetTokens.get(email.toLowerCase());
    }

    private Object resetPassword(Call call) {
        String email = call.required("EmailAddress").trim().toLowerCase();
        String token = resetTokens.get(email);
        if (token == null || !token.equals(call.required("Token"))) {
            throw new Fault(400, "InvalidToken", "This password reset link is not valid any more");
        }
        String password = call.required("NewPassword");
        if (password.length() < 8) {
            throw new Fault(400, "PasswordTooShort", "Your password needs at least 8 characters");
        }
        byEmail(email).put("Password", password);
        resetTokens.remove(email);
        return success("Your password has been reset");
    }

    /** The fee types by their code, as the app names them in a request's fee_type. */
    private static final List<String> FEE_TYPES = List.of("NotSpecified", "SuccessFee", "Gallery", "Feature",
            "FeatureCombo", "SuperFeature", "Subtitle", "Reserve", "TenDays", "EndDate");

    /** The member's fee discounts, of the fee type and applying to the category that the query names, if it does. */
    private Object feeDiscounts(Call call) {
        String feeType = call.query("fee_type", null);
        int type = feeType == null ? -1 : FEE_TYPES.indexOf(feeType);
        if (feeType != null && type < 0) {
            throw new Fault(400, "InvalidParameter", "'" + feeType + "' is not a fee type");
        }
        String category = call.query("category", null);
        List<ObjectNode> discounts = new ArrayList<>();
        for (ObjectNode discount : list(call.requireMember().get("FeeDiscounts"))) {
            boolean inCategory = category == null;
            for (JsonNode applies : discount.path("Categories")) {
                inCategory |= applies.asText().equals(category);
            }
            if ((feeType == null || discount.get("Type").asInt() == type) && inCategory) {
                discounts.add(discount.deepCopy().without("Categories"));
            }
        }
        return discounts;
    }

    private Object ledger(Call call) {
        ObjectNode member = call.requireMember();
        String type = call.query("type", call.path(1));
        int rows = Math.max(1, call.queryInt("rows", 50));
        int page = Math.max(1, call.queryInt("page", 1));
        List<ObjectNode> items = new ArrayList<>();
        for (ObjectNode item : list(member.get("Ledger"))) {
            boolean debit = item.path("Debit").asDouble() > 0;
            if (type.equals("All") || type.equals("AllDebits") && debit || type.equals("AllCredits") && !debit
                    || type.equals("AccountCredits") && !debit) {
                ObjectNode copy = item.deepCopy();
                copy.put("Date", date(Listings.millis(item.get("Date").asDouble())));
                items.add(copy);
            }
        }
        java.util.Collections.reverse(items);
        List<ObjectNode> shown = items.subList(Math.min(items.size(), (page - 1) * rows), Math.min(items.size(), page * rows));
        return object("TotalCount", items.size(), "Page", page, "PageSize", shown.size(), "List", shown);
    }

    // ---- watchlist ----

    private Object watch(Call call, String listingId) {
        ObjectNode member = call.requireMember();
        server.listings.listing(listingId);
        State state = state(member);
        if (!state.watchlist.add(listingId)) {
            return success("This listing is already on your watchlist");
        }
        state.watchlistAdded.put(listingId, date(System.currentTimeMillis()));
        return success("The listing was added to your watchlist");
    }

    private Object unwatch(Call call) {
        State state = state(call.requireMember());
        String listingId = call.path(1);
        if (!state.watchlist.remove(listingId)) {
            throw new Fault(404, "NotOnWatchlist", "Listing #" + listingId + " is not on your watchlist");
        }
        collections.unwatch(call.requireMember().get("MemberId").asText(), listingId);
        return success("The listing was removed from your watchlist");
    }

    private Object watchlist(Call call) {
        ObjectNode member = call.requireMember();
        String filter = call.path(1);
        List<ObjectNode> listings = new ArrayList<>();
        for (String listingId : state(member).watchlist) {
            ObjectNode listing = server.listings.api(server.listings.listing(listingId), member);
            if (!filter.equalsIgnoreCase("OpenHomes") || listing.get("OpenHomes").size() > 0) {
                listings.add(listing);
            }
        }
        if (!filter.matches("(?i)All|OpenHomes|Current")) {
            throw new Fault(400, "InvalidParameter", "Unknown watchlist filter " + filter);
        }
        return object("TotalCount", listings.size(), "Page", 1, "PageSize", listings.size(), "List", listings);
    }

    // ---- notes ----

    private Object note(Call call) {
        ObjectNode note = state(call.requireMember()).notes.get(call.path(1));
        server.listings.listing(call.path(1));
        return note != null ? note : object("ListingId", call.path(1), "Text", "", "OfferId", 0);
    }

    private Object saveNote(Call call) {
        ObjectNode member = call.requireMember();
        String listingId = call.required("ListingId");
        server.listings.listing(listingId);
        String text = call.json().path("Text").asText("");
        if (text.isBlank()) {
            throw new Fault(400, "MissingField", "A note needs some text");
        }
        Map<String, ObjectNode> notes = state(member).notes;
        ObjectNode existing = notes.get(listingId);
        int noteId = existing != null ? existing.get("NoteId").asInt() : ids.incrementAndGet();
        ObjectNode note = object("NoteId", noteId, "ListingId", listingId, "Text", text, "OfferId", 0,
                "NoteDate", date(System.currentTimeMillis()), "Success", true, "Description", "Note saved");
        notes.put(listingId, note);
        return note;
    }

    private Object deleteNote(Call call) {
        Map<String, ObjectNode> notes = state(call.requireMember()).notes;
        ObjectNode note = notes.get(call.path(1));
        if (note == null || note.get("NoteId").asInt() != Integer.parseInt(call.path(2))) {
            throw new Fault(404, "NoteNotFound", "There is no note " + call.path(2) + " on listing #" + call.path(1));
        }
        notes.remove(call.path(1));
        return object("NoteId", note.get("NoteId").asInt(), "Success", true, "Description", "Note deleted");
    }

    // ---- notification preferences ----

    private ArrayNode channel(ObjectNode member, String channel) {
        return state(member).notificationPreferences.computeIfAbsent(channel.toLowerCase(),
                name -> member.path("NotificationPreferences").deepCopy());
    }

    private Object preferences(Call call, String channel) {
        return channel(call.requireMember(), channel);
    }

    /** Turns the named preferences on or off; the body lists them, each with its id and whether it is on. */
    private Object updatePreferences(Call call) {
        ArrayNode preferences = channel(call.requireMember(), call.path(1));
        JsonNode body = call.json();
        JsonNode updates = body.isArray() ? body : null;
        for (JsonNode field : body) {
            if (field.isArray()) {
                updates = field;
            }
        }
        if (updates == null) {
            throw new Fault(400, "MissingField", "The preferences to change are missing");
        }
        int changed = 0;
        for (JsonNode update : updates) {
            String id = update.has("Id") ? update.get("Id").asText() : update.path("id").asText();
            JsonNode enabled = update.has("IsEnabled") ? update.get("IsEnabled") : update.has("isEnabled")
                    ? update.get("isEnabled") : update.path("Enabled");
            for (JsonNode preference : preferences) {
                if (preference.get("Id").asText().equals(id)) {
                    ((ObjectNode) preference).put("IsEnabled", enabled.asBoolean());
                    changed++;
                }
            }
        }
        if (changed == 0) {
            throw new Fault(400, "UnknownPreference", "None of those notification preferences exist");
        }
        return success(changed + " notification preferences updated");
    }

    // ---- collections ----

    /**
     * Listing collections: the watchlist as the collection of all saved listings, and collections that members make
     * and share by link; whoever joins by the link gets the link's role: a collaborator fills the collection too, a
     * viewer only sees it. A collection's "Members" map each member's id to their role.
     */
    private final class Collections {
        static final String ALL_SAVED = "all_saved_listings";
        static final int VIEWER = 0;
        static final int COLLABORATOR = 1;
        static final int OWNER = 2;
        private final String[] roleNames = {"Viewer", "Collaborator", "Owner"};
        private final Map<String, ObjectNode> collections = new LinkedHashMap<>();

        void routes(StandInServer routes) {
            routes.route("GET", "/v1/ListingCollections\\.json", this::summaries);
            routes.route("POST", "/v1/ListingCollections\\.json", this::create);
            routes.route("GET", "/v1/ListingCollections/ShareSummary\\.json", this::shareSummary);
            routes.route("POST", "/v1/ListingCollections/Join\\.json", this::join);
            routes.route("GET", "/v1/ListingCollections/([\\w-]+)\\.json", this::collection);
            routes.route("POST", "/v1/ListingCollections/([\\w-]+)\\.json", call -> {
                ObjectNode collection = owned(call);
                collection.put("Name", name(call));
                collection.put("LastModified", date(System.currentTimeMillis()));
                return success("Collection renamed");
            });
            routes.route("DELETE", "/v1/ListingCollections/([\\w-]+)\\.json", call -> {
                collections.remove(owned(call).get("Id").asText());
                return success("Collection deleted");
            });
            routes.route("DELETE", "/v1/ListingCollections/([\\w-]+)/Access\\.json", call -> {
                ObjectNode collection = shared(call);
                if (isOwner(call, collection)) {
                    throw new Fault(400, "CollectionOwner", "You own this collection: delete it instead of leaving it");
                }
                ((ObjectNode) collection.get("Members")).remove(call.requireMember().get("MemberId").asText());
                return success("You have left the collection");
            });
            routes.route("POST", "/v1/ListingCollections/([\\w-]+)/ShareLink\\.json", this::shareLink);
            routes.route("POST", "/v1/ListingCollections/([\\w-]+)/Listings\\.json", call -> {
                ObjectNode collection = filled(call);
                add(call, collection, call.required("ListingId"));
                return summary(collection);
            });
            routes.route("POST", "/v1/ListingCollections/([\\w-]+)/Listings/BulkAdd\\.json", call -> {
                ObjectNode collection = filled(call);
                ids(call).forEach(listingId -> add(call, collection, listingId));
                return success("Listings added");
            });
            routes.route("POST", "/v1/ListingCollections/([\\w-]+)/Listings/BulkRemove\\.json", call -> {
                ObjectNode collection = filled(call);
                List<String> ids = ids(call);
                if (!remove(call, collection, ids::contains)) {
                    throw new Fault(404, "NotFound", "None of those listings are in this collection");
                }
                return success("Listings removed");
            });
            routes.route("DELETE", "/v1/ListingCollections/([\\w-]+)/Listings/(\\d+)\\.json", call -> {
                if (!remove(call, filled(call), call.path(2)::equals)) {
                    throw new Fault(404, "NotFound", "Listing #" + call.path(2) + " is not in this collection");
                }
                return success("Listing removed from the collection");
            });
        }

        /** Takes a listing off every collection, as it leaves the member's watchlist. */
        void unwatch(String memberId, String listingId) {
            collections.values().forEach(collection -> StandInServer.removeIf((ArrayNode) collection.get("Listings"), item -> item.get("ListingId").asText().equals(listingId)
                            && item.path("AddedByMemberId").asText().equals(memberId)));
        }

        private String name(Call call) {
            String name = call.required("Name").trim();
            if (name.length() > 50) {
                throw new Fault(400, "NameTooLong", "A collection name can have at most 50 characters");
            }
            return name;
        }

        private List<String> ids(Call call) {
            List<String> ids = new ArrayList<>();
            for (JsonNode field : call.json()) {
                if (field.isArray()) {
                    field.forEach(id -> ids.add(id.asText()));
                }
            }
            if (ids.isEmpty()) {
                throw new Fault(400, "MissingField", "The listing ids are missing");
            }
            return ids;
        }

        private boolean isOwner(Call call, ObjectNode collection) {
            return collection.get("CreatedByMemberId").asText().equals(call.requireMember().get("MemberId").asText());
        }

        private boolean isMember(Call call, ObjectNode collection) {
            return collection.get("Members").has(call.requireMember().get("MemberId").asText());
        }

        /** The collection named in the path, which the member owns or has joined. */
        private ObjectNode shared(Call call) {
            if (call.path(1).equals(ALL_SAVED)) {
                throw new Fault(400, "CollectionNotChangeable", "All saved listings is kept for you and can't be changed");
            }
            ObjectNode collection = collections.get(call.path(1));
            if (collection == null || !isMember(call, collection)) {
                throw new Fault(404, "CollectionNotFound", "There is no collection " + call.path(1));
            }
            return collection;
        }

        private ObjectNode owned(Call call) {
            ObjectNode collection = shared(call);
            if (!isOwner(call, collection)) {
                throw new Fault(403, "NotCollectionOwner", "Only the owner of the collection can do this");
            }
            return collection;
        }

        /** The collection in the path whose listings the member may change: all saved listings, or one they own or collaborate on. */
        private ObjectNode filled(Call call) {
            if (call.path(1).equals(ALL_SAVED)) {
                return allSaved(call.requireMember());
            }
            ObjectNode collection = shared(call);
            if (collection.get("Members").get(call.requireMember().get("MemberId").asText()).asInt() == VIEWER) {
                throw new Fault(403, "CollectionReadOnly", "You can see this collection but not change it");
            }
            return collection;
        }

        /**
         * Takes the listings that the test picks off the collection; off all saved listings, they leave the watchlist and
         * every collection. Whether any were taken off.
         */
        private boolean remove(Call call, ObjectNode collection, java.util.function.Predicate<String> test) {
            if (!collection.get("Id").asText().equals(ALL_SAVED)) {
                return StandInServer.removeIf((ArrayNode) collection.get("Listings"), item -> test.test(item.get("ListingId").asText()));
            }
            String memberId = call.requireMember().get("MemberId").asText();
            State state = state(call.requireMember());
            List<String> removed = state.watchlist.stream().filter(test).collect(java.util.stream.Collectors.toList());
            removed.forEach(listingId -> {
                state.watchlist.remove(listingId);
                unwatch(memberId, listingId);
            });
            return !removed.isEmpty();
        }

        private void add(Call call, ObjectNode collection, String listingId) {
            server.listings.listing(listingId);
            ObjectNode member = call.requireMember();
            State state = state(member);
            if (state.watchlist.add(listingId)) {
                state.watchlistAdded.put(listingId, date(System.currentTimeMillis()));
            }
            ArrayNode listings = (ArrayNode) collection.get("Listings");
            for (JsonNode item : listings) {
                if (item.get("ListingId").asText().equals(listingId)) {
                    return;
                }
            }
            listings.add(object("ListingId", listingId, "DateAdded", date(System.currentTimeMillis()),
                    "AddedByMemberId", member.get("MemberId").asText()));
            collection.put("LastModified", date(System.currentTimeMillis()));
        }

        private ObjectNode allSaved(ObjectNode member) {
            State state = state(member);
            ArrayNode listings = StandInServer.JSON.createArrayNode();
            state.watchlist.forEach(listingId -> listings.add(object("ListingId", listingId,
                    "DateAdded", state.watchlistAdded.get(listingId), "AddedByMemberId", member.get("MemberId").asText())));
            return object("Id", ALL_SAVED, "Name", "All saved listings", "CollectionType", 2, "Status", "Active",
                    "CreatedByMemberId", member.get("MemberId").asText(), "Members", Map.of(member.get("MemberId").asText(), OWNER),
                    "Listings", listings);
        }

        private ObjectNode sharing(ObjectNode collection, ObjectNode member) {
            return object("IsShared", collection.get("Members").size() > 1, "MemberCount", collection.get("Members").size(),
                    "AccessRole", roleNames[collection.get("Members").get(member.get("MemberId").asText()).asInt()]);
        }

        private ObjectNode summary(ObjectNode collection) {
            ObjectNode out = collection.deepCopy();
            ArrayNode listings = out.putArray("Listings");
            for (JsonNode item : collection.get("Listings")) {
                ObjectNode listing = server.listings.listing(item.get("ListingId").asText());
                listings.add(object("ListingId", item.get("ListingId").asText(), "DateAdded", item.get("DateAdded").asText(),
                        "AreaOfBusiness", 2, "ImageUrl", listing.path("Photos").size() == 0 ? null
                                : server.listings.photoUrl(listing.get("Photos").get(0).asText(), "list")));
            }
            out.remove("Members");
            return out;
        }

        private Object summaries(Call call) {
            ObjectNode member = call.requireMember();
            List<ObjectNode> summaries = new ArrayList<>();
            if (!"false".equals(call.query.get("provide_watchlist"))) {
                summaries.add(summary(allSaved(member)));
            }
            for (ObjectNode collection : collections.values()) {
                if (isMember(call, collection)) {
                    ObjectNode summary = summary(collection);
                    summary.set("Sharing", sharing(collection, member));
                    summaries.add(summary);
                }
            }
            return object("Collections", summaries);
        }

        private Object create(Call call) {
            ObjectNode member = call.requireMember();
            String id = UUID.randomUUID().toString();
            ObjectNode collection = object("Id", id, "Name", name(call), "CollectionType", 0, "Status", "Active",
                    "CreatedDate", date(System.currentTimeMillis()), "LastModified", date(System.currentTimeMillis()),
                    "CreatedByMemberId", member.get("MemberId").asText(), "Members", Map.of(member.get("MemberId").asText(), OWNER),
                    "Listings", List.of());
            collections.put(id, collection);
            return summary(collection);
        }

        /** A collection with one page of its listings, filtered and sorted as asked. */
        private Object collection(Call call) {
            ObjectNode member = call.requireMember();
            ObjectNode collection = call.path(1).equals(ALL_SAVED) ? allSaved(member) : shared(call);
            List<ObjectNode> items = new ArrayList<>();
            String filter = call.query("filter_by", "All");
            for (JsonNode item : collection.get("Listings")) {
                ObjectNode listing = server.listings.api(server.listings.listing(item.get("ListingId").asText()), member);
                if (filter.equalsIgnoreCase("OpenHomes") && listing.get("OpenHomes").size() == 0) {
                    continue;
                }
                items.add(object("ListingId", listing.get("ListingId").asText(), "DateAdded", item.get("DateAdded").asText(),
                        "AddedByMemberId", item.path("AddedByMemberId").asText(null), "AreaOfBusiness", 2,
                        "Title", listing.get("Title").asText(), "Subtitle", listing.path("Address").asText(null),
                        "PricePrimary", listing.path("PriceDisplay").asText(null), "ImageUrl", listing.path("PictureHref").asText(null),
                        "Location", listing.path("Suburb").asText() + ", " + listing.path("District").asText(),
                        "Category", listing.get("Category").asText(), "OpenHomes", listing.get("OpenHomes"),
                        "Note", listing.path("Note").asText(null), "NoteId", listing.has("NoteId") ? listing.get("NoteId").asInt() : null,
                        "Attributes", List.of(object("Name", "bedrooms", "Icon", "bedroom", "DisplayValue", listing.path("Bedrooms").asText()),
                                object("Name", "bathrooms", "Icon", "bathroom", "DisplayValue", listing.path("Bathrooms").asText())),
                        "EndDate", listing.get("EndDate").asText(), "StartDate", listing.get("StartDate").asText()));
            }
            String sort = call.query("sort_by", "ClosingSoon");
            Comparator<ObjectNode> order = switch (sort) {
                case "LatestAdded" -> Comparator.comparing((ObjectNode item) -> millis(item, "DateAdded")).reversed();
                case "LatestListed" -> Comparator.comparing((ObjectNode item) -> millis(item, "StartDate")).reversed();
                case "Category" -> Comparator.comparing(item -> item.get("Category").asText());
                case "Location" -> Comparator.comparing(item -> item.get("Location").asText());
                case "ClosingSoon" -> Comparator.comparing(item -> millis(item, "EndDate"));
                default -> throw new Fault(400, "InvalidParameter", "Unknown sort " + sort);
            };
            items.sort(order);
            int size = Math.max(1, call.queryInt("listing_page_size", 50));
            int page = Math.max(1, call.queryInt("listing_page", 1));
            List<ObjectNode> shown = items.subList(Math.min(items.size(), (page - 1) * size), Math.min(items.size(), page * size));
            ObjectNode out = collection.deepCopy();
            out.remove("Members");
            out.set("Listings", object("TotalCount", items.size(), "Page", page, "PageSize", shown.size(), "List", shown));
            out.set("FilterOptions", StandInServer.JSON.valueToTree(List.of(
                    object("Name", "All", "Value", "All", "Count", collection.get("Listings").size()),
                    object("Name", "Open homes", "Value", "OpenHomes"))));
            out.set("SortOptions", StandInServer.JSON.valueToTree(List.of(object("Name", "Closing soon", "Value", "ClosingSoon"),
                    object("Name", "Latest added", "Value", "LatestAdded"), object("Name", "Latest listings", "Value", "LatestListed"),
                    object("Name", "Category", "Value", "Category"), object("Name", "Location", "Value", "Location"))));
            out.set("Sharing", sharing(collection, member));
            return out;
        }

        private long millis(ObjectNode item, String field) {
            return Long.parseLong(item.get(field).asText().replaceAll("\\D", ""));
        }

        private Object shareLink(Call call) {
            ObjectNode collection = owned(call);
            int role = call.json().path("Role").asInt(COLLABORATOR);
            if (role != VIEWER && role != COLLABORATOR) {
                throw new Fault(400, "InvalidParameter", "A share link gives the role of a viewer (0) or collaborator (1)");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            shareTokens.put(token, new String[]{collection.get("Id").asText(), String.valueOf(role)});
            return object("ShareUrl", "https://www.fenrevel.co.nz/a/property/watchlist?token=" + token, "Token", token,
                    "ExpiresAt", date(Listings.millis(call.json().path("ExpiryDays").asInt(7))),
                    "CollectionId", collection.get("Id").asText(), "Role", role);
        }

        /** The collection and role of the share link whose token the request names. */
        private String[] byToken(Call call) {
            String[] link = shareTokens.get(call.query("token", ""));
            if (link == null || !collections.containsKey(link[0])) {
                throw new Fault(404, "InvalidToken", "This share link is not valid");
            }
            return link;
        }

        /** What a share link leads to; the role is the asking member's own in the collection, if they have one. */
        private Object shareSummary(Call call) {
            ObjectNode collection = collections.get(byToken(call)[0]);
            ObjectNode member = call.member();
            JsonNode role = member == null ? null : collection.get("Members").get(member.get("MemberId").asText());
            return object("Success", true, "Collection", object("CollectionId", collection.get("Id").asText(),
                    "CollectionName", collection.get("Name").asText(), "ItemCount", collection.get("Listings").size(),
                    "MembersCount", collection.get("Members").size(), "MemberRole", role,
                    "OwnerName", server.auth.memberById(collection.get("CreatedByMemberId").asText()).get("Nickname").asText()));
        }

        private Object join(Call call) {
            String[] link = byToken(call);
            ObjectNode collection = collections.get(link[0]);
            if (isMember(call, collection)) {
                throw new Fault(400, "AlreadyJoined", "You already have this collection");
            }
            ((ObjectNode) collection.get("Members")).put(call.requireMember().get("MemberId").asText(), Integer.parseInt(link[1]));
            return object("Success", true, "CollectionId", collection.get("Id").asText(),
                    "CollectionName", collection.get("Name").asText());
        }
    }
}
