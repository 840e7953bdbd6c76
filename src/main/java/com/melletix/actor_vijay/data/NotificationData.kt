/*
 * Carries notification fields as nullable strings; each defaults to empty, so null appears only
 * when passed explicitly.
 */
package com.melletix.actor_vijay.data

data class NotificationData(
    val body: String? = "",
    val docID: String? = "",
    val newsIcon: String? = "",
    val title: String? = "",
    val topic: String? = ""
)
