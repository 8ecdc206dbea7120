// Stand-in for an object wrapper passed over a binder.
package d.c.b.b.c;

import android.os.IBinder;

public interface a {
    class a_2 {
        public static a X0(IBinder binder) {
            return binder instanceof a ? (a) binder : null;
        }
    }
}
