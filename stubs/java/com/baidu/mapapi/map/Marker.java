package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** Stand-in for the Baidu map SDK (com.baidu.mapapi): a marker at a point, with its icon. */
public class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
}
