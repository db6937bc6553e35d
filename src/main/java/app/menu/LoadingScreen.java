/*
 * Shows a loading layout on its own stage in the UI layer, then waits until the countdown reaches
 * zero. The countdown starts at 3.0 and is lowered by f_2.b.c() on each update. After that, each
 * update calls loadNextAtlas until atlasesLoaded is true. Then it registers particle effects,
 * starts the remote config fetch and opens the menu screen.
 */
package app.menu;

import c.d.a.e.p;
import c.d.a.f_2;
import c.d.a.i.a.a.a_2;
import c.d.a.i.a.b.g;
import c.d.a.i.a.e_2;
import app.game.base.scene.actions.CallbackAction;
import app.game.engine.effect.particle.ParticleEffectSpec;
import c.l.a.screen.GameScreen;
import c.l.a.screen.Layer;
import c.l.a.screen.SceneRenderer;
import app.game.GameMain;
import game.data.RemoteConfig;

public class LoadingScreen extends GameScreen {
	public e_2 stage = new e_2();
	public float countdown = 3.0f;

	// Spins the icon by a full turn and restarts itself when done
	public void rotateLoadingIcon(g icon) {
		// This is not direct recursion. The call only queues a 360 step over 2 and then the
		// callback, which runs later and queues the next turn.
		icon.a(a_2.b(a_2.b(360, 2f), CallbackAction.create((delta, actorParam) -> {
			rotateLoadingIcon(icon);
			return true;
		})));
	}

	@Override
	public void load() {
		SceneRenderer.addToGroup(Layer.ui, stage);
		buildLoadingLayout();
	}

	@Override
	public void update() {
		countdown -= f_2.b.c();

		if (countdown <= 0) {
			if (!GameMain.getInstance().atlasesLoaded()) {
				GameMain.getInstance().loadNextAtlas();
			} else {
				// Effects are registered and the remote fetch started before the screen change.
				registerParticleEffects();
				RemoteConfig.fetchRemote();
				changeScreen(GameMain.createMenuScreen());
			}
		}
	}

	/**
	 * Each spec is built and dropped at once, so whatever it records happens inside the
	 * ParticleEffectSpec constructor. All specs use particleatlas1.atlas, and the last two numbers
	 * vary, for example 4 and 8 for user3boom.p.
	 */
	public final void registerParticleEffects() {
		new ParticleEffectSpec("fireball_boom.p", "particleatlas1.atlas", 1, 1);
		new ParticleEffectSpec("user3boom.p", "particleatlas1.atlas", 4, 8);
		new ParticleEffectSpec("selected2.p", "particleatlas1.atlas", 2, 4);
		new ParticleEffectSpec("selected5.p", "particleatlas1.atlas", 2, 4);
		new ParticleEffectSpec("ui_victory.p", "particleatlas1.atlas", 1, 1);
		new ParticleEffectSpec("baozou1p1.p", "particleatlas1.atlas", 1, 1);
		new ParticleEffectSpec("baozou1p2.p", "particleatlas1.atlas", 1, 1);
		new ParticleEffectSpec("baozou1p3.p", "particleatlas1.atlas", 1, 1);
		new ParticleEffectSpec("combo.p", "particleatlas1.atlas", 2, 2);
		new ParticleEffectSpec("univer.p", "particleatlas1.atlas", 1, 1);
		new ParticleEffectSpec("fireFly.p", "particleatlas1.atlas", 1, 1);
		new ParticleEffectSpec("timeFire.p", "particleatlas1.atlas", 1, 1);
		new ParticleEffectSpec("snowy_inside.p", "particleatlas1.atlas", 1, 1);
		new ParticleEffectSpec("snowy_outside.p", "particleatlas1.atlas", 1, 1);
	}

	/**
	 * Adds three images in draw order: a background given the scene size, the spinning icon at
	 * half width and 100 above half height, and the logo at half width and height 130.
	 */
	public void buildLoadingLayout() {
		c.d.a.i.a.b_2 background = new g(new p("loading/bgload.png"));
		background.e(SceneRenderer.getWidth(), SceneRenderer.getHeight());
		background.d(1f, -1f);
		background.c(1);
		stage.b(background);
		g loadingIcon = new g(new p("loading/icon_loading.png"));
		loadingIcon.c(1);
		loadingIcon.d(1f, -1f);
		loadingIcon.a(SceneRenderer.getWidth() / 2.0f, SceneRenderer.getHeight() / 2.0f + 100.0f, 1);
		stage.b(loadingIcon);
		rotateLoadingIcon(loadingIcon);
		c.d.a.i.a.b_2 logo = new g(new p("loading/logo.png"));
		logo.c(1);
		logo.d(1f, -1f);
		logo.a(SceneRenderer.getWidth() / 2.0f, 130f, 1);
		stage.b(logo);
	}

	@Override
	public void releaseResources() {
	}
}
