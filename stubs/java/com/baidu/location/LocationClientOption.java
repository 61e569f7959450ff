package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK (com.baidu.location): the client's settings. The stand-in
 * client gives one fix from its setting whatever these say.
 */
public class LocationClientOption {
    public void setOpenGps(boolean openGps) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
    }
}
