package com.baidu.location;

/** Stand-in for the Baidu location SDK (com.baidu.location): one position fix. */
public class BDLocation {
    private final double latitude;
    private final double longitude;

    BDLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** The accuracy in metres: the stand-in's position is taken as exact. */
    public float getRadius() {
        return 0f;
    }
}
