package server;

import static server.StandInServer.array;
import static server.StandInServer.date;
import static server.StandInServer.list;
import static server.StandInServer.object;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import server.StandInServer.Call;
import server.StandInServer.Fault;

/**
 * The stand-in's listing search (part of the stand-in server, see {@link StandInServer}): the searches of each
 * property category, filtered, sorted and paged by the parameters that the app sends, their search parameters,
 * suggestions, the price histogram and the home page recommendations; the member's recent searches (each search
 * that the member makes) and saved searches with their email and push frequencies.
 */
final class Search {

    /** Query parameters that shape the answer rather than choose listings; a recent or saved search leaves them out. */
    private static final List<String> NOT_FILTERS = Arrays.asList("page", "rows", "rsqid", "sort_order",
            "user_initiated", "return_metadata", "return_collections", "return_canonical", "return_did_you_mean",
            "return_super_features", "return_variants", "return_parameter_counts", "member_listing", "return_ads",
            "return_empty_categories");

    private final StandInServer server;
    private final AtomicInteger ids = new AtomicInteger(80000);

    Search(StandInServer server) {
        this.server = server;
    }

    void routes(StandInServer routes) {
        routes.route("GET", "/v1/Search/Property/Residential/Platinum\\.json",
                call -> search(call, "Residential", listing -> listing.path("IsFeatured").asBoolean()));
        routes.route("GET", "/v1/Search/Suggestions\\.json", this::suggestions);
        routes.route("GET", "/v1/Search/Property/PriceHistogram\\.json", this::histogram);
        routes.route("GET", "/v1/Search/RecentSearches\\.json", this::recentSearches);
        routes.route("GET", "/v1/search/property/residential/recommendations/hp\\.json", this::recommendations);
        routes.route("GET", "/v1/Search/LocationOptions\\.json", this::locationOptions);
        routes.route("GET", "/v1/Search/(?:Property/)?(\\w+)/SearchParameters\\.json", call -> parameters(call.path(1)));
        routes.route("GET", "/v1/Search/(?:Property/)?(\\w+)\\.json", call -> search(call, call.path(1), null));
        routes.route("DELETE", "/v1/Search/RecentSearches/([^/]+)\\.json", call -> {
            boolean removed = server.members.state(call.requireMember()).recentSearches
                    .removeIf(search -> search.get("Id").asText().equals(call.path(1)));
            if (!removed) {
                throw new Fault(404, "NotFound", "There is no recent search " + call.path(1));
            }
            return StandInServer.success("Recent search removed");
        });
        routes.route("GET", "/v1/Favourites/Searches/(\\w+)\\.json", this::savedSearches);
        routes.route("GET", "/v1/Favourites/Categories\\.json",
                call -> object("TotalCount", 0, "Page", 1, "PageSize", 0, "FavouriteCategories", List.of()));
        routes.route("POST", "/v1/Favourites/Search\\.json", this::saveSearch);
        routes.route("POST", "/v1/Favourites/Seller\\.json", this::saveSeller);
        routes.route("POST", "/v1/Favourites/(\\d+)/(\\w+)/(\\w+)\\.json", call -> updateSaved(call, "EmailOptions"));
        routes.route("PUT", "/v1/Favourites/(\\d+)/(\\w+)/push/(\\w+)\\.json", call -> updateSaved(call, "FavouritePushFrequency"));
        routes.route("PUT", "/v1/Favourites/(\\d+)/(\\w+)/label\\.json", call -> updateSaved(call, "Label"));
        routes.route("DELETE", "/v1/Favourites/(\\d+)/(\\w+)\\.json", call -> {
            ObjectNode saved = saved(call);
            server.members.state(call.requireMember()).savedSearches.remove(saved);
            return object("SearchId", saved.get("FavouriteId").asText(), "Removed", true, "Response", "Removed");
        });
    }

    /**
     * Every region, district and suburb of the localities with how many listings it holds; with locations chosen
     * (comma-separated ids), those and the places within them.
     */
    private Object locationOptions(Call call) {
        Set<String> regions = ids(call, "region_ids");
        Set<String> districts = ids(call, "district_ids");
        Set<String> suburbs = ids(call, "suburb_ids");
        boolean all = regions.isEmpty() && districts.isEmpty() && suburbs.isEmpty();
        List<ObjectNode> options = new ArrayList<>();
        for (JsonNode region : server.data.get("localities")) {
            boolean regionChosen = all || regions.contains(region.get("LocalityId").asText());
            if (regionChosen) {
                options.add(option("region", region.get("LocalityId").asInt(), "RegionId"));
            }
            for (JsonNode district : region.get("Districts")) {
                boolean districtChosen = regionChosen || districts.contains(district.get("DistrictId").asText());
                if (districtChosen) {
                    options.add(option("district", district.get("DistrictId").asInt(), "DistrictId"));
                }
                for (JsonNode suburb : district.get("Suburbs")) {
                    if (districtChosen || suburbs.contains(suburb.get("SuburbId").asText())) {
                        options.add(option("suburb", suburb.get("SuburbId").asInt(), "SuburbId"));
                    }
                }
            }
        }
        return options;
    }

    private static Set<String> ids(Call call, String name) {
        Set<String> ids = new java.util.HashSet<>();
        for (String id : call.query(name, "").split(",")) {
            if (!id.isBlank()) {
                if (!id.trim().matches("\\d+")) {
                    throw new Fault(400, "InvalidParameter", "'" + id + "' is not a location id for " + name);
                }
                ids.add(id.trim());
            }
        }
        return ids;
    }

    private ObjectNode option(String type, int id, String field) {
        long count = list(server.data.get("listings")).stream().filter(listing -> listing.path(field).asInt() == id).count();
        return object("Type", type, "Id", id, "Count", count);
    }

    // ---- searching ----

    /** A search type by its name in the search's path (Rental) or the app's SearchType name (Flatmate). */
    private JsonNode searchType(String api) {
        for (Iterator<String> names = server.data.get("searches").fieldNames(); names.hasNext(); ) {
            String name = names.next();
            if (name.equalsIgnoreCase(api) || server.data.get("searches").get(name).get("searchType").asText().equalsIgnoreCase(api)) {
                return server.data.get("searches").get(name);
            }
        }
        throw new Fault(404, "NotFound", "There is no search " + api);
    }

    /** The search parameters of the type as the API gives them, the sort orders among them as the sort_order choice. */
    private JsonNode parameters(String api) {
        ObjectNode definitions = server.data.get("searchParameters").get(searchType(api).get("parameters").asText()).deepCopy();
        definitions.get("Parameters").forEach(parameter -> ((ObjectNode) parameter).remove("Field"));
        ((ArrayNode) definitions.get("Parameters")).add(object("DisplayName", "Sort", "Name", "sort_order", "Type", 2,
                "Options", definitions.get("SortOrders")));
        return definitions;
    }

    /** A search of the type; a tier (the platinum listings) narrows it, and only a plain search is remembered. */
    private Object search(Call call, String api, Predicate<ObjectNode> tier) {
        JsonNode type = searchType(api);
        List<ObjectNode> found = matching(call.query, type).stream().filter(tier == null ? listing -> true : tier)
                .collect(Collectors.toList());
        sort(found, call.query("sort_order", "FeaturedFirst"), type);
        ObjectNode member = call.member();
        if (member != null && tier == null && !"false".equals(call.query.get("user_initiated"))
                && !"true".equals(call.query.get("exclude_from_recent"))) {
            remember(member, api, call.query);
        }
        int rows = Math.max(1, Math.min(500, call.queryInt("rows", 50)));
        int page = Math.max(1, call.queryInt("page", 1));
        List<ObjectNode> pageOf = new ArrayList<>();
        for (int i = (page - 1) * rows; i < Math.min(found.size(), page * rows); i++) {
            pageOf.add(server.listings.api(found.get(i), member));
        }
        ObjectNode response = object("TotalCount", found.size(), "Page", page, "PageSize", pageOf.size(),
                "List", pageOf, "SearchQueryId", UUID.randomUUID().toString(),
                "CanonicalPath", "/property/" + api.toLowerCase(Locale.ROOT));
        // the member's saved search of this search, with its alerts and label
        for (ObjectNode saved : member == null ? List.<ObjectNode>of() : server.members.state(member).savedSearches) {
            if (same(saved.get("SearchString").asText(), searchString(call.query, type)) && searchType(saved.get("SearchApi").asText()) == type) {
                response.put("FavouriteId", saved.get("FavouriteId").asText());
                response.put("FavouriteType", "3");
                response.put("FavouriteFrequency", saved.path("EmailOptions").asText("0"));
                response.put("FavouritePushFrequency", saved.path("FavouritePushFrequency").asText("0"));
                response.put("FavouriteLabel", saved.path("Label").asText(null));
            }
        }
        if ("true".equals(call.query.get("return_metadata"))) {
            JsonNode definitions = parameters(api);
            // a place that the search has chosen is named in its parameter's display value
            for (JsonNode parameter : definitions.get("Parameters")) {
                String name = parameter.get("Name").asText();
                if (parameter.has("ExternalOptionsKey") && !call.query(name, "").isEmpty()) {
                    ((ObjectNode) parameter).put("DisplayValue", placeName(name, call.query(name, "")));
                }
            }
            response.set("Parameters", definitions.get("Parameters"));
            response.set("SortOrders", definitions.get("SortOrders"));
        }
        return response;
    }

    /** The listings of a search type that every filter of the query lets through. */
    List<ObjectNode> matching(Map<String, String> query, JsonNode type) {
        String category = number(query.get("category"));
        List<ObjectNode> found = new ArrayList<>();
        for (ObjectNode listing : list(server.data.get("listings"))) {
            String listingCategory = listing.get("Category").asText();
            boolean inType = false;
            for (JsonNode prefix : type.get("categories")) {
                inType |= listingCategory.startsWith(prefix.asText());
            }
            if (inType && (category == null || category.isEmpty() || under(listingCategory, category))
                    && words(listing, query.get("search_string")) && location(listing, query)
                    && place(listing, query.get("canonical_path"))
                    && refinements(listing, query, type) && seller(listing, query.get("member_listing"))) {
                found.add(listing);
            }
        }
        return found;
    }

    /** Whether the category number (0350-5748-4233-) is the category, given by its id or its number, or under it. */
    private static boolean under(String number, String category) {
        return Arrays.stream(number.split("-")).anyMatch(piece -> Integer.parseInt(piece) == categoryId(category));
    }

    /** A category's id (4233), as a search string names it, from the id or from the category's number. */
    private static int categoryId(String category) {
        if (!category.matches("(\\d+-)*\\d+-?")) {
            throw new Fault(400, "InvalidParameter", "'" + category + "' is not a category");
        }
        return Integer.parseInt(category.replaceAll("-$", "").replaceAll(".*-", ""));
    }

    /** A category as the app sends it, by its number (0350-5748-3400-) or its id (3400), as its number. */
    private String number(String category) {
        if (category == null || !category.matches("\\d+")) {
            return category;
        }
        JsonNode found = Catalogue.byId(server.data.get("categories"), Integer.parseInt(category));
        return found == null ? String.format("%04d-", Integer.parseInt(category)) : found.get("Number").asText();
    }

    /** A member's listings: those of the agency whose member account the listing names as its seller. */
    private static boolean seller(ObjectNode listing, String memberId) {
        return memberId == null || memberId.isEmpty() || listing.path("AgencyId").asText().equals(memberId);
    }

    private static boolean words(ObjectNode listing, String searchString) {
        if (searchString == null || searchString.isBlank()) {
            return true;
        }
        if (searchString.trim().matches("#?\\d+")) {
            return listing.get("ListingId").asText().equals(searchString.trim().replace("#", ""));
        }
        String text = String.join(" ", listing.path("Title").asText(), listing.path("Body").asText(),
                listing.path("Address").asText(), listing.path("Suburb").asText(), listing.path("District").asText(),
                listing.path("Region").asText(), listing.path("PropertyType").asText()).toLowerCase(Locale.ROOT);
        for (String word : searchString.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!word.isEmpty() && !text.contains(word)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The region, district and suburbs chosen one within the other, and the places of a multi-location choice
     * (region_ids, district_ids, suburb_ids), of which the listing lies in any one.
     */
    private static boolean location(ObjectNode listing, Map<String, String> query) {
        String[][] places = {{"RegionId", "region_ids"}, {"DistrictId", "district_ids"}, {"SuburbId", "suburb_ids"}};
        boolean chosen = false;
        boolean inOne = false;
        for (String[] place : places) {
            String ids = query.get(place[1]);
            if (ids != null && !ids.isBlank()) {
                chosen = true;
                inOne |= in(listing.path(place[0]).asText(), ids);
            }
        }
        return (!chosen || inOne) && in(listing.path("RegionId").asText(), query.get("region"))
                && in(listing.path("DistrictId").asText(), query.get("district"))
                && in(listing.path("SuburbId").asText(), query.get("suburb"))
                && between(listing.path("Latitude").asDouble(), query.get("latitude_min"), query.get("latitude_max"))
                && between(listing.path("Longitude").asDouble(), query.get("longitude_min"), query.get("longitude_max"));
    }

    /**
     * The place that a search link's canonical path names after its category (…/sale/auckland/auckland-city/ponsonby):
     * a region, then a district of it and a suburb of that.
     */
    private boolean place(ObjectNode listing, String canonicalPath) {
        List<String> segments = Arrays.asList(canonicalPath == null ? new String[0] : canonicalPath.toLowerCase(Locale.ROOT).split("/"));
        for (JsonNode region : server.data.get("localities")) {
            int at = segments.indexOf(slug(region.get("Name").asText()));
            String[] place = {listing.path("Region").asText(), listing.path("District").asText(), listing.path("Suburb").asText()};
            for (int i = 0; at >= 0 && i < place.length && at + i < segments.size(); i++) {
                if (!segments.get(at + i).equals(slug(place[i]))) {
                    return false;
                }
            }
        }
        return true;
    }

    private static String slug(String name) {
        return name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
    }

    private static boolean in(String value, String... lists) {
        for (String list : lists) {
            if (list != null && !list.isBlank() && !Arrays.asList(list.split(",")).contains(value)) {
                return false;
            }
        }
        return true;
    }

    private static boolean between(double value, String min, String max) {
        try {
            return (min == null || min.isBlank() || value >= Double.parseDouble(min))
                    && (max == null || max.isBlank() || value <= Double.parseDouble(max));
        } catch (NumberFormatException e) {
            throw new Fault(400, "InvalidParameter", "'" + min + "' to '" + max + "' is not a range of numbers");
        }
    }

    /** The search parameters of the type: a range between its bound names, options, or a yes/no. */
    private boolean refinements(ObjectNode listing, Map<String, String> query, JsonNode type) {
        JsonNode definitions = server.data.get("searchParameters").get(type.get("parameters").asText()).get("Parameters");
        for (JsonNode parameter : definitions) {
            if (!parameter.has("Field")) {
                continue; // a location: see location()
            }
            JsonNode field = listing.path(parameter.get("Field").asText());
            if (parameter.has("LowerBoundName")) {
                String min = query.get(parameter.get("LowerBoundName").asText());
                String max = query.get(parameter.get("UpperBoundName").asText());
                if ((min != null && !min.isBlank() || max != null && !max.isBlank())
                        && (field.isMissingNode() || !between(field.asDouble(), min, max))) {
                    return false;
                }
            } else if (parameter.get("Type").asInt() == 0) {
                if ("true".equalsIgnoreCase(query.get(parameter.get("Name").asText()))
                        && !(field.isArray() ? field.size() > 0 : field.asBoolean())) {
                    return false;
                }
            } else {
                String wanted = query.get(parameter.get("Name").asText());
                if (wanted != null && !wanted.isBlank()
                        && !Arrays.asList(wanted.toLowerCase(Locale.ROOT).split(",")).contains(field.asText().toLowerCase(Locale.ROOT))) {
                    return false;
                }
            }
        }
        return true;
    }

    private static void sort(List<ObjectNode> listings, String order, JsonNode type) {
        Comparator<ObjectNode> newest = Comparator.comparingDouble(listing -> -listing.path("StartDate").asDouble());
        Comparator<ObjectNode> price = Comparator.comparingDouble(listing -> listing.has("Price")
                ? listing.get("Price").asDouble() : listing.path("RentPerWeek").asDouble());
        switch (order) {
            case "ExpiryDesc" -> listings.sort(newest);
            case "ExpiryAsc" -> listings.sort(Comparator.comparingDouble(listing -> listing.path("EndDate").asDouble()));
            case "PriceAsc" -> listings.sort(price);
            case "PriceDesc" -> listings.sort(price.reversed());
            case "TitleAsc" -> listings.sort(Comparator.comparing(listing -> listing.path("Title").asText()));
            case "EarliestOpenHome" -> listings.sort(Comparator.comparingDouble(Search::nextOpenHome));
            case "FeaturedFirst", "Default", "SuperGridFeaturedFirst" -> listings.sort(Comparator.<ObjectNode>comparingInt(
                    listing -> listing.path("IsFeatured").asBoolean() ? 0 : 1).thenComparing(newest));
            default -> throw new Fault(400, "InvalidParameter", "Unknown sort order " + order);
        }
    }

    private static double nextOpenHome(ObjectNode listing) {
        double next = Double.MAX_VALUE;
        for (JsonNode openHome : listing.path("OpenHomes")) {
            if (openHome.get("End").asDouble() > Listings.daysNow()) {
                next = Math.min(next, openHome.get("Start").asDouble());
            }
        }
        return next;
    }

    /** Homes suggested for the search that the request names by its filters (a recent search's), else for the member's newest search. */
    private Object recommendations(Call call) {
        ObjectNode member = call.member();
        List<ObjectNode> recent = member == null ? List.of() : server.members.state(member).recentSearches;
        Map<String, String> query = new LinkedHashMap<>(call.query.keySet().stream().anyMatch(name -> !NOT_FILTERS.contains(name))
                || recent.isEmpty() ? call.query : StandInServer.form(recent.get(0).get("SearchString").asText()));
        JsonNode residential = searchType("Residential");
        // a search kept without a category of its own is led by its type's first (For sale, 3399): it searched the
        // whole type, sections for sale too
        query.remove("category", String.valueOf(categoryId(residential.get("categories").get(0).asText())));
        List<ObjectNode> found = matching(query, residential);
        if (found.isEmpty()) {
            found = matching(Map.of(), residential);
        }
        sort(found, "ExpiryDesc", residential);
        List<ObjectNode> shown = new ArrayList<>();
        for (ObjectNode listing : found.subList(0, Math.min(found.size(), call.queryInt("rows", 10)))) {
            shown.add(server.listings.api(listing, member));
        }
        return object("TotalCount", shown.size(), "Page", 1, "PageSize", shown.size(), "List", shown);
    }

    private Object suggestions(Call call) {
        String typed = call.query("search_string", "").toLowerCase(Locale.ROOT).trim();
        List<ObjectNode> auto = new ArrayList<>();
        List<String> places = new ArrayList<>();
        for (JsonNode region : server.data.get("localities")) {
            places.add(region.get("Name").asText());
            region.get("Districts").forEach(district -> {
                places.add(district.get("Name").asText());
                district.get("Suburbs").forEach(suburb -> places.add(suburb.get("Name").asText()));
            });
        }
        for (String place : places) {
            if (!typed.isEmpty() && place.toLowerCase(Locale.ROOT).startsWith(typed)
                    && auto.size() < call.queryInt("max_auto_suggestions", 5)) {
                auto.add(object("SearchTerm", place, "CategoryId", 350));
            }
        }
        List<String> recent = new ArrayList<>();
        ObjectNode member = call.member();
        if (member != null) {
            for (ObjectNode search : server.members.state(member).recentSearches) {
                String keywords = search.path("Keywords").asText();
                if (!keywords.isEmpty() && keywords.toLowerCase(Locale.ROOT).startsWith(typed)
                        && recent.size() < call.queryInt("max_recent_searches", 3)) {
                    recent.add(keywords);
                }
            }
        }
        return object("AutoSuggestions", auto, "RecentSearches", recent, "CategorySuggestions", List.of());
    }

    /**
     * Listing counts in equal price buckets over the listings that the query finds, in the search of the query's
     * category (the residential search without one) and by that search's price: a sale price or a weekly rent.
     */
    private Object histogram(Call call) {
        Map<String, String> query = new LinkedHashMap<>(call.query);
        query.remove("price_min");
        query.remove("price_max");
        JsonNode type = null;
        String category = number(query.getOrDefault("category", ""));
        for (JsonNode search : server.data.get("searches")) {
            for (JsonNode prefix : search.get("categories")) {
                if (type == null && category.startsWith(prefix.asText())) {
                    type = search;
                }
            }
        }
        type = type == null ? searchType("Residential") : type;
        String field = "Price";
        for (JsonNode parameter : server.data.get("searchParameters").get(type.get("parameters").asText()).get("Parameters")) {
            if (parameter.get("Name").asText().equals("price")) {
                field = parameter.get("Field").asText();
            }
        }
        String priceField = field;
        List<Double> prices = matching(query, type).stream()
                .filter(listing -> listing.has(priceField)).map(listing -> listing.get(priceField).asDouble()).sorted()
                .collect(Collectors.toList());
        int buckets = 10;
        double top = prices.isEmpty() ? 1000000 : prices.get(prices.size() - 1);
        // buckets of a round width: $200,000 for sale prices up to $2M, $100 for rents up to $1,000
        double unit = Math.pow(10, Math.floor(Math.log10(Math.max(1, top / buckets))));
        double interval = Math.ceil(top / buckets / unit) * unit;
        ArrayNode groups = StandInServer.JSON.createArrayNode();
        for (int i = 0; i < buckets; i++) {
            double from = i * interval;
            long count = prices.stream().filter(price -> price >= from && price < from + interval).count();
            groups.add(object("PriceFrom", from, "ListingCount", count, "IsExtendedRange", false));
        }
        return object("BucketCount", buckets, "PriceInterval", interval, "PriceOutlierBoundary", buckets * interval,
                "PriceGroupBuckets", groups, "ListingCountClippedLimitSuggestion", prices.size());
    }

    // ---- recent searches ----

    /**
     * The member's recent searches, newest first; with category ids, those whose search is in one of the categories
     * or under it; each with the id of the member's saved search of the same search, when asked for.
     */
    private Object recentSearches(Call call) {
        Member.State state = server.members.state(call.requireMember());
        Set<String> categories = ids(call, "category_ids");
        boolean favouriteIds = "true".equals(call.query.get("return_favourite_id"));
        List<ObjectNode> out = new ArrayList<>();
        for (ObjectNode search : state.recentSearches) {
            boolean inCategory = categories.isEmpty();
            for (JsonNode category : searchType(search.get("SearchApiName").asText()).get("categories")) {
                for (String number : category.asText().split("-")) {
                    inCategory |= !number.isEmpty() && categories.contains(String.valueOf(Integer.parseInt(number)));
                }
            }
            if (!inCategory) {
                continue;
            }
            ObjectNode item = search.deepCopy();
            for (ObjectNode saved : favouriteIds ? state.savedSearches : List.<ObjectNode>of()) {
                if (same(saved.get("SearchString").asText(), search.get("SearchString").asText())
                        && searchType(saved.get("SearchApi").asText()) == searchType(search.get("SearchApiName").asText())) {
                    item.put("FavouriteId", saved.get("FavouriteId").asInt());
                }
            }
            out.add(item);
        }
        return out;
    }

    private void remember(ObjectNode member, String api, Map<String, String> query) {
        JsonNode type = searchType(api);
        String searchString = searchString(query, type);
        List<ObjectNode> recent = server.members.state(member).recentSearches;
        recent.removeIf(search -> same(search.get("SearchString").asText(), searchString)
                && search.get("SearchApiName").asText().equalsIgnoreCase(api));
        String keywords = query.getOrDefault("search_string", "");
        List<ObjectNode> refinements = new ArrayList<>();
        terms(searchString, type).forEach(term -> refinements.add(object("DisplayName", term.get("DisplayName").asText(),
                "DisplayValue", term.get("DisplayValue").asText())));
        JsonNode category = Catalogue.find(server.data.get("categories"), type.get("categories").get(0).asText());
        String categoryName = category == null ? api : category.get("Name").asText();
        recent.add(0, object("Id", String.valueOf(ids.incrementAndGet()), "AreaOfBusiness", 2, "Keywords", keywords,
                "SearchString", searchString, "SearchApi", type.path("type").asInt(), "SearchApiName", api,
                "CategoryName", categoryName, "CanonicalPath", category == null ? null : category.get("Path").asText(),
                "Title", keywords.isBlank() ? categoryName : keywords + " in " + categoryName, "Refinements", refinements));
        while (recent.size() > 20) {
            recent.remove(recent.size() - 1);
        }
    }

    /**
     * A search as it is kept: its filters (without the page, the sort and the return_* flags), led by the category
     * that it searched by its id (category=4233), which the app reads back to run it again: the request's own, else
     * its search type's.
     */
    private static String searchString(Map<String, String> query, JsonNode type) {
        Map<String, String> filters = new LinkedHashMap<>();
        filters.put("category", String.valueOf(categoryId(query.getOrDefault("category", "").isEmpty()
                ? type.get("categories").get(0).asText() : query.get("category"))));
        query.forEach((name, value) -> {
            if (!NOT_FILTERS.contains(name) && !value.isEmpty()) {
                filters.putIfAbsent(name, value);
            }
        });
        return filters.entrySet().stream().map(entry -> entry.getKey() + "=" + Auth.encode(entry.getValue()))
                .collect(Collectors.joining("&"));
    }

    /** Whether two kept searches have the same filters, in whatever order. */
    private static boolean same(String searchString, String other) {
        return StandInServer.form(searchString).equals(StandInServer.form(other));
    }

    /**
     * The terms of a kept search as the app shows them, each with its name, value and labels: a place by its name,
     * a search parameter of the type by its label (3+ bedrooms, Pets OK, House, Townhouse); not its category or
     * keywords, which the search's title shows.
     */
    private List<ObjectNode> terms(String searchString, JsonNode type) {
        JsonNode definitions = server.data.get("searchParameters").get(type.get("parameters").asText()).get("Parameters");
        List<ObjectNode> terms = new ArrayList<>();
        StandInServer.form(searchString).forEach((name, value) -> {
            String[] labels = name.matches("(region|district|suburb)(_ids)?")
                    ? new String[] {name.replace('_', ' '), placeName(name, value)} : label(definitions, name, value);
            // a term that no search parameter of the type names (a map area's bounds, a link's path) isn't labelled
            if (labels != null && !name.equals("category") && !name.equals("search_string")) {
                terms.add(object("Name", name, "SearchParameterName", name, "Value", value, "DisplayName", labels[0],
                        "DisplayValue", labels[1]));
            }
        });
        return terms;
    }

    /** A filter's label and how it shows its value, by the search parameter that names it; else null. */
    private static String[] label(JsonNode definitions, String name, String value) {
        for (JsonNode parameter : definitions) {
            String display = parameter.get("DisplayName").asText();
            String lower = display.toLowerCase(Locale.ROOT);
            if (name.equals(parameter.path("LowerBoundName").asText())) {
                return new String[] {display, option(parameter, value).replaceAll("\\+$", "") + "+ " + lower};
            } else if (name.equals(parameter.path("UpperBoundName").asText())) {
                return new String[] {display, "up to " + option(parameter, value) + " " + lower};
            } else if (name.equals(parameter.get("Name").asText())) {
                return new String[] {display, parameter.get("Type").asInt() == 0 ? display
                        : Arrays.stream(value.split(",")).map(each -> option(parameter, each)).collect(Collectors.joining(", "))};
            }
        }
        return null;
    }

    /** How a search parameter shows one of its values: its option's display ($500k), else the value itself. */
    private static String option(JsonNode parameter, String value) {
        for (JsonNode option : parameter.path("Options")) {
            if (option.get("Value").asText().equalsIgnoreCase(value)) {
                return option.get("Display").asText();
            }
        }
        return value;
    }

    private String placeName(String parameter, String ids) {
        List<String> names = new ArrayList<>();
        for (String id : ids.split(",")) {
            String name = id;
            for (JsonNode region : server.data.get("localities")) {
                if (parameter.startsWith("region") && region.get("LocalityId").asText().equals(id)) {
                    name = region.get("Name").asText();
                }
                for (JsonNode district : region.get("Districts")) {
                    if (parameter.startsWith("district") && district.get("DistrictId").asText().equals(id)) {
                        name = district.get("Name").asText();
                    }
                    for (JsonNode suburb : district.get("Suburbs")) {
                        if (parameter.startsWith("suburb") && suburb.get("SuburbId").asText().equals(id)) {
                            name = suburb.get("Name").asText();
                        }
                    }
                }
            }
            names.add(name);
        }
        return String.join(", ", names);
    }

    // ---- saved searches ----

    private Object savedSearches(Call call) {
        List<ObjectNode> saved = server.members.state(call.requireMember()).savedSearches;
        String filter = call.path(1);
        List<ObjectNode> shown = new ArrayList<>();
        for (ObjectNode search : saved) {
            if (filter.equalsIgnoreCase("All") || filter.equalsIgnoreCase("Property")
                    || filter.equalsIgnoreCase(search.get("SearchApi").asText())) {
                ObjectNode copy = search.deepCopy();
                copy.put("LastAccessed", date(Listings.millis(search.path("LastAccessed").asDouble())));
                copy.put("Option", "Search");
                // The search's terms, each as a parameter with its value and labels
                copy.set("Attributes", object("List", terms(search.path("SearchString").asText(), searchType(search.get("SearchApi").asText()))));
                JsonNode category = Catalogue.find(server.data.get("categories"), search.path("Category").asText());
                if (category != null) {
                    copy.put("CategoryId", String.valueOf(categoryId(category.get("Number").asText())));
                    copy.put("CategoryName", category.get("Name").asText());
                    copy.put("CategoryPath", category.get("Path").asText());
                }
                shown.add(copy);
            }
        }
        return object("TotalCount", shown.size(), "Page", 1, "PageSize", shown.size(), "FavouriteSearches", shown);
    }

    /** The search that a saved search names by its type: the number or the name of the app's SearchType. */
    private String searchName(JsonNode type) {
        for (Iterator<Map.Entry<String, JsonNode>> searches = server.data.get("searches").fields(); searches.hasNext(); ) {
            Map.Entry<String, JsonNode> search = searches.next();
            if (type.isInt() ? search.getValue().get("type").asInt() == type.asInt()
                    : search.getValue().get("searchType").asText().equalsIgnoreCase(type.asText())) {
                return search.getKey();
            }
        }
        throw new Fault(400, "InvalidParameter", "Searches of type " + type + " can't be saved");
    }

    private Object saveSearch(Call call) {
        ObjectNode member = call.requireMember();
        JsonNode body = call.json();
        // The search, kept as recent searches keep it
        JsonNode type = searchType(searchName(body.path("Type")));
        String searchString = searchString(StandInServer.form(call.required("SearchString")), type);
        String api = type.get("searchType").asText();
        List<ObjectNode> saved = server.members.state(member).savedSearches;
        ObjectNode search = null;
        for (ObjectNode existing : saved) {
            if (same(existing.get("SearchString").asText(), searchString) && existing.get("SearchApi").asText().equals(api)) {
                search = existing;
            }
        }
        if (search == null) {
            search = object("FavouriteId", String.valueOf(ids.incrementAndGet()), "SearchApi", api,
                    "SearchString", searchString, "Category", type.get("categories").get(0).asText(),
                    "Keywords", StandInServer.form(searchString).getOrDefault("search_string", ""));
            saved.add(search);
        }
        search.put("LastAccessed", Listings.daysNow());
        search.put("EmailOptions", frequency(body.path("Email").asInt(0)));
        search.put("FavouritePushFrequency", body.path("Push").asInt(0) == 1 ? "1" : "0");
        if (body.hasNonNull("Label")) {
            search.put("Label", body.get("Label").asText());
        }
        return object("SearchId", search.get("FavouriteId").asText(), "Saved", true, "Response", "Saved",
                "Label", search.path("Label").asText(null), "FavouriteType", 3);
    }

    private Object saveSeller(Call call) {
        ObjectNode member = call.requireMember();
        int sellerId = call.json().path("SellerId").asInt(call.json().path("MemberId").asInt(0));
        if (sellerId == 0) {
            throw new Fault(400, "MissingField", "SellerId is required");
        }
        server.members.state(member).favouriteSellers.add(sellerId);
        return object("SearchId", String.valueOf(sellerId), "Saved", true, "Response", "Saved", "FavouriteType", 6);
    }

    private ObjectNode saved(Call call) {
        for (ObjectNode search : server.members.state(call.requireMember()).savedSearches) {
            if (search.get("FavouriteId").asText().equals(call.path(1))) {
                return search;
            }
        }
        throw new Fault(404, "NotFound", "There is no saved search " + call.path(1));
    }

    private Object updateSaved(Call call, String field) {
        ObjectNode search = saved(call);
        switch (field) {
            case "Label" -> {
                JsonNode body = call.json();
                search.put("Label", body.path("Label").asText(search.path("Label").asText()));
                if (body.has("Email")) {
                    search.put("EmailOptions", frequency(body.get("Email").asInt()));
                }
                if (body.has("Push")) {
                    search.put("FavouritePushFrequency", body.get("Push").asInt() == 1 ? "1" : "0");
                }
            }
            case "EmailOptions" -> search.put(field, frequency(call.path(3)));
            default -> search.put(field, call.path(3).matches("(?i)1|instant") ? "1" : "0");
        }
        return object("SearchId", search.get("FavouriteId").asText(), "Saved", true, "Response", "Updated",
                "Label", search.path("Label").asText(null), "FavouriteType", 3);
    }

    /** An email frequency in the form the app parses: its number of days, 0 for none. */
    private static String frequency(Object value) {
        return switch (String.valueOf(value).toLowerCase(Locale.ROOT)) {
            case "0", "none" -> "0";
            case "1", "daily" -> "1";
            case "3", "every3days" -> "3";
            case "7", "weekly" -> "7";
            default -> throw new Fault(400, "InvalidParameter", "Unknown email frequency " + value);
        };
    }
}
