/*
 * Static helpers that build text by appending ints, longs, strings and objects to new or given
 * StringBuilders. Some return the builder for further appends, some return its finished string,
 * and a few log the assembled text as a warning. Others do small int or float arithmetic, store a
 * fresh list under a map key, read a JSON name, apply a Kotlin function to a character, or build a
 * RemoteException. No method keeps state; each result depends only on its arguments and the
 * objects passed in.
 */
package app.util;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.JsonReader;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import b.e.b.b.c.l;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.UShort;
import kotlin.UShortArray;
import kotlin.collections.ArrayDeque;

import org.xmlpull.v1.XmlPullParser;

public class Strings {

    public static String readName(JsonReader reader) throws IOException {
        String name = reader.nextName();
        name.hashCode();
        return name;
    }


    /**
     * Capacity only presizes the buffer, and longer text still fits because StringBuilder grows.
     * The unfinished builder is returned so callers can keep appending.
     */
    public static StringBuilder newBuilderCapacity(int capacity, String first, int second, String third, int fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    /**
     * Returns everything in the builder, including text added before this call, and the builder
     * keeps the appended parts.
     */
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Any list already under key is replaced, not merged. The returned empty list is the one now
     * in the map, so callers fill it in place.
     */
    public static ArrayList putNewListInLinkedMap(LinkedHashMap map, Object key) {
        ArrayList tempList = new ArrayList();
        map.put(key, tempList);
        return tempList;
    }


    public static StringBuilder createBuilder(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Same replace-and-return behaviour as putNewListInLinkedMap, for any Map.
     */
    public static ArrayList putNewListInMap(Map map, Object key) {
        ArrayList tempList = new ArrayList();
        map.put(key, tempList);
        return tempList;
    }

    public static void appendLong(StringBuilder builder, String prefix, long value, String suffix) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
    }

    /**
     * The whole builder content is logged, not just first and second, and the text stays in the
     * builder afterwards.
     */
    public static void appendAndLogWarning(StringBuilder builder, String first, String second, String tag) {
        builder.append(first);
        builder.append(second);
        Log.w(tag, builder.toString());
    }

    public static StringBuilder createBuilderInt(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static void appendFourParts(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static String buildStringWithParts(int capacity, String first, int second, String third, int fourth) {
        return new StringBuilder(capacity)
                .append(first)
                .append(second)
                .append(third)
                .append(fourth)
                .toString();
    }

    public static StringBuilder createBuilderIntInt(String first, int second, String third, int fourth, String fifth) {
        return new StringBuilder()
                .append(first)
                .append(second)
                .append(third)
                .append(fourth)
                .append(fifth);
    }

    public static void appendAndLog(StringBuilder builder, String first, String second, String third, String tag) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        Log.w(tag, builder.toString());
    }


    /**
     * message and throwable go only to l.D2, and the returned RemoteException carries neither. It
     * is returned rather than thrown, so the caller must throw it.
     */
    public static RemoteException toRemoteException(String message, Throwable throwable) {
        l.D2(message, throwable);
        return new RemoteException();
    }



    /**
     * The char is boxed to a Character before invoke, and an index outside the sequence throws
     * before the function runs.
     */
    public static Object invokeChar(CharSequence sequence, int index, kotlin.jvm.functions.Function1 function) {
        return function.invoke(sequence.charAt(index));
    }


    /**
     * Maps value from a frame starting at origin to one starting at offset; for example, value 5,
     * origin 2, scale 3 and offset 1 gives (5-2)*3+1 = 10.
     */
    public static float scaleOffsetFloat(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    /**
     * The sum wraps on int overflow rather than failing.
     */
    public static int sumInts(int first, int second, int third, int fourth) {
        return first + second + third + fourth;
    }




    public static StringBuilder createBuilderTwo(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder createBuilderThree(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static String buildString(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static String buildStringWithLong(int capacity, String prefix, long value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static String buildStringWithLongAndSuffix(int capacity, String prefix, long value, String suffix) {
        return new StringBuilder(capacity).append(prefix).append(value).append(suffix).toString();
    }

    /**
     * Multiplication runs before the integer division, which truncates toward zero: 7, 3, 2, 1
     * gives 21/2 = 10, plus 1 = 11. A zero divisor throws ArithmeticException.
     */
    public static int multiplyDivideAdd(int value, int multiplier, int divisor, int offset) {
        return value * multiplier / divisor + offset;
    }

    public static String concatStringInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatStringIntString(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatUri(String prefix, android.net.Uri uri) {
        return prefix + uri;
    }

    /**
     * A null value appears as the text null, as in any Java string concatenation; otherwise the
     * Fragment's toString is used.
     */
    public static String concatWithObject(String prefix, Fragment value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatObject(String prefix, Object value) {
        return prefix + value;
    }

    public static String concatStrings(String first, String second) {
        return first + second;
    }

    public static String concatThreeStrings(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Returns the builder's full content, not only the two parts appended here.
     */
    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendThreeStrings(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * The arithmetic wraps on overflow, so the result can be negative; a text whose hashCode is
     * 10, with offset 5 and multiplier 31, gives 465.
     */
    public static int hashCodeScaled(String text, int offset, int multiplier) {
        return (text.hashCode() + offset) * multiplier;
    }

    public static String appendFourStringsAndGet(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    /**
     * The locale decides separators in the formatted part, so %.1f with 1.5 gives 1,5 under
     * Locale.GERMANY. A format that does not match args throws before anything is appended.
     */
    public static String formatLocalized(Locale locale, String format, Object[] args, StringBuilder builder) {
        builder.append(String.format(locale, format, args));
        return builder.toString();
    }
}
