// Stand-in for Play Billing's acknowledge time-out: answers the listener with a time-out.
package d.a.a.a;

public class a0 implements Runnable {
    public final b_2 listener;

    public a0(b_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(r.m);
    }
}
