/*
 * Answers AbstractRandom's requests from ThreadLocalRandom.current(), so each calling thread uses
 * its own generator and this class adds no fields; upper bounds are exclusive.
 */
package app.random;

import random.AbstractRandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends AbstractRandom {

    @Override
    public final int nextInt(final int origin, final int bound) {
        return ThreadLocalRandom.current().nextInt(origin, bound);
    }

    @Override
    public final long nextLong(final long origin, final long bound) {
        return ThreadLocalRandom.current().nextLong(origin, bound);
    }

    @Override
    public final Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
