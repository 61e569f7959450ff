package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK (com.baidu.mapapi): a pop-up shown on the map (none is made). */
public class InfoWindow {
}
