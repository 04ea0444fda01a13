package random;

import java.io.Serializable;

/**
 * Holds no state and forwards every call to RandomSource.IMPLEMENTATION, which is chosen by API
 * level once, when RandomSource loads.
 */
public final class DefaultRandom extends RandomSource implements Serializable {

    @Override
    public final int nextBits(int bitCount) {
        return IMPLEMENTATION.nextBits(bitCount);
    }

    @Override
    public final int nextInt() {
        return IMPLEMENTATION.nextInt();
    }

    @Override
    public final int nextInt(int origin, int bound) {
        return IMPLEMENTATION.nextInt(origin, bound);
    }

    @Override
    public final long nextLong() {
        return IMPLEMENTATION.nextLong();
    }

    @Override
    public final long nextLong(long origin, long bound) {
        return IMPLEMENTATION.nextLong(origin, bound);
    }
}
