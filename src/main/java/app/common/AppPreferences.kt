/*
 * Stores user settings and app state in one private SharedPreferences file, with a getter and
 * setter for each key. Topic and notification lists are saved as Gson JSON, and string lists are
 * saved as one ", "-joined string that is read back through splitList. Every write uses apply(),
 * which updates the in-memory values at once and saves to disk in the background. The properties
 * further down wrap the same keys, so a value written through a setter function is seen by the
 * matching property.
 */
package app.common

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.melletix.actor_vijay.data.NotificationData
import com.melletix.actor_vijay.data.Topic
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Subclassing TypeToken keeps the ArrayList<Topic> element type, so Gson rebuilds Topic objects
 * instead of generic maps.
 */
class TopicListTypeToken : TypeToken<ArrayList<Topic>>()

class AppPreferences(context: Context) {

    private val prefsFileName = "com.melletix.actor_vijay.prefs"
    private val userIdKey = "userIDPref"
    private val interestsKey = "interests"
    private val userInterestsKey = "userInterests"
    private val newsIntentKey = "newsIntent"
    private val nightModeKey = "nightMode"
    private val userBookmarksKey = "userBookMarksPref"
    private val newsListInterestKey = "newsListInterestPref"
    private val recentBookmarkedNewsIdKey = "recentBookMarkedNewsID"
    private val notifyFavouriteTopicsKey = "notifyFavouriteTopics"
    private val notificationNumberKey = "notificationNumberPref"
    private val recentNotificationListKey = "recentNotificationList"
    private val searchIntentFromMainKey = "searchIntentFromMain"

    private val newsListFromNavKey = "newsListFromNav"
    private val newsClickedCountKey = "newsClickedCountPref"
    private val newsInstallHotTidingsCountKey = "newsInstallHotTidingsCountPref"
    private val reviewRespondedKey = "reviewRespondedPref"
    private val installRespondedKey = "installRespondedPref"
    private val trendNewsIdListKey = "trendNewsIDList"
    private val updateCalledKey = "updateCalledPref"
    private val pendingNotificationKey = "pendingNotificationPref"
    private val workNotificationInitKey = "workNotificationInitPref"

    /**
     * Opened once per AppPreferences instance, and MODE_PRIVATE keeps the file to this app.
     */
    private val prefs = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)

    fun parseTopics(string: String) : ArrayList<Topic> {
        // A blank string, which is what is read when the key was never saved, gives a one-item
        // list holding the default topic instead of an empty list.
        return if(string.isNotBlank()){
            Gson().fromJson(string, TopicListTypeToken().type)
        }else{
            // Default interest used when nothing has been saved yet
            arrayListOf(Topic(
                id = "Mr18sVm9eDwOupaJS6wt",
                langName = "\u0bb5\u0bbf\u0b9c\u0baf\u0bcd",
                name = "Vijay",
                imageUrl = "https://firebasestorage.googleapis.com/v0/b/sample-project.example/o/topicImages%2Fdefault_topic.webp?alt=media&token=YOUR_STORAGE_TOKEN"
            ))
        }
    }

    /**
     * Inverse of joinList: "a, b" gives [a, b]. Blank pieces are dropped, so an empty stored
     * string gives an empty list rather than [""].
     */
    fun splitList(value: String) : ArrayList<String> {
        return value.split(", ")
            .filter{item -> item.isNotBlank()}
            .toCollection(arrayListOf())
    }

    fun joinList(list: ArrayList<String>) : String {
        return list.joinToString(", ")
    }

    fun loadPendingNotifications() : ArrayList<NotificationData> {
        // With the empty default, a missing key reads as blank and returns an empty list.
        val value = prefs.getString(pendingNotificationKey, "")!!
        return if(value.isNotBlank()){
            Gson().fromJson(value, NotificationListType().type)
        }else{
            arrayListOf()
        }
    }

    fun savePendingNotifications(value : ArrayList<NotificationData>) {
        // Writes the list as Gson JSON, which loadPendingNotifications reads back with
        // NotificationListType.
        prefs.edit().putString(pendingNotificationKey, Gson().toJson(value)).apply()
    }

    fun getUserId() : String {
        return prefs.getString(userIdKey, "")!!
    }

    fun setWorkNotificationInit(value: Boolean){
        prefs.edit().putBoolean(workNotificationInitKey,value).apply()
    }

    fun setNewsInstallHotTidingsCount(count:Int){
        prefs.edit().putInt(newsInstallHotTidingsCountKey, count).apply()
    }

    fun getNewsInstallHotTidingsCount() : Int{
        return prefs.getInt(newsInstallHotTidingsCountKey, 0)
    }

    fun getUpdateCalled() : Int{
        // Reads 0 until setUpdateCalled stores a value.
        return prefs.getInt(updateCalledKey, 0)
    }


    fun setNotifyFavouriteTopics(value : ArrayList<String>){
        prefs.edit().putString(notifyFavouriteTopicsKey, value.joinToString(", ")).apply()
    }

    fun getNotifyFavouriteTopics() : ArrayList<String>{
        // Same split-and-filter as splitList, applied to the favourite-topics key.
        val list = prefs.getString(notifyFavouriteTopicsKey, "")!!
        return list.split(", ")
            .filter{value -> value.isNotBlank()}
            .toCollection(arrayListOf())
    }


    fun setNewsIntent(value: String) {
        prefs.edit().putString(newsIntentKey, value).apply()
    }

    fun saveUserInterests(value: ArrayList<Topic>) {
        // distinct() drops topics that are equal under Topic's equals before saving and keeps the
        // first of each.
        prefs.edit().putString(userInterestsKey, Gson().toJson(value.distinct())).apply()
    }

    fun getUserInterests() : ArrayList<Topic> {
        // Never empty when nothing is saved, because parseTopics falls back to the default topic.
        val list = prefs.getString(userInterestsKey, "")!!
        return parseTopics(list)
    }

    fun setNightMode(value: Int) {
        prefs.edit().putInt(nightModeKey, value).apply()
    }
    
    /**
     * Falls back to MODE_NIGHT_YES when no mode has been saved.
     */
    fun getNightMode() : Int {
        return prefs.getInt(nightModeKey, AppCompatDelegate.MODE_NIGHT_YES)
    }

    fun getTrendNewsIdList() : ArrayList<String>{
        val value = prefs.getString(trendNewsIdListKey, "")!!
        return splitList(value)
    }

    fun getUserBookmarks() : ArrayList<String>{
        val value =  prefs.getString(userBookmarksKey, "")!!
        return splitList(value)
    }

    fun setRecentBookmarkedNewsId(value : String){
        prefs.edit().putString(recentBookmarkedNewsIdKey, value).apply()
    }

    fun updateTrendsNewsId(value: ArrayList<String>) {
        // Saved as "x, y" for [x, y], the format getTrendNewsIdList splits.
        prefs.edit().putString(trendNewsIdListKey, joinList(value)).apply()
    }

    fun setUpdateCalled(value: Int) {
        prefs.edit().putInt(updateCalledKey, value).apply()
    }

    fun setReviewResponded(value: Boolean) {
        prefs.edit().putBoolean(reviewRespondedKey, value).apply()
    }

    fun getReviewResponded() : Boolean {
        // Reads false until a response has been saved.
        return prefs.getBoolean(reviewRespondedKey, false)
    }

    // Property-style accessors over the same keys, for Kotlin callers.
    var nightMode: Int
        @JvmName("nightMode") get() = getNightMode()
        @JvmName("nightMode") set(value) = setNightMode(value)

    val userId: String
        @JvmName("userId") get() = getUserId()

    var userBookmarks: ArrayList<String>
        @JvmName("userBookmarks") get() = getUserBookmarks()
        /**
         * Writes through joinList, so getUserBookmarks reads it back with splitList.
         */
        @JvmName("userBookmarks") set(value) = prefs.edit().putString(userBookmarksKey, joinList(value)).apply()

    val userInterests: ArrayList<Topic>
        @JvmName("userInterests") get() = getUserInterests()

    var newsIntent: String
        get() = prefs.getString(newsIntentKey, "")!!
        @JvmName("newsIntent") set(value) = setNewsIntent(value)

    /**
     * Properties with no matching function keep the default getX and setX JVM names.
     */
    var newsListInterest: String
        get() = prefs.getString(newsListInterestKey, "")!!
        set(value) = prefs.edit().putString(newsListInterestKey, value).apply()

    var newsListFromNav: Boolean
        get() = prefs.getBoolean(newsListFromNavKey, false)
        set(value) = prefs.edit().putBoolean(newsListFromNavKey, value).apply()

    var interests: String
        get() = prefs.getString(interestsKey, "")!!
        set(value) = prefs.edit().putString(interestsKey, value).apply()

    var recentBookmarkedNewsId: String
        get() = prefs.getString(recentBookmarkedNewsIdKey, "")!!
        @JvmName("recentBookmarkedNewsId") set(value) = setRecentBookmarkedNewsId(value)

    /**
     * Stored under searchIntentFromMainKey, not under a key named after the property.
     */
    var calledFromMainPage: Boolean
        get() = prefs.getBoolean(searchIntentFromMainKey, false)
        set(value) = prefs.edit().putBoolean(searchIntentFromMainKey, value).apply()

    var notifyFavouriteTopics: ArrayList<String>
        @JvmName("notifyFavouriteTopics") get() = getNotifyFavouriteTopics()
        @JvmName("notifyFavouriteTopics") set(value) = setNotifyFavouriteTopics(value)

    /**
     * Same ", "-joined format as the bookmarks and trend lists.
     */
    var recentNotificationList: ArrayList<String>
        get() = splitList(prefs.getString(recentNotificationListKey, "")!!)
        set(value) = prefs.edit().putString(recentNotificationListKey, joinList(value)).apply()

    /**
     * Reads 0 until first set.
     */
    var notificationNumber: Long
        get() = prefs.getLong(notificationNumberKey, 0L)
        set(value) = prefs.edit().putLong(notificationNumberKey, value).apply()

    var workNotificationInit: Boolean
        get() = prefs.getBoolean(workNotificationInitKey, false)
        @JvmName("workNotificationInit") set(value) = setWorkNotificationInit(value)

    val trendNewsIdList: ArrayList<String>
        @JvmName("trendNewsIdList") get() = getTrendNewsIdList()

}
