// Stand-in for libGDX's Screen: nothing is called through it, so it declares no member.
package c.d.a;

public interface n {
}
