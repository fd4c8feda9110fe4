/*
 * Stand-in for KmlLayer of Google's maps utility library (com.google.maps.android.kml), which
 * can't be had here: reads a KML document and puts its placemarks on a map, a Point as a marker
 * (title = name, snippet = description) and a LineString as a line.
 */
package com.google.maps.android.kml;

import android.content.Context;
import android.util.Xml;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses the KML once in the constructor: each Point coordinate of a placemark becomes marker
 * options and each LineString a point list, and setMap adds both to the map it is given.
 */
public class KmlLayer {

    private final List<MarkerOptions> placemarks = new ArrayList<>();
    private final List<List<LatLng>> lines = new ArrayList<>();

    /** Reads the whole KML from the stream. */
    public KmlLayer(GoogleMap map, InputStream stream, Context context) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(stream, null);
        String name = null;
        String description = null;
        List<LatLng> points = new ArrayList<>();
        String geometry = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                String tag = parser.getName();
                if (tag.equals("Placemark")) {
                    name = null;
                    description = null;
                    points.clear();
                } else if (tag.equals("Point") || tag.equals("LineString")) {
                    geometry = tag;
                } else if (tag.equals("name")) {
                    name = parser.nextText().trim();
                } else if (tag.equals("description")) {
                    description = parser.nextText().trim();
                } else if (tag.equals("coordinates") && geometry != null) {
                    List<LatLng> coordinates = coordinates(parser.nextText());
                    if (geometry.equals("Point")) {
                        points.addAll(coordinates);
                    } else {
                        lines.add(coordinates);
                    }
                }
            } else if (event == XmlPullParser.END_TAG) {
                String tag = parser.getName();
                if (tag.equals("Point") || tag.equals("LineString")) {
                    geometry = null;
                } else if (tag.equals("Placemark")) {
                    for (LatLng point : points) {
                        placemarks.add(new MarkerOptions().position(point).title(name).snippet(description));
                    }
                }
            }
        }
    }

    /** Puts the placemarks and lines on the map. */
    public void setMap(GoogleMap map) {
        for (MarkerOptions placemark : placemarks) {
            map.addMarker(placemark);
        }
        for (List<LatLng> line : lines) {
            map.addLine(line);
        }
    }

    /** KML coordinates: "longitude,latitude[,altitude]" tuples separated by white space. */
    private static List<LatLng> coordinates(String text) {
        List<LatLng> list = new ArrayList<>();
        for (String tuple : text.trim().split("\\s+")) {
            if (!tuple.isEmpty()) {
                String[] parts = tuple.split(",");
                list.add(new LatLng(Double.parseDouble(parts[1]), Double.parseDouble(parts[0])));
            }
        }
        return list;
    }
}
