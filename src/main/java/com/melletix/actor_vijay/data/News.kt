/*
 * Holds one news item: text fields, a list of NewsContent blocks, topic and interest lists next to
 * plain string lists, counts, times and admin details.
 */
package com.melletix.actor_vijay.data

/**
 * Every parameter has a default, so a no-argument constructor also exists; the val lists can still
 * change in place because ArrayList is mutable.
 */
data class News(
    var description: String = "",
    var id: String = "",
    var newsIcon: String = "",
    var title: String = "",
    var content: ArrayList<NewsContent> = ArrayList(),
    val topics: ArrayList<Topic> = ArrayList(),
    val topicsQuery: ArrayList<String> = ArrayList(),
    val interests: ArrayList<Topic> = ArrayList(),
    val interestsQuery: ArrayList<String> = ArrayList(),
    val viewCount: Long = 0L,
    var milliseconds: Long = 0L,
    var verified: Long = 0L,
    var adminType: Int = 1,
    var adminUserID: String = "",
    var adminUserName: String = ""
)
