/*
 * Six fixed layers, each holding one FreezableGroup that setGroup names after the layer and gives
 * its touchable value. Groups start as null, so getGroup returns null until setGroup has run.
 */
package c.l.a.screen;

import c.d.a.i.a.b_2;
import c.d.a.i.a.j;

import java.util.Comparator;

public enum Layer {
    bottom("bottom", j.childrenOnly),
    map("map", j.childrenOnly),
    sprite("sprite", j.childrenOnly),
    effect("effect", j.childrenOnly),
    ui("ui", j.childrenOnly),
    top("top", j.childrenOnly);

    //特效的类型
    public enum EffectType{
        HINT, SWAP, ROCKET
    }

    public FreezableGroup group;
    public Comparator comparator;
    public String name;
    public j touchable;

    private Layer(String layerName,j touchable) {
        name=layerName;
        this.touchable=touchable;
    }

    public final void updateComparator(){
        // The default orders actors by M(), lowest first, but the switch below names all six
        // layers, so every layer ends with a null comparator.
        Comparator temp=(Comparator<b_2>) (o1, o2) -> o1.M() < o2.M() ? -1 : o1.M() > o2.M() ? 1 : 0;

        switch (this){
            case bottom:
            case map:
            case sprite:
            case ui:
            case effect:
            case top:
                temp=null;
                break;
        }

        this.comparator=temp;
    }

    public Comparator getComparator() {
        return comparator;
    }

    public FreezableGroup getGroup() {
        return group;
    }

    public void setGroup(FreezableGroup group) {
        this.group = group;
        // Calling setGroup again repeats the naming and the comparator update and replaces the
        // previous group reference.
        this.group.a(name);
        this.group.a(touchable);
        updateComparator();
    }
}
