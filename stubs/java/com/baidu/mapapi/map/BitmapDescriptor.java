package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK (com.baidu.mapapi): an icon for the map, by resource id. */
public class BitmapDescriptor {
    int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** Frees the icon: it names no resource afterwards. */
    public void recycle() {
        resourceId = 0;
    }
}
