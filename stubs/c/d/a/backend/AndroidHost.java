// Stand-in for libGDX's Android backend (AndroidApplication and its Graphics, Input, Files, Net, Preferences):
// fills the f_2 services with Android-backed ones, runs the listener's frames on the main looper and feeds it touches.
package c.d.a.backend;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import c.d.a.InputProcessor;
import c.d.a.b_2;
import c.d.a.f_2;
import c.d.a.h_2;
import c.d.a.l;
import c.d.a.m;

public class AndroidHost {
    private static final long FRAME_MS = 16;
    private final Activity activity;
    private final b_2 listener;
    private final HostView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ConcurrentLinkedQueue<Runnable> runnables = new ConcurrentLinkedQueue<>();
    private final Runnable frame = this::frame;
    private InputProcessor processor;
    private boolean catchBack;
    private boolean paused;
    private boolean destroyed;
    private long lastFrame;
    private float delta;
    private int width;
    private int height;

    public AndroidHost(Activity activity, b_2 listener) {
        this.activity = activity;
        this.listener = listener;
        view = new HostView();
        f_2.a = new App();
        f_2.b = new Graphics();
        f_2.d = new Input();
        f_2.e = new f_2.Files() {
            @Override
            public c.d.a.d.b a(String path) {
                return new c.d.a.d.b(path, activity.getAssets(), null);
            }

            @Override
            public c.d.a.d.b c(String path) {
                return new c.d.a.d.b(path, null, activity.getFilesDir());
            }
        };
        f_2.f = new Net();
        f_2.g = new f_2.GL20();
        listener.create();
        width = f_2.b.getWidth();
        height = f_2.b.getHeight();
        listener.a(width, height);
        lastFrame = SystemClock.uptimeMillis();
        // Each frame is posted on the main looper 16 ms or more after the last one, and only while
        // the host is neither paused nor destroyed. libGDX's Android backend instead renders on
        // the GLSurfaceView's own GL thread.
        handler.postDelayed(frame, FRAME_MS);
    }

    public View getView() {
        return view;
    }

    public void pause() {
        if (paused || destroyed) return;
        paused = true;
        handler.removeCallbacks(frame);
        listener.pause();
    }

    public void resume() {
        if (!paused || destroyed) return;
        paused = false;
        listener.c();
        lastFrame = SystemClock.uptimeMillis();
        handler.postDelayed(frame, FRAME_MS);
    }

    public void destroy() {
        if (destroyed) return;
        pause();
        destroyed = true;
        listener.b();
    }

    private void frame() {
        long now = SystemClock.uptimeMillis();
        delta = (now - lastFrame) / 1000f;
        lastFrame = now;
        // Runnables posted while these run wait for the next frame.
        for (int i = runnables.size(); i > 0; i--) runnables.poll().run();
        listener.render();
        if (!paused && !destroyed) handler.postDelayed(frame, FRAME_MS);
    }

    private final class HostView extends View {
        HostView() {
            super(activity);
            setFocusableInTouchMode(true);
            requestFocus();
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            if (w > 0 && h > 0 && (w != width || h != height) && !destroyed) {
                width = w;
                height = h;
                listener.a(w, h);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Touches reach the processor at once on the UI thread, where libGDX's Android input
            // queues them and hands them over at the start of the next frame. Touches that come
            // while no processor is set are dropped.
            if (processor == null) return true;
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_MOVE) {
                for (int i = 0; i < event.getPointerCount(); i++) {
                    processor.touchDragged((int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
                }
                return true;
            }
            int i = event.getActionIndex();
            int x = (int) event.getX(i), y = (int) event.getY(i), pointer = event.getPointerId(i);
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
                processor.touchDown(x, y, pointer, 0);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP
                    || action == MotionEvent.ACTION_CANCEL) {
                processor.touchUp(x, y, pointer, 0);
            }
            return true;
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            if (keyCode != KeyEvent.KEYCODE_BACK || !catchBack) return super.onKeyDown(keyCode, event);
            if (processor != null) processor.keyDown(keyCode);
            return true;
        }
    }

    private final class App implements f_2.Application {
        @Override
        public m getPreferences(String name) {
            return new Prefs(activity.getSharedPreferences(name, Activity.MODE_PRIVATE));
        }

        @Override
        public void log(String tag, String message) {
            Log.i(tag, message);
        }

        @Override
        public void postRunnable(Runnable runnable) {
            runnables.add(runnable);
        }

        @Override
        public b_2 getApplicationListener() {
            return listener;
        }
    }

    private final class Graphics implements f_2.Graphics {
        @Override
        public int getWidth() {
            return view.getWidth() > 0 ? view.getWidth() : activity.getResources().getDisplayMetrics().widthPixels;
        }

        @Override
        public int getHeight() {
            return view.getHeight() > 0 ? view.getHeight() : activity.getResources().getDisplayMetrics().heightPixels;
        }

        @Override
        public float c() {
            return delta;
        }

        @Override
        public float g() {
            return delta;
        }
    }

    private final class Input implements h_2 {
        @Override
        public void a(InputProcessor processor) {
            AndroidHost.this.processor = processor;
        }

        @Override
        public void a(boolean catchBack) {
            AndroidHost.this.catchBack = catchBack;
        }

        @Override
        public void a(h_2.b textListener, String title, String text, String hint) {
            activity.runOnUiThread(() -> {
                EditText input = new EditText(activity);
                input.setText(text);
                input.setHint(hint);
                input.setSingleLine();
                new AlertDialog.Builder(activity)
                        .setTitle(title)
                        .setView(input)
                        .setPositiveButton(android.R.string.ok,
                                (dialog, which) -> runnables.add(() -> textListener.a(input.getText().toString())))
                        .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel())
                        .setOnCancelListener(dialog -> runnables.add(textListener::a))
                        .show();
            });
        }
    }

    private final class Net implements l {
        @Override
        public boolean a(String uri) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
                return true;
            } catch (RuntimeException e) {
                return false;
            }
        }

        @Override
        public void a(l.a_2 request, l.c_2 responseListener) {
            // Each request starts a new daemon thread, where libGDX's net runs requests on a
            // thread pool. The whole body, or the error stream for a status of 400 or more, is
            // read before the listener is called.
            Thread worker = new Thread(() -> {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
                    connection.setRequestMethod(request.getMethod());
                    connection.setConnectTimeout(request.getTimeOut());
                    connection.setReadTimeout(request.getTimeOut());
                    for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                    int status = connection.getResponseCode();
                    byte[] result = new byte[0];
                    InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
                    if (in != null) {
                        try (InputStream body = in) {
                            result = body.readAllBytes();
                        }
                    }
                    connection.disconnect();
                    if (responseListener != null) responseListener.a(new Response(status, result));
                } catch (Exception e) {
                    if (responseListener != null) responseListener.a(e);
                }
            }, "NetThread");
            worker.setDaemon(true);
            worker.start();
        }
    }

    private static final class Response implements l.b {
        private final l.HttpStatus status;
        private final byte[] result;

        Response(int status, byte[] result) {
            this.status = new l.HttpStatus(status);
            this.result = result;
        }

        @Override
        public l.HttpStatus getStatus() {
            return status;
        }

        @Override
        public byte[] getResult() {
            return result;
        }
    }

    private static final class Prefs implements m {
        private final SharedPreferences shared;
        private SharedPreferences.Editor editor;

        Prefs(SharedPreferences shared) {
            this.shared = shared;
        }

        // Like libGDX's Android preferences: puts are kept in an editor until flush() commits them.
        private SharedPreferences.Editor edit() {
            if (editor == null) editor = shared.edit();
            return editor;
        }

        @Override
        public int a(String key, int defValue) {
            return shared.getInt(key, defValue);
        }

        @Override
        public int a(String key) {
            return shared.getInt(key, 0);
        }

        @Override
        public m b(String key, int value) {
            edit().putInt(key, value);
            return this;
        }

        @Override
        public long getLong(String key, long defValue) {
            return shared.getLong(key, defValue);
        }

        @Override
        public float getFloat(String key) {
            return shared.getFloat(key, 0);
        }

        @Override
        public boolean getBoolean(String key, boolean defValue) {
            return shared.getBoolean(key, defValue);
        }

        @Override
        public boolean getBoolean(String key) {
            return shared.getBoolean(key, false);
        }

        @Override
        public String getString(String key, String defValue) {
            return shared.getString(key, defValue);
        }

        @Override
        public m putLong(String key, long value) {
            edit().putLong(key, value);
            return this;
        }

        @Override
        public m putFloat(String key, float value) {
            edit().putFloat(key, value);
            return this;
        }

        @Override
        public m putBoolean(String key, boolean value) {
            edit().putBoolean(key, value);
            return this;
        }

        @Override
        public m putString(String key, String value) {
            edit().putString(key, value);
            return this;
        }

        @Override
        public void flush() {
            if (editor != null) {
                editor.commit();
                editor = null;
            }
        }
    }
}
