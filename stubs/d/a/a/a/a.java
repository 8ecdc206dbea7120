// Stand-in for Play Billing's acknowledge parameters: the purchase token.
package d.a.a.a;

public class a {
    public String a;
}
