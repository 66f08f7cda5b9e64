/*
 * Serves read-only views of the category tree and localities in data.json, deep-copying each
 * category before adding computed flags so the shared data stays unchanged, while find and byId
 * walk the tree depth-first and return the first match.
 */
package server;

import static server.StandInServer.object;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer.Call;
import server.StandInServer.Fault;

/**
 * The stand-in's catalogue (part of the stand-in server, see {@link StandInServer}): the category tree, the
 * regions with their districts and suburbs, the options of a location search parameter and the subjects of a
 * listing complaint, all from data.json.
 */
final class Catalogue {

    private final JsonNode data;

    Catalogue(StandInServer server) {
        this.data = server.data;
    }

    void routes(StandInServer routes) {
        routes.route("GET", "/v1/Categories\\.json", call -> categories(data.get("categories")));
        routes.route("GET", "/v1/Categories/([^/]+)\\.json", call -> {
            String number = call.path(1).replaceFirst("^(?i)property$", "0350-");
            JsonNode category = find(data.get("categories"), number.endsWith("-") ? number : number + "-");
            if (category == null) {
                throw new Fault(404, "CategoryNotFound", "There is no category " + call.path(1));
            }
            return categories(category);
        });
        routes.route("GET", "/v1/Localities\\.json", call -> data.get("localities"));
        routes.route("GET", "/v1/TmAreas\\.json", call -> {
            List<ObjectNode> regions = new ArrayList<>();
            for (JsonNode region : data.get("localities")) {
                List<ObjectNode> districts = new ArrayList<>();
                region.get("Districts").forEach(district -> districts.add(object("DistrictId", district.get("DistrictId").asInt(),
                        "Name", district.get("Name").asText())));
                regions.add(object("LocalityId", region.get("LocalityId").asInt(), "Name", region.get("Name").asText(), "Districts", districts));
            }
            return regions;
        });
        routes.route("GET", "/v1/SearchOptions\\.json", this::searchOptions);
        routes.route("GET", "/v1/ComplaintSubjects\\.json", call -> data.get("complaintSubjects"));
    }

    /** A category with its subcategories, each marked with its area of business and whether it is a leaf. */
    private static ObjectNode categories(JsonNode category) {
        ObjectNode copy = category.deepCopy();
        copy.put("AreaOfBusiness", 2);
        copy.put("IsLeaf", !copy.has("Subcategories"));
        copy.put("HasClassifieds", true);
        if (copy.has("Subcategories")) {
            ArrayNode subcategories = copy.putArray("Subcategories");
            category.get("Subcategories").forEach(sub -> subcategories.add(categories(sub)));
        }
        return copy;
    }

    static JsonNode find(JsonNode category, String number) {
        if (category.get("Number").asText().equalsIgnoreCase(number)) {
            return category;
        }
        if (category.has("Subcategories")) {
            for (JsonNode sub : category.get("Subcategories")) {
                JsonNode found = find(sub, number);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The category whose number ends with the id (3400 for 0350-5748-3400-), or null; the root has no number. */
    static JsonNode byId(JsonNode category, int id) {
        String[] numbers = category.get("Number").asText().split("-");
        if (!numbers[0].isEmpty() && Integer.parseInt(numbers[numbers.length - 1]) == id) {
            return category;
        }
        for (JsonNode sub : category.path("Subcategories")) {
            JsonNode found = byId(sub, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The options of a location parameter: the regions, a region's districts or a district's suburbs. */
    private Object searchOptions(Call call) {
        String key = call.query("key", "");
        String dependent = call.query("dependent_value", "");
        List<ObjectNode> options = new ArrayList<>();
        for (JsonNode region : data.get("localities")) {
            if (key.equalsIgnoreCase("region")) {
                options.add(object("Value", region.get("LocalityId").asText(), "Display", region.get("Name").asText()));
            }
            for (JsonNode district : region.get("Districts")) {
                if (key.equalsIgnoreCase("district") && region.get("LocalityId").asText().equals(dependent)) {
                    options.add(object("Value", district.get("DistrictId").asText(), "Display", district.get("Name").asText()));
                }
                for (JsonNode suburb : district.get("Suburbs")) {
                    if (key.equalsIgnoreCase("suburb") && district.get("DistrictId").asText().equals(dependent)) {
                        options.add(object("Value", suburb.get("SuburbId").asText(), "Display", suburb.get("Name").asText()));
                    }
                }
            }
        }
        if (!key.matches("(?i)region|district|suburb")) {
            throw new Fault(400, "InvalidParameter", "There are no search options for key '" + key + "'");
        }
        return options;
    }
}
