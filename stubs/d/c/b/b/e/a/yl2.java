// Stand-in for the Mobile Ads SDK's interstitial internals: the loaded ad, if any.
package d.c.b.b.e.a;

public class yl2 {
    public fk2 e;
}
