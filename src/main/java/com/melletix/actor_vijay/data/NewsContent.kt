/*
 * Holds one content block of a news item as three strings, each defaulting to empty.
 */
package com.melletix.actor_vijay.data

data class NewsContent(
    var contentType: String = "",
    var contentString: String = "",
    var contentDependency: String = ""
)
