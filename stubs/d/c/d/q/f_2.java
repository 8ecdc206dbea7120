// Stand-in for a Firebase provider type that ConfigHolder only holds.
package d.c.d.q;

public interface f_2 {
}
