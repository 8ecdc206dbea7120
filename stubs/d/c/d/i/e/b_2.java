// Stand-in for a Firebase listener of text.
package d.c.d.i.e;

public interface b_2 {
    void b(String text);
}
