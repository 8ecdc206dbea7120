// Stand-in for Play Billing's product of a details query.
package d.a.a.a;

public class t {
    public final String a;

    public t(String sku) {
        a = sku;
    }
}
