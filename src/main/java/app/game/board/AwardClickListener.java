/*
 * Passes the clicked award's URL to c.d.a.f_2.f.a after the base handler runs; one listener is
 * made per award.
 */
package app.game.board;

import c.d.a.i.a.c.f_2;

public class AwardClickListener extends f_2 {

    public final AwardCallback owner;
    public final ExtraAtlas.Target award;
    public AwardClickListener(AwardCallback owner, ExtraAtlas.Target award)
    {
        this.owner = owner;
        this.award = award;
    }
    @Override
    public void b(c.d.a.i.a.f_2 event, float x, float y) {
        super.b(event, x, y);
        c.d.a.f_2.f.a(award.getUrl());
    }
}
