/*
 * Passes the entered text to the owner's player through b; the no-argument a, the other callback,
 * does nothing.
 */
package app.menu;

import c.d.a.h_2;

public class PlayerNameCallback implements h_2.b {
    public final PlayerNamePrompt owner;

    public PlayerNameCallback(PlayerNamePrompt pnp) {
        owner = pnp;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(String input) {
        owner.player.b(input);
    }
}
