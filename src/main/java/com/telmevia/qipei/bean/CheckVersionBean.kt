/*
 * Plain holder for a version string and a url, both optional.
 */
package com.telmevia.qipei.bean

data class CheckVersionBean(
    val version: String? = null,
    val url: String? = null
)
