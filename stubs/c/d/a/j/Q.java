// Stand-in for an unidentified libGDX utility that the game only constructs (SceneRenderer's static initializer).
package c.d.a.j;

public class Q {
}
