// Stand-in for Play Billing's acknowledge response listener.
package d.a.a.a;

public interface b_2 {
    void a(g_2 result);
}
