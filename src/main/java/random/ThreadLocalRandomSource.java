/*
 * Supplies AbstractRandom with the Random held by a ThreadLocalHolder; getRandom throws if the
 * holder yields null and throws ClassCastException if it yields a non-Random.
 */
package random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

import threads.ThreadLocalHolder;

public final class ThreadLocalRandomSource extends AbstractRandom {

   public final ThreadLocalHolder threadLocal = new ThreadLocalHolder(1);

   @Override
   public final Random getRandom() {
      Object o = threadLocal.get();
      Intrinsics.checkNotNullExpressionValue(o, "get(...)");
      return (Random) o;
   }
}
