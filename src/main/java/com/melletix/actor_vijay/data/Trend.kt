package com.melletix.actor_vijay.data

/**
 * Defaults give the no-argument constructor that map-to-object deserializers need.
 */
data class Trend(
    var id: String = "",
    var recentTrend: ArrayList<String> = arrayListOf()
)
