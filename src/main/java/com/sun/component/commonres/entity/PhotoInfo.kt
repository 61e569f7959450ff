package com.sun.component.commonres.entity

/**
 * One picture of a MultiImageViews grid: its address and the size (px) to show it at.
 */
class PhotoInfo {
    var url = ""
    var w = 0
    var h = 0
}
