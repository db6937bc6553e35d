// Stand-in for libGDX's Action: acts on the actor it was added to (getActor) until act returns true.
package c.d.a.i.a;

public abstract class a_2 {
    private b_2 actor;

    public abstract boolean a(float delta);

    public b_2 getActor() {
        return actor;
    }

    public void setActor(b_2 actor) {
        this.actor = actor;
    }

    /** Prepares the action to run again from its start (used when repeated). */
    public void restart() {
    }
}
