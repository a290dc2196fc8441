// Places held on this machine, for the Tencent place search and location stand-ins: read from places.txt beside this class on the classpath.
package com.tencent.lbssearch;

import com.tencent.map.geolocation.TencentLocationUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class Place {
    public final String name, address, category, province, city, district, adcode;
    public final double latitude, longitude;
    private static List<Place> all;

    private Place(String[] f) {
        name = f[0];
        address = f[1];
        category = f[2];
        province = f[3];
        city = f[4];
        district = f[5];
        adcode = f[6];
        latitude = Double.parseDouble(f[7]);
        longitude = Double.parseDouble(f[8]);
    }

    public double distanceTo(double lat, double lng) {
        return TencentLocationUtils.distanceBetween(lat, lng, latitude, longitude);
    }

    /** Every place of the file; none when the file is missing. */
    public static synchronized List<Place> all() {
        if (all == null) {
            List<Place> list = new ArrayList<>();
            try (InputStream in = Place.class.getResourceAsStream("places.txt")) {
                if (in != null) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                    for (String line; (line = reader.readLine()) != null; ) {
                        String[] f = line.split("\\|");
                        if (!line.startsWith("#") && f.length == 9) list.add(new Place(f));
                    }
                }
            } catch (IOException | NumberFormatException e) {
                e.printStackTrace();
            }
            all = Collections.unmodifiableList(list);
        }
        return all;
    }

    /** The given places, nearest to (lat, lng) first. */
    public static List<Place> byDistance(List<Place> places, double lat, double lng) {
        List<Place> sorted = new ArrayList<>(places);
        Collections.sort(sorted, Comparator.comparingDouble(p -> p.distanceTo(lat, lng)));
        return sorted;
    }
}
