/*
 * Fills promo target groups once award data arrives. Each award gets an icon actor sized from the
 * panel border, a title label and a click listener, and its group is added to the panel's stage.
 */
package app.game.board;

import c.d.a.i.a.b.g;
import c.d.a.i.a.b.j;
import c.d.a.i.a.b_2;
import c.d.a.i.a.e_2;

import java.util.ArrayList;
import java.util.List;

public class AwardCallback implements ExtraAtlas.Listener {
    public final CrossPromoPanel screen;
    public final List targets;
    public AwardCallback(CrossPromoPanel screen, List targets) {
        this.screen = screen;
        this.targets = targets;
    }
    @Override
    public void onLoaded(ArrayList<ExtraAtlas.Target> awards) {
        for (ExtraAtlas.Target award : awards) {
            // indexOf finds the first equal entry, so equal awards share one group, and targets
            // needs an entry for every index or get throws.
            e_2 group = (e_2) targets.get(awards.indexOf(award));
            b_2 actor =
                    new g(
                    new c.d.a.i.a.c.p(award.getIcon()));
            actor.c(1);
            actor.e(CrossPromoPanel.getBorder(screen).K() *0.8f, CrossPromoPanel.getBorder(screen).A() *0.8f);
            actor.c(1);
            actor.d(1, -1);
            actor.a(group.K() / 2, group.A() / 2, 1);
            group.b(actor);
            group.X().get(0).d(1000);
            j label = new j(award.getTitle(),
                    new j.a_2(CrossPromoPanel.getFont(screen), null));
            label.e(1);
            label.l(0.9f);
            // The label is centered on the icon's horizontal span and placed 25 past the icon's
            // M() plus A().
            label.c(actor.L() + actor.K() / 2 - label.K() / 2,
                    actor.M() + actor.A() + 25);
            group.b(label);
            CrossPromoPanel.getStage(screen).b(group);
            group.b(new AwardClickListener(this, award));
        }
    }

    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
    }

}
