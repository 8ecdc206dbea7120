/*
 * Stateless static helpers for small arithmetic formulas and for joining strings and numbers,
 * either as finished Strings or as StringBuilders the caller can keep extending. A few wrap other
 * APIs: scaling a ScaledNumericValue, handing a joined string to a listener, and reading a binder
 * from a Parcel. No fields are kept, so the methods do not depend on each other or on call order.
 */
package app.format;

import android.os.Parcel;
import android.os.RemoteException;

import c.e.a.c_2;

import com.badlogic.gdx.graphics.g3d.particles.values.ScaledNumericValue;

import d.c.d.i.e.b_2;

public class TextFormatter {
    /**
     * max multiplies the offset from min rather than bounding it: (5, 2, 3, 1) gives 1 + 3 * 3 =
     * 10.
     */
    public static float interpolate(float x, float min, float max, float base) {
        return base + (x - min) * max;
    }

    /**
     * (2, 3, 1, 4) gives 2 * 3 + 1 + 4 = 11.
     */
    public static float scaleAndOffset(float base, float factor, float offset, float extra) {
        return base * factor + offset + extra;
    }

    /**
     * cap only presizes the buffer; longer text still grows it and is never cut.
     */
    public static String concatWithCapacity(int cap, String a, String b, String c) {
        return new StringBuilder(cap).append(a).append(b).append(c).toString();
    }

    /**
     * Appends to the caller's builder, so the class name stays in sb, and returns all of its
     * contents, not just the name.
     */
    public static String appendClassName(Class c, StringBuilder sb) {
        sb.append(c.getName());
        return sb.toString();
    }

    /**
     * Uses Java's float text form, so a value of 1f appends as "1.0".
     */
    public static String concatFloat(String prefix, float value) {
        return prefix + value;
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatIntPair(String prefix, int a, String sep, int b) {
        return prefix + a + sep + b;
    }

    /**
     * A null obj appears as "null".
     */
    public static String concatObject(String prefix, c_2 obj, String suffix) {
        return prefix + obj + suffix;
    }

    public static String concatTwo(String a, String b) {
        return a + b;
    }

    public static String concatThree(String prefix, String type, String suffix) {
        return prefix + type + suffix;
    }

    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /**
     * Returns the builder, not a String, so callers can keep appending.
     */
    public static StringBuilder buildFour(int cap, String part1, String part2, String part3, String part4) {
        StringBuilder sb = new StringBuilder(cap);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        return sb;
    }

    public static float scaledValue(ScaledNumericValue target, float time, float multiplier, float offset) {
        return multiplier * target.getScale(time) + offset;
    }

    public static StringBuilder newBuilderWith(String text) {
        StringBuilder sb = new StringBuilder();
        sb.append(text);
        return sb;
    }

    public static StringBuilder buildWithInt(String before, int value, String after) {
        StringBuilder sb = new StringBuilder();
        sb.append(before);
        sb.append(value);
        sb.append(after);
        return sb;
    }

    public static StringBuilder buildWithTwoInts(String before, int a, String mid, int b, String after) {
        StringBuilder sb = new StringBuilder();
        sb.append(before);
        sb.append(a);
        sb.append(mid);
        sb.append(b);
        sb.append(after);
        return sb;
    }

    public static StringBuilder buildThree(String a, String b, String c) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb;
    }

    public static void postConcat(String a, String b, b_2 listener) {
        // The joined string is passed to listener.b, and a null part shows as "null".
        listener.b(a + b);
    }

    /**
     * Multiplies before the integer division, which truncates toward zero: (7, 3, 2, 1) gives 21 /
     * 2 = 10, plus 1 is 11. A zero divisor throws ArithmeticException, and large products can
     * overflow int.
     */
    public static int scaleInts(int base, int factor, int divisor, int offset) {
        return base * factor / divisor + offset;
    }

    /**
     * String.valueOf turns null into "null", so a null text counts as 4: (null, 1) gives 5.
     */
    public static int lengthPlus(String text, int extra) {
        return String.valueOf(text).length() + extra;
    }

    /**
     * The message and cause go only to b2; the returned RemoteException carries neither.
     */
    public static RemoteException remoteException(String message, Throwable cause) {
        c.d.a.b_2.b2(message, cause);
        return new RemoteException();
    }

    /**
     * Recycles the parcel after reading, so the caller must not use it again.
     */
    public static d.c.b.b.c.a readBinder(Parcel parcel) {
        d.c.b.b.c.a object = d.c.b.b.c.a.a_2.X0(parcel.readStrongBinder());
        parcel.recycle();
        return object;
    }

    public static String buildIntString(int cap, String label, int value) {
        return new StringBuilder(cap).append(label).append(value).toString();
    }

    public static String buildMixed(int cap, String a, int b, String c, int d) {
        return new StringBuilder(cap)
            .append(a)
            .append(b)
            .append(c)
            .append(d)
            .toString();
    }

    public static String buildTwoStrings(int cap, String a, String b) {
        return new StringBuilder(cap).append(a).append(b).toString();
    }
}
