/*
 * Adds delta to every Timers entry on each call. For example, 0.07 plus 0.04 gives 0.11, which
 * reaches the limit and removes that key.
 */
package c.l.a.screen;

import c.d.a.j.A;

/**
 * 全局计时器：累计每个 key 的时间，达到 0.1 秒后移除
 */
public final class TimerUpdater implements SceneRenderer.Expirable {
    @Override
    public boolean isExpired(float delta) {
        A.c_2 it = Timers.getTimes().b();
        it.iterator();
        while (it.hasNext()){
            String key = (String) it.next();
            float time=Timers.getTimes().b(key);
            time+=delta;
            if (time>=0.1f){
                it.remove();
            }else {
                Timers.getTimes().b(key, time);
            }

        }
        // Returns false on every call.
        return false;
    }
}
