/*
 * Holds a gallery record's text fields, content items, topic and interest lists with their string
 * query lists, counters and admin fields; every property has a default, so it can be built with no
 * arguments.
 */
package com.melletix.actor_vijay.data

data class Gallery(
    var description: String = "",
    var id: String = "",
    var galleryIcon: String = "",
    var title: String = "",
    var content: ArrayList<NewsContent> = arrayListOf(),
    val topics: ArrayList<Topic> = arrayListOf(),
    val topicsQuery: ArrayList<String> = arrayListOf(),
    val interests: ArrayList<Topic> = arrayListOf(),
    val interestsQuery: ArrayList<String> = arrayListOf(),
    val viewCount: Long = 0,
    var milliseconds: Long = 0,
    var verified: Long = 0,
    var adminType: Int = 1,
    var adminUserID: String = ""
)
