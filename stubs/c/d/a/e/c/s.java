// Stand-in for an unidentified libGDX glutils class that the game only constructs with a size (in c.l.a.screen.Pools).
package c.d.a.e.c;

public class s {
    public s(int size) {
    }
}
