package com.sun.component.commonres.widget;

/**
 * One axis of a RadarView: its name and its value.
 */
public class RadarData {
    private final String title;
    private final double value;

    public RadarData(String title, double value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public double getValue() {
        return value;
    }
}
