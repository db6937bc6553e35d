/*
 * Drives a static, frame-by-frame scene. init builds the shader from inline GLSL, a batch with
 * that shader, the stage and camera, and one FreezableGroup per Layer constant. render then clears
 * the screen, reads the frame delta, re-sorts layers that have a comparator, ticks the named
 * timers, passes the delta to the stage, and lets an optional callback draw inside one batch pass.
 * All state lives in shared static fields, and stage stays null until init runs, so init must come
 * before render or any stage-based accessor.
 */
package c.l.a.screen;

import c.d.a.e.b_2;
import c.d.a.e.c.r;
import c.d.a.j.A;
import c.d.a.j.O;
import c.d.a.j.Q;

import java.util.Comparator;

public final class SceneRenderer
{

    /**
     * Set once at the start of each render from c.d.a.f_2.b.c(), then reused for the timers, the
     * stage and totalTime in that same frame.
     */
    public static float deltaTime;
    public static float offsetX;
    public static float offsetY;
    /**
     * Running sum of every deltaTime seen by render; nothing here resets it.
     */
    public static double totalTime;
    public static r shader;
    public static c.d.a.e.a.l batch;
    public static c.d.a.i.a.i stage;
    /**
     * Named timers. Each render ticks them unless paused, and drops each one whose isExpired
     * returns true.
     */
    public static A<String, Expirable> timers = new A<>();
    public static RenderCallback callback;
    public static b_2 clearColor = b_2.e;

    //Fixed time step (1/30 s)
    public static float fixedStep = 1.0f / 30.0f;

    public static long startNanos = 0L;

    public static int targetFps = 60;

    public static int fpsLimit = 60;

    public static Q pool = new Q();

    /**
     * When true, updateTimers skips every timer, so none advance or expire, while render still
     * feeds deltaTime to the stage and to totalTime.
     */
    public static boolean paused = false;

    public static void addToGroup(Layer layer, c.d.a.i.a.b_2 actor)
    {
        SceneRenderer.layerOf(layer).b(actor);
    }

    public static void clearStage()
    {
        SceneRenderer.getRoot().x();
    }

    public static FreezableGroup layerOf(Layer layer)
    {
        return layer.getGroup();
    }

    public static c.d.a.e.l getCamera()
    {
        return (c.d.a.e.l)SceneRenderer.stage.s();
    }

    public static float getDeltaTime()
    {
        return deltaTime;
    }

    public static int getScreenWidth()
    {
        return (int)SceneRenderer.stage.u();
    }

    public static float getFixedStep()
    {
        return SceneRenderer.fixedStep;
    }

    public static c.d.a.i.a.i getStage()
    {
        return SceneRenderer.stage;
    }

    public static c.d.a.i.a.e_2 getRoot()
    {
        return SceneRenderer.stage.w();
    }

    public static int getScreenHeight()
    {
        return (int)SceneRenderer.stage.y();
    }

    public static float getHeight()
    {
        return SceneRenderer.stage.x().f();
    }

    public static float getWidth()
    {
        return SceneRenderer.stage.x().g();
    }

    /**
     * Walks Layer.values() in declaration order and builds one new group per constant; a second
     * call gives every layer a fresh group and hands that group to the stage as well.
     */
    public static void initLayers()
    {
        Layer[] values;
        for ( int length = (values = Layer.values()).length, i = 0; i < length; ++i )
        {
            initLayer( values[i] );
        }
    }

    public static void render()
    {
        // Clearing with clearColor comes first in each frame, before the stage or callback draw
        // anything.
        c.d.a.f_2.g.glClearColor( clearColor.J, clearColor.K, clearColor.L, clearColor.M );
        c.d.a.f_2.g.glClear( 16384 );
        deltaTime = c.d.a.f_2.b.c();

        // Sorting before the stage calls means the stage sees children already ordered by this
        // frame's comparators.
        prepareLayers();
        updateTimers(deltaTime);
        stage.b(deltaTime);

        stage.o();

        // The callback is optional; when it is null, no batch pass is opened here. drawFront gets
        // camera field k with offsetX, and drawBack gets field j with offsetY.
        if ( callback != null )
        {
            batch.d();
            callback.drawFront( batch, getCamera().k, offsetX );
            callback.drawBack( batch, getCamera().j, offsetY );
            batch.end();
        }

        // totalTime advances even while paused, because paused only gates the timers.
        totalTime += deltaTime;
    }

    public static void prepareLayers()
    {
        Layer[] values;
        for ( int length = ( values = Layer.values() ).length, i = 0; i < length; i++ )
        {
            // Layers with no comparator keep their current child order.
            if ( values[i].getComparator() != null )
            {
                sortLayer( values[i] );
            }
        }
    }

    public static void disposeAll()
    {
        Layer[] values;
        for ( int length = ( values = Layer.values() ).length, i = 0; i < length; i++ )
        {
            disposeLayer( values[i] );
        }
        // The JVM may ignore this collection request.
        System.gc();
    }

    public static void initLayer( Layer layer )
    {
        final FreezableGroup group = new FreezableGroup();
        // The group is stored in the layer before the stage gets it, so layerOf returns the same
        // object the stage holds.
        layer.setGroup( group );
        SceneRenderer.stage.a( group );
    }

    /**
     * Vertex alpha is scaled by 255/254, so an input alpha of 254/255 (about 0.996) reaches
     * exactly 1.0. The fragment stage multiplies the vertex colour by the texture sample and uses
     * mediump float with lowp colour on GL ES.
     */
    public static r createShader()
    {
        String vertexShader =
                "attribute vec4 a_position;\n"
                        + "attribute vec4 a_color;\n"
                        + "attribute vec2 a_texCoord0;\n"
                        + "uniform mat4 u_projTrans;\n"
                        + "varying vec4 v_color;\n"
                        + "varying vec2 v_texCoords;\n"
                        + "\n"
                        + "void main()\n"
                        + "{\n"
                        + "   v_color = a_color;\n"
                        + "   v_color.a = v_color.a * (255.0/254.0);\n"
                        + "   v_texCoords = a_texCoord0;\n"
                        + "   gl_Position =  u_projTrans * a_position;\n"
                        + "}\n";
        String fragmentShader =
                "#ifdef GL_ES\n"
                        + "#define LOWP lowp\n"
                        + "precision mediump float;\n"
                        + "#else\n"
                        + "#define LOWP \n"
                        + "#endif\n"
                        + "varying LOWP vec4 v_color;\n"
                        + "varying vec2 v_texCoords;\n"
                        + "uniform sampler2D u_texture;\n"
                        + "void main()\n"
                        + "{\n"
                        + "  gl_FragColor = v_color * texture2D(u_texture, v_texCoords);\n"
                        + "}";

        final r shader = new r( vertexShader, fragmentShader );

        // When s() is false, the text from q() is put in the IllegalArgumentException and no
        // shader is returned.
        if ( !shader.s() )
        {
            throw new IllegalArgumentException( "Error compiling shader: " + shader.q() );
        }

        return shader;
    }

    public static void sortLayer( Layer layer )
    {
        // Sorts the group's X() children with the layer's comparator through O.a().
        sortStage( layerOf(layer), layer.getComparator() );
    }

    public static void disposeLayer( Layer layer )
    {
        SceneRenderer.layerOf( layer ).v();
    }

    /**
     * Both methods are called once per render, front before back, inside the same batch pass.
     */
    public interface RenderCallback
    {

        void drawFront( c.d.a.e.a.a_2 batch, float pivotX, float offsetX );

        void drawBack( c.d.a.e.a.a_2 batch, float pivotY, float offsetY );
    }

    public static void init( float width, float height, float offsetX, float offsetY, RenderCallback callback )
    {
        // The shader must exist before the batch, which takes it, and the stage must exist before
        // getCamera, initLayers and the input registration that follow.
        shader = createShader();

        SceneRenderer.offsetX = offsetX;
        SceneRenderer.offsetY = offsetY;
        SceneRenderer.callback = callback;

		/* creating batch and replacing default shader */
        batch = new c.d.a.e.a.l( 3000, shader );

		/* creating stage with own viewport */
        final c.d.a.j.c.b viewport = new c.d.a.j.c.b( width, height );
        final c.d.a.j.c.a_2 viewport2 = new c.d.a.j.c.a_2( width, height );
        stage = new c.d.a.i.a.i( viewport2, batch );

        getCamera().a( true, width, height );
        getCamera().a( offsetX, offsetY );
        c.d.a.f_2.d.a( SceneRenderer.stage );
        c.d.a.f_2.d.a( true );

        // Layers are built last, so each group goes into the fully configured stage; postInit runs
        // after everything else.
        initLayers();
        postInit();
    }

    // Hook called at the end of init()
    public static void postInit(){}

    public static void setTimer( String name, Expirable expirable )
    {
        // A null expirable removes any timer with that name instead of storing null.
        if ( expirable != null )
        {
            timers.b( name, expirable );
        }
        else
        {
            timers.remove( name );
        }
    }

    public static void setClearColor( b_2 clearColor )
    {
        SceneRenderer.clearColor = clearColor;
    }

    public interface Expirable
    {

        /**
         * Receives the frame delta; returning true makes updateTimers remove this entry in the
         * same update.
         */
        boolean isExpired( float dT );
    }

    public static void resize( int width, int height )
    {
        stage.x().a( c.d.a.f_2.b.getWidth(), c.d.a.f_2.b.getHeight(), true );
    }

    public static void sortStage( c.d.a.i.a.e_2 group, final Comparator cmp )
    {
        O.a().a( group.X(), cmp );
    }

    public static void updateTimers( float dT )
    {
        if ( !paused )
        {
            // Expired entries are removed through the iterator rather than through timers, so the
            // walk continues over the remaining entries.
            c.d.a.j.A.e_2 it = timers.c();
            it.iterator_2();
            while ( it.hasNext() )
            {
                final Expirable expirable = (Expirable) it.next();
                if ( expirable.isExpired( dT ) )
                {
                    it.remove();
                }
            }
        }
    }

}
