/*
 * Holds one shared s, built with 1000, for the whole program.
 */
package c.l.a.screen;

import c.d.a.e.c.s;

public class Pools {
    public static s pool=new s(1000);
    public static s getPool(){
        return pool;
    }
}
