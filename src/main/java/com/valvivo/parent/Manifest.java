/*
 * Exposes one custom permission name as a compile-time string constant.
 */
package com.valvivo.parent;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.valvivo.parent.permission.JPUSH_MESSAGE";
  }
}
