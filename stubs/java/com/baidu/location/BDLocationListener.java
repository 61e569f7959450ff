package com.baidu.location;

/** Stand-in for the Baidu location SDK (com.baidu.location): told each position fix. */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
