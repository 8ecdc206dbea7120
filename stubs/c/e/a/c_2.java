// Stand-in for an outside type that TextFormatter only prints.
package c.e.a;

public class c_2 {
}
