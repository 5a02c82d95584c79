/*
 * Stand-in data, not the vendor's: the small place list that the geocoding stand-in
 * (com.amap.api.services.geocoder) and the backend stand-in (stub.backend) share, read from
 * stub/places.tsv (the provinces, cities and districts of the app's china_city_id.sql).
 */
package stub.place;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The known places, each with its ad code, its parent's ad code and its centre. */
public final class Places {

    /** One province, city or district. */
    public static final class Place {
        public final String level;
        public final String adCode;
        public final String parentAdCode;
        public final String name;
        public final double lat;
        public final double lng;

        Place(String[] columns) {
            level = columns[0];
            adCode = columns[1];
            parentAdCode = columns[2];
            name = columns[3];
            lat = Double.parseDouble(columns[4]);
            lng = Double.parseDouble(columns[5]);
        }

        /** The place this one lies in, or null for a province. */
        public Place parent() {
            return byCode(parentAdCode);
        }

        /** The names from the province down to this place, a city named as its province once (北京市东城区). */
        public String fullName() {
            String above = parent() == null ? "" : parent().fullName();
            return above.endsWith(name) ? above : above + name;
        }
    }

    private static final String[] LEVELS = {"city", "province", "district"};
    private static List<Place> all;

    private Places() {
    }

    /** Every place of the list, in its order (each province before its cities and districts). */
    public static synchronized List<Place> all() {
        if (all == null) {
            List<Place> places = new ArrayList<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    Places.class.getResourceAsStream("/stub/places.tsv"), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    if (!line.startsWith("#") && !line.trim().isEmpty()) {
                        places.add(new Place(line.split("\t")));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            all = Collections.unmodifiableList(places);
        }
        return all;
    }

    /** The place of this ad code, or null. */
    public static Place byCode(String adCode) {
        for (Place place : all()) {
            if (place.adCode.equals(adCode)) {
                return place;
            }
        }
        return null;
    }

    /**
     * The place of this name, with or without its 省/市/区 ending; where a city and its province
     * share a name (北京市), the city. Null when none is known.
     */
    public static Place byName(String name) {
        if (name == null || name.trim().isEmpty()) {
            return null;
        }
        String bare = bare(name.trim());
        for (String level : LEVELS) {
            for (Place place : all()) {
                if (place.level.equals(level) && bare(place.name).equals(bare)) {
                    return place;
                }
            }
        }
        return null;
    }

    /** The district whose centre is nearest to the point. */
    public static Place nearestDistrict(double lat, double lng) {
        Place nearest = null;
        double best = Double.MAX_VALUE;
        for (Place place : all()) {
            double d = (place.lat - lat) * (place.lat - lat) + (place.lng - lng) * (place.lng - lng);
            if (place.level.equals("district") && d < best) {
                best = d;
                nearest = place;
            }
        }
        return nearest;
    }

    /** The nearest district if its centre lies within 50 km of the point, else null (no known district there). */
    public static Place districtAt(double lat, double lng) {
        Place nearest = nearestDistrict(lat, lng);
        double km = nearest == null ? Double.MAX_VALUE
                : 111.2 * Math.hypot(nearest.lat - lat, (nearest.lng - lng) * Math.cos(Math.toRadians(lat)));
        return km <= 50 ? nearest : null;
    }

    private static String bare(String name) {
        return name.length() > 2 && (name.endsWith("省") || name.endsWith("市") || name.endsWith("区"))
                ? name.substring(0, name.length() - 1) : name;
    }
}
