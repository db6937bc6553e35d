// Stand-in for libGDX's Touchable: whether hit-testing may return an actor, its children only, or neither.
package c.d.a.i.a;

public enum j {
    enabled, disabled, childrenOnly
}
