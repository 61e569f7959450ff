package com.sun.component.commonres.entity

/**
 * A file stored by upload_local: its hash and the key that names it (Utils.getfullPic turns the
 * key into its address).
 */
data class FileEntity(var hash: String, var key: String)
