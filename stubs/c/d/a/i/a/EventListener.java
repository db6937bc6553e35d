// Stand-in for libGDX's scene2d EventListener: receives the events fired at or bubbling through an actor.
package c.d.a.i.a;

public interface EventListener {
    boolean handle(f_2 event);
}
