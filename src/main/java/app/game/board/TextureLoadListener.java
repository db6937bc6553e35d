/*
 * Receives the HTTP response for one ExtraAtlas target image and writes its bytes to the file
 * named fileName. A posted runnable then builds a texture region from that file and counts it
 * toward the owner's total. All ExtraAtlas state is shared by every listener of the same owner:
 * the failed flag, the loaded and total counts, and the listener. This is how onLoaded fires on
 * the last success, and how the first failure stops later images from being applied.
 */
package app.game.board;

import c.d.a.d.b;
import c.d.a.f_2;

public class TextureLoadListener implements c.d.a.l.c_2 {
    public final ExtraAtlas owner;
    public final String fileName;
    public final ExtraAtlas.Target target;

    public TextureLoadListener(final ExtraAtlas owner, final String fileName, final ExtraAtlas.Target target) {
        this.owner = owner;
        this.fileName = fileName;
        this.target = target;
    }

    @Override
    public void a(final c.d.a.l.b httpResponse) {
        // Only 2xx codes count as success, so a 404 or a 301 goes to the error branch.
        if (httpResponse.getStatus().a() >= 200 && httpResponse.getStatus().a() < 300) {
            final byte[] result = httpResponse.getResult();
            try {
                final b fileHandle = f_2.e.c(this.fileName);
                fileHandle.a(result, false);
                f_2.a.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        // Runnables queued by other listeners before a failure still run, and
                        // these checks make them return without touching the owner.
                        if (!fileHandle.b() || ExtraAtlas.isFailed(owner)) return;
                        // Once loaded has reached total, any further responses are dropped instead
                        // of pushing the count past total.
                        if (ExtraAtlas.getLoadedCount(owner) >= ExtraAtlas.getTotalCount(owner)) return;
                        try {
                            final c.d.a.e.p pixmap = new c.d.a.e.p(fileHandle);
                            pixmap.a(c.d.a.e.p.a_2.Linear, c.d.a.e.p.a_2.Linear);
                            ExtraAtlas.Target.setRegion(target, new c.d.a.e.a.o(pixmap));
                            ExtraAtlas.incrementLoaded(owner);
                            // The image that brings the count up to total triggers onLoaded. With
                            // three targets, only the third successful image reports them.
                            if (ExtraAtlas.getLoadedCount(owner) == ExtraAtlas.getTotalCount(owner)) {
                                ExtraAtlas.getListener(owner).onLoaded(ExtraAtlas.getTargets(owner));
                            }
                        } catch (Exception ex) {
                            // A decode failure fails the load like a bad status, so pending
                            // runnables return early and the listener hears of it once.
                            ex.printStackTrace();
                            ExtraAtlas.setFailed(owner,true);
                            ExtraAtlas.getListener(owner).onError(ex);
                        }
                    }
                });
            } catch (Exception ex2) {
                // The failed flag is set right away on this thread, before the error is posted, so
                // any runnable already queued sees the failure first.
                ExtraAtlas.setFailed(owner,true);
                f_2.a.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        ExtraAtlas.getListener(owner).onError(ex2);
                    }
                });
            }
        } else {
            ExtraAtlas.setFailed(owner,true);
            f_2.a.postRunnable(new Runnable() {
                @Override
                public void run() {
                    ExtraAtlas.getListener(owner).onError(new Exception("HTTP request failed, status code: " + httpResponse.getStatus().a()));
                }
            });
        }
    }

    @Override
    public void a(final Throwable t) {
        ExtraAtlas.setFailed(owner,true);
        f_2.a.postRunnable(new Runnable() {
            public void run() {
                ExtraAtlas.getListener(owner).onError(t);
            }
        });
    }
}
