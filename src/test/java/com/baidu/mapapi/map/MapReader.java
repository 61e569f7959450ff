package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/** Reads what a screen drew on the map stand-in: its overlays, centre and device position. */
public final class MapReader {
    private MapReader() {
    }

    /** Each overlay as "marker lat,lng" or "line lat,lng lat,lng ...". */
    public static List<String> overlays(MapView view) {
        List<String> out = new ArrayList<>();
        for (Overlay o : view.getMap().overlays) {
            if (o instanceof Marker) out.add("marker " + point(((Marker) o).position));
            else {
                StringBuilder line = new StringBuilder("line");
                for (LatLng p : ((Polyline) o).points) line.append(' ').append(point(p));
                out.add(line.toString());
            }
        }
        return out;
    }

    /** The map's centre, "lat,lng", or null. */
    public static String centre(MapView view) {
        MapStatus status = view.getMap().mapStatus;
        return status == null ? null : point(status.target);
    }

    /** The device position shown, "lat,lng", or null. */
    public static String myLocation(MapView view) {
        MyLocationData data = view.getMap().myLocationData;
        return data == null ? null : point(new LatLng(data.latitude, data.longitude));
    }

    private static String point(LatLng p) {
        return String.format(java.util.Locale.ROOT, "%.4f,%.4f", p.latitude, p.longitude);
    }
}
