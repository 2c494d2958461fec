/*
 * Holds shared strings: category names, a mutable STATE that starts empty, and the gateway base
 * URL with and without a trailing slash.
 */
package com.gt.intelligent.utils

object IntelligentConfig {
    var STATE = ""
    var NEWS ="news"
    var OFFICIAL ="Official"
    var NOTICES ="notices"
    var REQUEST ="request"
    var DOCUMENT ="Document"
    var EMBELISH ="embelish"
    var EXPAND ="expand"
    val baseUrl ="https://gateway.service.example/"
    val baseUrl2 ="https://gateway.service.example"

}
