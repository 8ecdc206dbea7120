// Stand-in for Play Billing's client state listener under its inner name.
package d.a.a.a;

public interface e_2 {
    void a(g_2 setupResult);

    void b();
}
