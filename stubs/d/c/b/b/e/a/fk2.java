// Stand-in for the Mobile Ads SDK's loaded interstitial: ready until it is shown.
package d.c.b.b.e.a;

import android.os.RemoteException;

public class fk2 {
    public boolean shown;

    public boolean Y() throws RemoteException {
        return !shown;
    }
}
