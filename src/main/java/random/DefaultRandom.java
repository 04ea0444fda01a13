package random;

import java.io.Serializable;

/**
 * Holds no state and forwards every call to Random2.IMPLEMENTATION, which is chosen by API level
 * once, when Random2 loads.
 */
public final class DefaultRandom extends Random2 implements Serializable {

    @Override
    public final int nextBits(int bitCount) {
        return IMPLEMENTATION.nextBits(bitCount);
    }

    @Override
    public final int nextInt3() {
        return IMPLEMENTATION.nextInt3();
    }

    @Override
    public final int nextInt2(int origin, int bound) {
        return IMPLEMENTATION.nextInt2(origin, bound);
    }

    @Override
    public final long nextLong3() {
        return IMPLEMENTATION.nextLong3();
    }

    @Override
    public final long nextLong2(long origin, long bound) {
        return IMPLEMENTATION.nextLong2(origin, bound);
    }
}
