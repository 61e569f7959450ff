package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/** Stand-in for the Baidu map SDK (com.baidu.mapapi): a line through points. */
public class Polyline extends Overlay {
    List<LatLng> points;
    int width;
    int color;
}
