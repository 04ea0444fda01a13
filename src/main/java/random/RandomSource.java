/*
 * Defines the base for random sources: subclasses provide raw bits, ints and longs, and the ranged
 * methods here map them onto [origin, bound), throwing IllegalArgumentException when bound is not
 * above origin. IMPLEMENTATION is picked once during class initialization, and DEFAULT forwards to
 * it.
 */
package random;

import app.flow.Preconditions;
import sdk.SdkVersion;

public abstract class RandomSource {
   public static final DefaultRandom DEFAULT = new DefaultRandom();
   public static final AbstractRandom IMPLEMENTATION;

   static {
      // A null sdkInt also selects the app.random source.
      Integer apiLevel = SdkVersion.sdkInt;
      // below API 34 use the ThreadLocal-backed source
      IMPLEMENTATION = (apiLevel != null && apiLevel < 34)
              ?  new ThreadLocalRandomSource()
              :  new app.random.ThreadLocalRandomSource();
   }

   public abstract int nextBits(int bitCount);

   public abstract int nextInt();

   public int nextInt(int origin, int bound) {
      if (bound <= origin) throw new IllegalArgumentException(Preconditions.rangeErrorMessage(origin, bound).toString());

      int bits, val;
      int n = bound - origin;
      if (n > 0 || n == Integer.MIN_VALUE) {
         if ((n & -n) == n) {
            // n is a power of two: take log2(n) random bits
            val = nextBits(31 - Integer.numberOfLeadingZeros(n));
         }
         else {
            // When bits falls in the final partial block of n values, bits - val + (n - 1) passes
            // Integer.MAX_VALUE and wraps negative. The draw is then retried, so modulo does not
            // favour low values.
            do {
               bits = nextInt() >>> 1;
               val = bits % n;
            } while (bits - val + (n - 1) < 0);
         }
         return origin + val;
      }
      else {
         // range overflowed: draw until the value lands in [origin, bound)
         while (true) {
            val = nextInt();
            if (origin <= val) {
                if (val < bound) return val;
            }
         }
      }
   }

   public abstract long nextLong();

   public long nextLong(long origin, long bound) {
      if (bound <= origin) throw new IllegalArgumentException(Preconditions.rangeErrorMessage(origin, bound).toString());

      long bits;
      long n = bound - origin;
      long val;
      if (n > 0) {
         if ((-n & n) == n) {
            int nLow = (int) n;
            int nHigh = (int) (n >>> 32);
            if (nLow != 0) { // n fits in the low 32 bits
               int bitsLow = nextBits(31 - Integer.numberOfLeadingZeros(nLow));
               val = bitsLow & 0xFFFFFFFFL;
            } else {
               if (nHigh == 1) { // n == 2^32
                  val = nextInt() & 0xFFFFFFFFL;
               } else { // n > 2^32
                  // For example, n = 2^40 gives nHigh 256, so 8 high bits joined with a full
                  // 32-bit low word span 0 to 2^40 - 1.
                  int bitsHigh = nextBits(31 - Integer.numberOfLeadingZeros(nHigh));
                  long bitsLow = nextInt() & 0xFFFFFFFFL;
                  val = ((long) bitsHigh << 32) + bitsLow;
               }
           }
         } else {
            do {
               // Applies the same rejection test as the int case, on 63 non-negative bits.
               bits = nextLong() >>> 1;
               val = bits % n;
            } while (bits - val + (n - 1) < 0);
         }
         return origin + val;
      } else {
         // range overflowed: draw until the value lands in [origin, bound)
         while (true) {
            val = nextLong();
            if (origin <= val) {
                if (val < bound) return val;
            }
         }
      }
   }
}
