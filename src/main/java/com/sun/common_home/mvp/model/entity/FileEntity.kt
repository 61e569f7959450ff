/*
 * Holds a mutable hash and key string pair as a data class.
 */
package com.sun.common_home.mvp.model.entity

data class FileEntity(var hash:String,var key:String)
