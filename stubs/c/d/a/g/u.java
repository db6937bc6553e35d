// Stand-in for libGDX's MathUtils.
package c.d.a.g;

import java.util.Random;

public final class u {
    public static final Random random = new Random();

    /** random(start, end), both inclusive */
    public static int a(int start, int end) {
        return start + random.nextInt(end - start + 1);
    }

    /** random(start, end) */
    public static float b(float start, float end) {
        return start + random.nextFloat() * (end - start);
    }

    /** sin */
    public static float d(float radians) {
        return (float) Math.sin(radians);
    }
}
