// Stand-in for the Mobile Ads SDK's argument check.
package d.c.b.b.a.w.b;

public class o0 {
    public static void b(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }
}
