/*
 * Gathers the app's helpers into one stateless object. One group turns an ad view's geometry,
 * scroll and lock-screen state, asset views and touches into JSON objects; these share
 * getLocationOnScreen and buildRectSignals. Another group shows news notifications and queues them
 * for later, building queries and writes on AppServices.firestore. The rest syncs messaging
 * topics, toggles bookmarks and handles insets, theme icons and logging. Shared state lives in
 * AppServices.prefs, where several helpers read a list, change it and assign it back.
 */
package app.utils

import android.app.Activity
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.PowerManager
import android.os.RemoteException
import android.os.StrictMode
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.work.Constraints
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import app.ui.AppServices
import app.common.InitialMargin
import app.common.InsetsAttachListener
import app.common.InsetsBlockListener
import app.common.InitialPadding
import app.topics.BookmarkCallback
import app.topics.TopicAddListener
import app.topics.TopicRemoveListener
import app.topics.TopicSearchListener
import app.topics.parser.SnapshotParser

import b.e.b.a.i.d_2
import b.e.b.b.a.v.b.r1
import b.e.b.b.a.v.b.w0
import b.e.b.b.c.l
import b.e.b.b.f.a.bm2
import b.e.b.b.f.a.cr
import b.e.b.b.f.a.dr
import b.e.b.b.f.a.fa0
import b.e.b.b.f.a.fv
import b.e.b.b.f.a.lw
import b.e.b.b.f.a.nm2
import b.e.b.b.f.a.of0
import b.e.b.b.f.a.rw
import b.e.b.b.f.a.wb2
import b.e.b.b.f.a.wr2

import com.melletix.actor_vijay.MainActivity
import com.melletix.actor_vijay.R
import com.melletix.actor_vijay.data.News
import com.melletix.actor_vijay.data.NotificationData
import com.melletix.actor_vijay.data.Topic
import com.melletix.actor_vijay.fcm.NotificationSchedule
import com.melletix.actor_vijay.ui.news.NewsActivity
import com.google.android.material.button.MaterialButton
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.Query
import com.google.firebase.messaging.FirebaseMessaging
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

import org.json.JSONException
import org.json.JSONObject

import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.net.URL
import java.util.ArrayList
import java.util.Calendar
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

import kotlin.math.min

/**
 * Declares no fields, only functions, so it works as a namespace; state lives in AppServices or in
 * the arguments passed in.
 */
object AppHelper {

// ADS UTILS ================================

fun updateAdDebugEnablement(context: Context) {
    // Becomes true only when lw.a.d() holds and the global developer-settings value reads as
    // non-zero. An exception while reading is logged and leaves it false.
    var isDebugSettingEnabled = false
    if (lw.a.d()) {
        try {
            // getInt falls back to 0 when the key is absent, so a missing setting counts as off.
            if (Settings.Global.getInt(context.contentResolver, "development_settings_enabled", 0) != 0) {
                isDebugSettingEnabled = true
            }
        } catch (e: Exception) {
            l.H2("Fail to determine debug setting.", e)
        }
    }
    // Nothing below runs unless the developer setting was found on.
    if (!isDebugSettingEnabled) return
    // Reads of0.b_4 while holding the lock on of0.a. The update below starts only when that value
    // is false.
    val isLoggingEnabled = synchronized(of0.a) { of0.b_4 }
    if (!isLoggingEnabled) {
        val updateFuture: wr2 = w0(context).b()
        l.F2("Updating ad debug logging enablement.")
        l.w0(updateFuture, "AdDebugLogUpdater.updateEnablement")
    }
}

/**
 * Gives false only when dr.a.d.a is true for fv.K1, false for fv.L1, and version is above
 * 15299999. For example, 15300000 with K1 true and L1 false gives false, while the same version
 * with L1 true gives true.
 */
fun isAdSdkVersionAllowed(version: Int): Boolean =
    !(dr.a.d.a(fv.K1) && !dr.a.d.a(fv.L1) && version > 15299999)

/**
 * A null view returns an empty object. If the geometry step throws, it is logged and any keys
 * already put stay in place.
 */
fun buildViewSignals(context: Context?, view: View?): JSONObject = JSONObject().apply {
    if (view == null) return@apply
    try {
        val currentLocation = getLocationOnScreen(view)
        val maximumVisibleDimensions = intArrayOf(view.measuredWidth, view.measuredHeight)
        var parent: ViewParent? = view.parent
        // Stops at the first parent that is not a ViewGroup, which ends the walk at the top of the
        // view hierarchy.
        while (parent is ViewGroup) {
            val parentView = parent
            // Each ancestor can only shrink the bound. A 1080 x 400 view inside a 1080 x 300
            // parent inside a 720 x 2000 root ends with 720 x 300.
            maximumVisibleDimensions[0] = min(parentView.measuredWidth, maximumVisibleDimensions[0])
            maximumVisibleDimensions[1] =
                min(parentView.measuredHeight, maximumVisibleDimensions[1])
            parent = parent.getParent()
        }
        put("frame", JSONObject().apply {
            // Each measured size and coordinate passes through cr.a.b.a with the context before it
            // is stored.
            put("width", cr.a.b.a(context, view.measuredWidth))
            put("height", cr.a.b.a(context, view.measuredHeight))
            put("x", cr.a.b.a(context, currentLocation[0]))
            put("y", cr.a.b.a(context, currentLocation[1]))
            put("maximum_visible_width", cr.a.b.a(context, maximumVisibleDimensions[0]))
            put("maximum_visible_height", cr.a.b.a(context, maximumVisibleDimensions[1]))
            put("relative_to", "window")
        })
        val rect = Rect()
        // getGlobalVisibleRect returns false when no part of the view is visible. In that case a
        // zero-size box at the view's screen location is stored instead.
        put("visible_bounds", if (view.getGlobalVisibleRect(rect)) {
            buildRectSignals(context, rect)
        } else {
            JSONObject().apply {
                put("width", 0)
                put("height", 0)
                put("x", cr.a.b.a(context, currentLocation[0]))
                put("y", cr.a.b.a(context, currentLocation[1]))
                put("relative_to", "window")
            }
        })
    } catch (e: Exception) {
        l.G2("Unable to get native ad view bounding box")
    }
    // Sits outside the first try, so the template type is still added when the geometry step
    // failed. view is non-null here because of the early return.
    if (dr.a.d.a(fv.W3)) try {
        put(
            "native_template_type", when (
                view.parent?.run {
                    // getTemplateTypeName is looked up on the parent's runtime class. A missing
                    // method yields "" without logging, and access or invocation failures are
                    // logged and also yield "". A null parent gives null; like "", it falls to the
                    // else branch and stores 0.
                    try {
                        javaClass.getMethod("getTemplateTypeName").invoke(this) as String
                    } catch (e: NoSuchMethodException) {
                        ""
                    } catch (e: SecurityException) {
                        l.D2("Cannot access method getTemplateTypeName: ", e)
                        ""
                    } catch (e: IllegalAccessException) {
                        l.D2("Cannot access method getTemplateTypeName: ", e)
                        ""
                    } catch (e: InvocationTargetException) {
                        l.D2("Cannot access method getTemplateTypeName: ", e)
                        ""
                    }
                }
            ) {
                "small_template" -> 1
                "medium_template" -> 2
                else -> 0
            }
        )
    } catch (e: JSONException) {
        l.D2("Could not log native template signal to JSON", e);
    }
}

fun buildScrollContainmentSignals(view: View?): JSONObject = JSONObject().apply {
    if (view == null) return@apply
    try {
        // Which ancestor type counts depends on dr.a.d.a(fv.N4). Any exception leaves the key out
        // of the object.
        put("contained_in_scroll_view", if (dr.a.d.a(fv.N4)) {
            // This identifies any parent which is a ScrollView
            var parent: ViewParent? = view.parent
            // Walks the whole ancestor chain and gives true if any ancestor is a ScrollView.
            while (parent != null && parent !is ScrollView) parent = parent.parent
            parent != null
        } else {
            // This identifies any parent which is an AdapterView (e.g. ListView, GridView)
            var parent: ViewParent? = view.parent
            // Stops at the nearest AdapterView ancestor. The result is true only when
            // getPositionForView returns something other than -1; having no AdapterView ancestor
            // also maps to -1, so false.
            while (parent != null && parent !is AdapterView<*>) parent = parent.parent
            (parent?.let {
                (it as AdapterView<*>).getPositionForView(view)
            } ?: -1) != -1
        })
    } catch (ignore: Exception) {}
}

/**
 * A null view returns an empty object.
 */
fun buildLockScreenSignals(context: Context?, view: View?): JSONObject = JSONObject().apply {
    if (view == null) return@apply
    try {
        put("can_show_on_lock_screen", r1.H(view))
        // A null context, or a service that is not a KeyguardManager, gives false rather than
        // null.
        put("is_keyguard_locked", context?.getSystemService(Context.KEYGUARD_SERVICE).let {
            if (it == null || it !is KeyguardManager) null else it
        }?.isKeyguardLocked ?: false)
    } catch (e: JSONException) {
        l.G2("Unable to get lock screen information")
    }
}

/**
 * Positions are relative to the ad view. With the ad view at (100, 500) and an asset at (130,
 * 560), the stored raw offsets are x 30 and y 60 before conversion.
 */
fun buildAssetViewSignals(
    context: Context?,
    assetViews: Map<String, WeakReference<View>>?,
    clickableViews: Map<String, WeakReference<View>>?,
    view: View?
): JSONObject = JSONObject().apply {
    // Returns an empty object when either assetViews or view is null.
    if (assetViews == null || view == null) return@apply
    val adViewLocation = getLocationOnScreen(view)
    for ((key, assetViewRef) in assetViews) {
        // Skips assets whose weak reference has been cleared, so they are missing from the result.
        val assetView = assetViewRef.get() ?: continue
        val assetViewLocation = getLocationOnScreen(assetView)
        try {
            put(key, JSONObject().apply {
                put("frame", JSONObject().apply {
                    put("width", cr.a.b.a(context, assetView.measuredWidth))
                    put("height", cr.a.b.a(context, assetView.measuredHeight))
                    put("x", cr.a.b.a(context, assetViewLocation[0] - adViewLocation[0]))
                    put("y", cr.a.b.a(context, assetViewLocation[1] - adViewLocation[1]))
                    put("relative_to", "ad_view")
                })
                val tempRect = Rect()
                // getLocalVisibleRect gives bounds in the asset's own coordinates. When nothing is
                // visible, a zero-size box at the asset's ad-relative offset is used.
                put("visible_bounds", if (assetView.getLocalVisibleRect(tempRect)) {
                    buildRectSignals(context, tempRect)
                } else {
                    JSONObject().apply {
                        put("width", 0)
                        put("height", 0)
                        put("x", cr.a.b.a(context, assetViewLocation[0] - adViewLocation[0]))
                        put("y", cr.a.b.a(context, assetViewLocation[1] - adViewLocation[1]))
                        put("relative_to", "ad_view")
                    }
                })
                // Only text views get color, size and text entries.
                if (assetView is TextView) {
                    put("text_color", assetView.currentTextColor)
                    put("font_size", assetView.textSize)
                    put("text", assetView.text)
                }
                // True only when the key is in clickableViews and the asset view itself is
                // clickable. A null clickableViews gives false.
                put(
                    "is_clickable", clickableViews?.contains(key) == true && assetView.isClickable
                )
            })
        } catch (e: JSONException) {
            l.G2("Unable to get asset views information")
        }
    }
}

fun buildClickSignals(
    viewName: String?,
    context: Context?,
    touchDownPoint: Point,
    touchPoint: Point
): JSONObject? {
    var clickSignals: JSONObject? = null
    try {
        // Assigned before the inner work, so a later failure still returns the partly filled
        // object rather than null.
        clickSignals = JSONObject()
        var clickPoint: JSONObject? = null
        try {
            val point = JSONObject()
            point.put("x", cr.a.b.a(context, touchPoint.x))
            point.put("y", cr.a.b.a(context, touchPoint.y))
            point.put("start_x", cr.a.b.a(context, touchDownPoint.x))
            point.put("start_y", cr.a.b.a(context, touchDownPoint.y))
            // Stays null if the inner put fails. org.json's put with a null value removes the key,
            // so click_point is then absent.
            clickPoint = point
        } catch (error: JSONException) {
            l.D2("Error occurred while putting signals into JSON object.", error)
        }
        clickSignals.put("click_point", clickPoint)
        clickSignals.put("asset_id", viewName)
    } catch (t: Exception) {
        l.D2("Error occurred while grabbing click signals.", t)
    }
    return clickSignals
}

fun isPackageAllowed(context: Context?, wb: wb2): Boolean {
    // Returns false unless wb.J. When dr.a.d.a(fv.O4) is true, the answer is just the value for
    // fv.R4 and the list is not consulted.
    if (!wb.J) return false
    if (dr.a.d.a(fv.O4)) return dr.a.d.a(fv.R4)
    val concatenatedList: String = dr.a.d.a(fv.P4)
    fun isListAllowed(currentPackageName: String? = null): Boolean {
        // An empty list or a null package name, such as from a null context, gives false.
        if (concatenatedList.isEmpty() || currentPackageName == null) return false
        // Each piece that nm2.a(bm2(';')).b yields from the list is compared to the package name
        // by exact string equality.
        for (pattern: String in nm2.a(bm2(';')).b(concatenatedList))
            if (pattern == currentPackageName) return true
        return false
    }
    return isListAllowed(context?.packageName)
}

/**
 * Both sizes are WRAP_CONTENT at x 0 and y 0. With TOP or START gravity, any later x and y offsets
 * count from the top-start corner.
 */
fun createOverlayLayoutParams() = WindowManager.LayoutParams(
    WindowManager.LayoutParams.WRAP_CONTENT,
    WindowManager.LayoutParams.WRAP_CONTENT,
    0,
    0,
    PixelFormat.TRANSPARENT
).apply {
    // The window flags come entirely from dr.a.d.a(fv.Q4).
    flags = dr.a.d.a(fv.Q4)
    type = WindowManager.LayoutParams.TYPE_APPLICATION
    gravity = Gravity.TOP or Gravity.START
}

/**
 * A rect of left 10, top 20, right 110, bottom 70 gives raw width 100, height 50, x 10, y 20
 * before conversion. JSONException goes to the caller, and the callers shown wrap this in try.
 */
@Throws(JSONException::class)
fun buildRectSignals(context: Context?, rect: Rect): JSONObject = JSONObject().apply {
    put("width", cr.a.b.a(context, rect.right - rect.left))
    put("height", cr.a.b.a(context, rect.bottom - rect.top))
    put("x", cr.a.b.a(context, rect.left))
    put("y", cr.a.b.a(context, rect.top))
    put("relative_to", "self")
}

fun applySystemBarPadding(
    view: View,
    previousApplyLeft: Boolean,
    previousApplyTop: Boolean,
    previousApplyRight: Boolean,
    previousApplyBottom: Boolean,
    applyLeft: Boolean,
    applyTop: Boolean,
    applyRight: Boolean,
    applyBottom: Boolean
) {
    // The listener is installed only when, on at least one side, the previous flag and the new
    // flag differ. Inside the listener, only the new flags decide which sides get the system
    // bar inset added to the original padding.
    if (
        previousApplyLeft != applyLeft ||
        previousApplyTop != applyTop ||
        previousApplyRight != applyRight ||
        previousApplyBottom != applyBottom
    ) {
        // Padding and margins are captured once, here, so every inset pass adds to the original
        // padding instead of piling up. A top padding of 16 with a 63 status bar stays at 79 after
        // repeated dispatches.
        val insetsListener = InsetsBlockListener(
            { currentView: View, currentInsets: WindowInsetsCompat, paddings: InitialPadding, margins: InitialMargin ->
                val bars = currentInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                val finalPaddingLeft = if (applyLeft) bars.left else 0
                val finalPaddingTop = if (applyTop) bars.top else 0
                val finalPaddingRight = if (applyRight) bars.right else 0
                val finalPaddingBottom = if (applyBottom) bars.bottom else 0
                currentView.setPadding(
                    paddings.left + finalPaddingLeft,
                    paddings.top + finalPaddingTop,
                    paddings.right + finalPaddingRight,
                    paddings.bottom + finalPaddingBottom
                )
            },
            InitialPadding(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom),
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                // A view whose layout params are not MarginLayoutParams throws here, before any
                // listener is installed.
                InitialMargin(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin)
            } ?: throw IllegalArgumentException("Invalid view layout params"),
        )
        // ViewCompat keeps a single insets listener per view, so this replaces any listener set
        // earlier.
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener)
        // Insets are only dispatched to attached views, so wait for attachment if needed
        if (view.isAttachedToWindow) view.requestApplyInsets() else
            view.addOnAttachStateChangeListener(InsetsAttachListener())
    }
}

fun updateThemeIcon(button: MaterialButton) {
    // Only MODE_NIGHT_NO shows the night icon. Every other value shows the day icon.
    button.icon = if (AppServices.prefs.nightMode == AppCompatDelegate.MODE_NIGHT_NO) {
        ContextCompat.getDrawable(button.context, R.drawable.ic_night_mode)
    } else {
        ContextCompat.getDrawable(button.context, R.drawable.ic_day_mode)
    }
}
fun showNewsNotification(
    messageData: Map<String, String?>,
    context: Context
) {
    // Changes only when the message carries docID. Otherwise it stays blank, so no history entry
    // is recorded below.
    var docID: String? = ""
    val notificationManager = NotificationManagerCompat.from(context)
    val title = messageData["title"]
    val newsIcon = messageData["newsIcon"]
    val topic = messageData["topic"]

    try {
        // Build a whitespace-limited body
        var newsBody: String? = messageData["body"]
        // A limit of 21 gives at most 21 parts, with the last holding the rest of the text. A
        // 30-word body thus keeps its first 20 words. The three-dots string is appended whenever a
        // body exists, even a three-word one, and a null body stays null.
        val splitBody = newsBody?.split(" ", ignoreCase = true, limit = 21)
        splitBody?.let {
            val collection = if (it.size > 20) it.take(20) else it
            newsBody = collection.joinToString(" ") +
                    context.getString(R.string.threeDots)
        }

        // Check if this notification has already been shown
        val notificationHistory = AppServices.prefs.recentNotificationList
        // False only when the message has a docID that is already in the history. Messages without
        // a docID are always shown.
        val showNotification = if (messageData.containsKey("docID") &&
            notificationHistory.contains(messageData["docID"])
        ) false else true

        // Messages with a docID open NewsActivity with that ID. Others open MainActivity.
        val intent = if (messageData.containsKey("docID")) {
            // Put the news ID into the intent
            docID = messageData["docID"]
            Intent(context, NewsActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("intentExtraNewsID", docID)
            }
        } else {
            Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }

        // Create a notification from the news object
        if (showNotification) {
            // Update notification list in Shared Preferences
            val newsId = docID
            // Adds at most one entry per call and drops the oldest once the list exceeds 100, so a
            // list at 100 goes to 101 and back to 100.
            if (newsId != null && newsId.isNotBlank()) notificationHistory.add(newsId)
            if (notificationHistory.size > 100)
                notificationHistory.removeAt(0)

            // Saved before the notification is built, so a later failure still marks this docID as
            // seen.
            AppServices.prefs.recentNotificationList = notificationHistory

            // Notification ID (Basically number of notifications sent)
            val notificationNumber = AppServices.prefs.notificationNumber + 1
            AppServices.prefs.notificationNumber = notificationNumber

            intent.putExtra("notificationID", notificationNumber)

            // Pick how to notify from the current hour of the day
            val currentTime = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            // Order matters because 7..21 contains 9..19. Hours 9 to 19 ring, hours 7, 8, 20 and
            // 21 map to silent, and 22 to 6 map to screen-on only. For example, hour 8 misses
            // 9..19 and lands in 7..21.
            val userNotifyPreference = when (currentTime) {
                in 9..19 -> "notifySound"
                in 7..21 -> "notifySilent"
                else -> "notifyIfScreenIsOn"
            }

            // Check if the screen is on
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            val isInteractive = powerManager.isInteractive

            // Create a pending intent
            val pendingIntent = PendingIntent.getActivity(
                context, notificationNumber.toInt(), intent, 0
            )

            // The large icon is fetched over the network on the calling thread. A missing, bad or
            // unreachable URL leaves the notification without it.
            val largeIcon = try {
                URL(newsIcon).openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: IOException) {
                null
            }
            // The channel ID is the topic when present, and its name is that ID plus " news".
            // Registering an existing ID again updates its name rather than adding a second
            // channel.
            val channelId = topic ?: context.getString(R.string.default_notification_channel_id)
            // Register a channel on API 26+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelName = "$channelId news"
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val mChannel = NotificationChannel(
                    channelId, channelName, importance
                )
                val notificationManagerInstance =
                    context.getSystemService(Context.NOTIFICATION_SERVICE)
                            as NotificationManager
                notificationManagerInstance.createNotificationChannel(mChannel)
            }

            val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_stat_name)
                .setContentTitle(title)
                .setContentText(newsBody)
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(newsBody)
                )
                .setLargeIcon(largeIcon)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            // Starts silent. Tracing the three values above: notifySound rings; notifySilent rings
            // only with the screen on; otherwise it falls to the else branch and posts silently.
            builder.setSilent(true)

            val postNow = when {
                userNotifyPreference == "notifySound" ||
                        (userNotifyPreference == "notifySilent" && isInteractive) -> {
                    builder.setSilent(false)
                    builder.setDefaults(Notification.DEFAULT_SOUND)
                    true
                }
                userNotifyPreference == "notifySchedule" && isInteractive -> {
                    builder.setSilent(true)
                    true
                }
                userNotifyPreference == "notifySchedule" && !isInteractive -> false
                else -> true
            }

            if (postNow) {
                val notification = builder.build()
                // Auto-cancel makes a tap on the notification dismiss it.
                notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
                notificationManager.notify(notificationNumber.toInt(), notification)
            } else {
                scheduleNotification(
                    NotificationData(
                        newsBody, docID,
                        newsIcon, title, topic
                    ), context
                )
            }
        } // Topic has not been sent yet
    } catch (e: IOException) {
        // Only IOException is caught here. Other exceptions reach the caller.
        println(e)
    }
}
/**
 * Returns verified news whose interestsQuery array holds the interest, newest first. Firestore
 * needs a composite index for array-contains combined with an order on another field.
 */
fun queryNewsByInterest(interest: String): Query = AppServices.firestore
    .collection("news")
    .whereEqualTo("verified", 1)
    .whereArrayContains("interestsQuery", interest)
    .orderBy(
        "milliseconds",
        Query.Direction.DESCENDING
    )

/**
 * Queries topics from server and hands them to [TopicSearchListener]
 */
fun queryTopics(value: String?, listener: BookmarkCallback) {
    // Fetches every topic sorted by sort and hands the result to TopicSearchListener, with a null
    // value turned into "".
    AppServices.firestore
        .collection("topics")
        .orderBy(
            "sort",
            Query.Direction.ASCENDING
        )
        .get()
        .addOnSuccessListener(
            TopicSearchListener(listener, value.orEmpty())
        )
}

/**
 * Queries news from server
 * @param currentItemCount: Number of items currently loaded
 */
fun queryNewsPage(currentItemCount: Int): Query =
    if (AppServices.prefs.trendNewsIdList.isNotEmpty()) {
        // Read again here after the emptiness check above.
        val trendIdList = AppServices.prefs.trendNewsIdList
        // Takes a page of at most five IDs, which keeps the whereIn list small. With 12 IDs, a
        // count of 10 gives indices 10 and 11. A count of 12 or more gives an empty range and an
        // empty list.
        val paginatedTrendIdList = with(trendIdList) {
            slice(currentItemCount until (
                if (size <= currentItemCount + 5) size else
                    currentItemCount + 5))
        }
        if (paginatedTrendIdList.isNotEmpty()) {
            AppServices.firestore
                .collection("news")
                .whereIn(
                    FieldPath.documentId(),
                    paginatedTrendIdList
                )
        } else {
            // Used when the page slice is empty. It compares verified against a fixed string
            // instead of 1.
            AppServices.firestore
                .collection("news")
                .whereEqualTo(
                    "verified",
                    "Just to get empty response or null response"
                )
        }
    } else {
        // With no trending IDs, currentItemCount is ignored and verified news is ordered by
        // viewCount, highest first.
        AppServices.firestore
        .collection("news")
        .whereEqualTo("verified", 1)
        .orderBy("viewCount", Query.Direction.DESCENDING)
    }

fun initializeAds(context: Context, listener: OnInitializationCompleteListener) {
    MobileAds.initialize(context, listener)
}

/**
 * @param parser Parser of the topic object
 * @param snapShot DocumentSnapshot object from where the topic has to
 * be parsed
 */
fun parseTopic(
    parser: SnapshotParser<Topic>,
    snapShot: DocumentSnapshot
): Topic =
    (snapShot.toObject(parser.type) as Topic).apply { id = snapShot.id }

/**
 * @param snapshot DocumentSnapshot object from where the news has to be
 * parsed
 */
fun parseNews(snapshot: DocumentSnapshot?): News =
    snapshot?.let { (it.toObject(News::class.java) as News).apply { id = it.id } }
        ?: News(id = "")

/**
 * With interests {A, B} and notify topics {B, C}, it subscribes A and unsubscribes C. Both
 * listeners receive the same notifySubscribedTopicList instance. Any exception is swallowed.
 */
fun syncTopicSubscriptions() {
    try {
        val userInterestsNameList =
            AppServices.prefs.userInterests.map { it.name }
        val notifySubscribedTopicList =
            AppServices.prefs.notifyFavouriteTopics
        for (topicName in userInterestsNameList)
            if (!notifySubscribedTopicList.contains(topicName))
                // Subscriptions complete asynchronously, so both loops start all their requests
                // before any listener runs.
                FirebaseMessaging.getInstance()
                    .subscribeToTopic(topicName).addOnCompleteListener(
                        TopicAddListener(
                            notifySubscribedTopicList,
                            topicName
                        )
                    )
        for (topicName in AppServices.prefs.notifyFavouriteTopics)
            if (!userInterestsNameList.contains(topicName))
                FirebaseMessaging.getInstance()
                    .unsubscribeFromTopic(topicName).addOnCompleteListener(
                        TopicRemoveListener(
                            notifySubscribedTopicList,
                            topicName
                        )
                    )
    } catch (e: Exception) {
    }
}

/**
 * Runs the request and follows redirects until none is returned or the attempts run out.
 */
@Suppress("UNCHECKED_CAST")
fun <TInput, TResult, TException : Throwable> executeWithRedirects(
    maxDepth: Int,
    url: TInput,
    exceptionalTransition: b.e.b.a.i.b_2
    <TInput, TResult, TException>,
    transition: b.e.b.a.j.s.a<TInput, TResult>
): TResult {
    // A maxDepth below 1 still makes exactly one call, with no redirect handling.
    if (maxDepth < 1) return exceptionalTransition.a(url)
    var attemptsRemaining = maxDepth
    var nextUrl: TInput? = url
    var result: TResult
    do {
        // The unchecked casts need TInput to be d_2.a and TResult to be d_2.b_2 at runtime.
        // Otherwise a ClassCastException is thrown.
        result = exceptionalTransition.a(nextUrl as TInput)
        val request = nextUrl as d_2.a
        val response = result as d_2.b_2
        if (response.b != null) {
            logDebug("CctTransportBackend", "Following redirect to: %s", response.b)
            // The next request takes response.b from the response and keeps b and c from the
            // current request.
            nextUrl = d_2.a(response.b, request.b, request.c) as TInput
        } else {
            nextUrl = null
        }
    } while (nextUrl != null && --attemptsRemaining >= 1)
    return result
}

fun scheduleNotification(notification: NotificationData, context: Context) {
    // Add the notification to the list of pending notifications
    val notificationList = AppServices.prefs.loadPendingNotifications().apply {
        add(notification)
    }
    AppServices.prefs.savePendingNotifications(notificationList)

    // Hours to wait before the pending notifications are shown
    val calendar = Calendar.getInstance()
    val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
    val currentMinute = calendar.get(Calendar.MINUTE)
    // Hour 22 gives 2, hour 21 gives 3, hour 6 or 7 gives 1, hour 3 gives 2, and hour 0 or hours 8
    // to 20 give 0.
    val hoursToWait = when {
        currentHour > 20 -> 24 - currentHour
        currentHour <= 7 -> when {
            currentHour > 5 -> 1
            currentHour > 0 -> 5 - currentHour
            else -> 0
        }
        else -> 0
    }

    // Run work manager only on first time this message has been received from server
    val notificationInit = AppServices.prefs.workNotificationInit
    // Only the first call enqueues work, and the flag is set before enqueueing. Later calls here
    // only add to the pending list.
    if (!notificationInit) {
        AppServices.prefs.workNotificationInit = true

        // Create a one-time work request that shows the pending notifications
        var workRequestBuilder = OneTimeWorkRequest.Builder(NotificationSchedule::class.java)
        // Minutes are subtracted, so 22:30 gives 2 hours minus 30 minutes, or 90 minutes, and 3:15
        // gives 1 hour 45 minutes.
        workRequestBuilder = workRequestBuilder.setInitialDelay(
            hoursToWait * 60 * 60 * 1000L - currentMinute * 60 * 1000L,
            TimeUnit.MILLISECONDS
        )
        // setTriggerContentUpdateDelay requires API 24, which this check guards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            workRequestBuilder = workRequestBuilder.setConstraints(
                Constraints.Builder()
                    .setTriggerContentUpdateDelay(1L, TimeUnit.MILLISECONDS)
                    .build()
            )
        }
        workRequestBuilder.build().run {
            WorkManager.getInstance(context).enqueue(this)
        }
    }
}

fun toggleBookmark(newsId: String, listener: BookmarkCallback) {
    val bookmarkList = AppServices.prefs.userBookmarks
    // Adds the ID when absent and removes it when present, so calling twice restores the original
    // list.
    if (!bookmarkList.contains(newsId)) {
        bookmarkList.add(newsId)
    } else {
        bookmarkList.remove(newsId)
    }
    AppServices.prefs.userBookmarks = bookmarkList

    // Local prefs are updated first. The remote copy is written only for a non-blank userId.
    if (AppServices.prefs.userId.isNotBlank()) {
        AppServices.firestore.collection("users")
            .document(AppServices.prefs.userId)
            .update(
                mapOf("bookmarks" to bookmarkList)
            )
    }

    // Called at once, without waiting for the Firestore update, so success means only the local
    // change.
    listener.onSuccess()
}

@java.lang.Deprecated
fun <T> runWithLaxStrictMode(context: Context?, callable: Callable<T>): T? {
    // Any Throwable, including one from the callable, is logged and reported through
    // fa0.c(context).a, and null is returned. A null result therefore cannot be told apart from a
    // callable that returned null.
    return try {
        val origThreadPolicy = StrictMode.getThreadPolicy()
        try {
            // The new policy copies the current one and only adds disk reads and writes.
            StrictMode.setThreadPolicy(
                StrictMode.ThreadPolicy.Builder(origThreadPolicy)
                    .permitDiskReads()
                    .permitDiskWrites()
                    .build()
            )
            callable.call()
        } finally {
            // Restored in finally, so the thread's original policy returns even when the callable
            // throws.
            StrictMode.setThreadPolicy(origThreadPolicy)
        }
    } catch (t: Throwable) {
        l.D2("Unexpected exception.", t)
        fa0.c(context).a(t, "StrictModeUtil.runWithLaxStrictMode")
        null
    }
}

fun logVerbose(message: String) {
    if (isAdLoggingEnabled()) Log.v("Ads", message)
}

fun logVerboseError(message: String, t: Throwable) {
    if (isAdLoggingEnabled()) Log.v("Ads", message, t)
}

/**
 * Both l.K2(Log.VERBOSE) and rw.a.d() must be true; the two verbose loggers above check this.
 */
fun isAdLoggingEnabled(): Boolean =
    l.K2(Log.VERBOSE) && rw.a.d()

/**
 * A null view leaves the array at [0, 0].
 */
fun getLocationOnScreen(view: View?): IntArray =
    IntArray(2).also { view?.getLocationOnScreen(it) }

fun getRelativeTouchPoint(event: MotionEvent, view: View?): Point = with(getLocationOnScreen(view)) {
        // With rawX 540.7 and the view at x 100, the result is 440, because toInt truncates. A
        // null view yields the raw coordinates.
        Point(event.rawX.toInt() - this[0], event.rawY.toInt() - this[1])
    }

fun openNewsActivity(view: View) {
    // The context must be an Activity itself; a wrapping context fails this cast.
    val activity = view.context as Activity
    // A NewsActivity closes itself before launching the new one, which uses request code 100.
    if (activity is NewsActivity) activity.finish()
    activity
    .startActivityForResult(
        Intent(activity, NewsActivity::class.java),
        100 /*Intent result request code*/
    )
}

// HELPER ======================================

fun buildLogTag(tag: String): String = "TransportRuntime.$tag"

fun logDebug(tag: String, s: String, vararg args: Any?) {
    Log.d(buildLogTag(tag), String.format(s, *args))
}

/**
 * Kotlin prefers this non-vararg overload for a single argument, so one-argument calls land here.
 * Both use String.format with the default locale.
 */
fun logDebug(tag: String, s: String, arg: Any?) {
    Log.d(buildLogTag(tag), String.format(s, arg))
}

fun logInfo(tag: String, s: String) {
    Log.i(buildLogTag(tag), s)
}

fun logError(tag: String, s: String, t: Throwable) {
    Log.e(buildLogTag(tag), s, t)
}

/**
 * A missing service makes this a no-op.
 */
fun hideKeyboard(context: Context, view: View) {
    (context.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * str1 must be the same length as str2 or exactly one longer. For example, "ace" and "bd" give
 * "abcde", and "ab" and "cd" give "acbd". Two empty strings give "".
 */
fun interleaveStrings(str1: String, str2: String): String {
    //This function combines two strings
    //by interleaving individual characters from two input strings to produce a final string
    //postfixing the combined string with the remaining character of other input string
    val diff = str1.length - str2.length
    if (diff < 0 || diff > 1) {
        throw IllegalArgumentException("Invalid input received")
    } else {
        val interleavedString = StringBuilder(str1.length + str2.length).apply {
            (0 until str1.length).forEach { i: Int ->
                append(str1[i])
                // Guards the last character of str1 when it is one longer.
                if (str2.length > i) append(str2[i])
            }
        }
        return interleavedString.toString()
    }
}

fun queryActiveInterests(): Query = AppServices.firestore
    .collection("interests")
    .whereEqualTo("active", true)
    .orderBy(
        "sort",
        Query.Direction.ASCENDING
    )

/**
 * Same ordering and filter as queryNewsByInterest, but without the interest filter.
 */
fun queryVerifiedNews(): Query = AppServices.firestore
    .collection("news")
    .whereEqualTo("verified", 1)
    .orderBy(
        "milliseconds",
        Query.Direction.DESCENDING
    )

/**
 * Indices 0, 1 and 2 are added in order, so this equals plain appends. The titles come from
 * AppServices.context's resources.
 */
fun getDefaultTabTitles(): ArrayList<String> =
    ArrayList<String>().apply {
        add(0, AppServices.context.getString(R.string.latest_news))
        add(1, AppServices.context.getString(R.string.trending))
        add(2, AppServices.context.getString(R.string.gallery))
    }

fun syncUserTopicNames(listener: BookmarkCallback) {
    // Save the names of the user's interests to Firestore
    if (AppServices.prefs.userId.isNotBlank()) {
        AppServices.firestore.collection("users")
            .document(AppServices.prefs.userId)
            .update(
                mapOf(
                    "interestNameList" to AppServices.prefs.userInterests.map {
                        // distinct collapses interests sharing a langName, so two interests with
                        // the same langName store one entry.
                        it.langName
                    }.distinct()
                )
            )
    }

    // Called right away whether or not a write was sent, and without waiting for it.
    listener.onFinished()
}

fun onTopicsLoaded(
    listener: BookmarkCallback,
    localTopicList: List<Topic>
) {
    // Default implementation does nothing
}
}
