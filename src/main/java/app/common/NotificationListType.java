/*
 * Gson type token carrying the full generic type ArrayList of NotificationData.
 */
package app.common;

import com.melletix.actor_vijay.data.NotificationData;

import java.util.ArrayList;

public final class NotificationListType extends com.google.gson.reflect.TypeToken<ArrayList<NotificationData>> {
}
