// Part of the stand-in for the app's backend server (see BackendServer): the industry map's rules.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.place.Places;

/**
 * The industry map's calls on the saved companies (company Company records with coordinates):
 * getCompanyCountryList, getCompanyProvinceList?provinceAdCode= and getCompanyCityList?cityAdCode=
 * count them per province / city / district under the given ad code (quantity, and as position
 * the mean of their coordinates); getCompanyDistrictList?districtAdCode= lists those of one
 * district with their id, logo URL and coordinates. A company lies in the district that its
 * areaDistrict code names, else in the one around its coordinates (stub.place.Places.districtAt);
 * one in no known district is on no map level.
 */
final class CompanyMap {

    private static final List<String> CALLS = Arrays.asList(
            "getCompanyCountryList", "getCompanyProvinceList", "getCompanyCityList", "getCompanyDistrictList");
    private static final String[] CODES = {"", "provinceAdCode", "cityAdCode", "districtAdCode"};

    private CompanyMap() {
    }

    /** The answer to a map call, or null for any other call. */
    static JsonObject answer(String module, String action, Map<String, String> p, List<Backend.Rec> records) {
        int level = CALLS.indexOf(action);
        if (!"company".equals(module) || level < 0) {
            return null;
        }
        JsonArray out = new JsonArray();
        Map<String, double[]> counts = new LinkedHashMap<String, double[]>(); // ad code -> count, sum lat, sum lng
        for (Backend.Rec r : records) {
            double[] at = "Company".equals(r.kind) ? point(r.data) : null;
            if (at == null) {
                continue;
            }
            Places.Place district = Places.byCode(text(r.data, "areaDistrict"));
            if (district == null || !"district".equals(district.level)) {
                district = Places.districtAt(at[0], at[1]);
            }
            if (district == null) {
                continue;
            }
            Places.Place[] within = {district.parent().parent(), district.parent(), district};
            if (level > 0 && !within[level - 1].adCode.equals(p.get(CODES[level]))) {
                continue;
            }
            if (level == 3) {
                JsonObject company = new JsonObject();
                company.addProperty("companyId", text(r.data, "companyId"));
                company.addProperty("companyLogoImgUrl", text(r.data, "companyLogoImgUrl"));
                company.addProperty("latitude", String.valueOf(at[0]));
                company.addProperty("longitude", String.valueOf(at[1]));
                out.add(company);
                continue;
            }
            double[] count = counts.get(within[level].adCode);
            if (count == null) {
                counts.put(within[level].adCode, count = new double[3]);
            }
            count[0]++;
            count[1] += at[0];
            count[2] += at[1];
        }
        for (double[] count : counts.values()) {
            JsonObject place = new JsonObject();
            place.addProperty("quantity", String.valueOf((int) count[0]));
            place.addProperty("latitude", String.valueOf(count[1] / count[0]));
            place.addProperty("longitude", String.valueOf(count[2] / count[0]));
            out.add(place);
        }
        return Backend.ok(out);
    }

    /** A company's coordinates, or null. */
    private static double[] point(JsonObject company) {
        try {
            return new double[]{Double.parseDouble(text(company, "latitude")), Double.parseDouble(text(company, "longitude"))};
        } catch (NullPointerException | NumberFormatException e) {
            return null; // none saved
        }
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }
}
