package l.g.a.a;

import android.util.Log;

public class a_2 {
    /** The string of first followed by second. */
    public static String D(String first, Object second) {
        return first + second;
    }

    /** Logs first + second under the tag. */
    public static void C0(String first, String second, String tag) {
        Log.d(tag, first + second);
    }
}
