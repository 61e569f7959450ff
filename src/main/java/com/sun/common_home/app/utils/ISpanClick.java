/*
 * Single-method callback that receives the position of a clicked span, as NameClickable forwards
 * it.
 */
package com.sun.common_home.app.utils;

public interface ISpanClick {
    void onClick(int postion);
}
