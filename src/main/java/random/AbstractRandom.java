/*
 * Adapts the java.util.Random from getRandom to RandomSource; nextBits keeps the top bitCount bits
 * of one nextInt, so bitCount 3 yields 0 to 7 and bitCount 0 yields 0.
 */
package random;

import java.util.Random;

public abstract class AbstractRandom extends RandomSource {

   @Override
   public final int nextBits(int bitCount) {
      return (-bitCount >> 31) & (getRandom().nextInt() >>> (32 - bitCount));
   }

   @Override
   public final int nextInt() {
      return getRandom().nextInt();
   }

   @Override
   public final long nextLong() {
      return getRandom().nextLong();
   }

   public abstract Random getRandom();

}
