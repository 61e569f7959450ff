package com.tbruyelle.rxpermissions2;

/** Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): one permission and its answer. */
public class Permission {
    public final String name;
    public final boolean granted;

    Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted + '}';
    }
}
