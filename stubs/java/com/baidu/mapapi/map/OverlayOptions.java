package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK (com.baidu.mapapi): describes an overlay to add. */
public abstract class OverlayOptions {
    abstract Overlay newOverlay();
}
