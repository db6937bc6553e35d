/*
 * Group whose b(delta) is passed to the parent class only while frozen is false.
 */
package c.l.a.screen;

import c.d.a.i.a.e_2;

public class FreezableGroup extends e_2 {
    public boolean frozen;

    //冻结时不再更新子节点
    @Override
    public void b(float delta) {
        if (!frozen)
            super.b(delta);
    }

    public void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }
}
