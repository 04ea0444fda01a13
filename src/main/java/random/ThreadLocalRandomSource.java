package random;

import java.util.Random;

import com.bumptech.glide.d_2;

import threads.ThreadLocalHolder;

public final class ThreadLocalRandomSource extends AbstractRandom {

   public final ThreadLocalHolder threadLocal = new ThreadLocalHolder(1);

   /**
    * Returns the Random held by threadLocal; the cast fails if the holder yields anything else.
    */
   @Override
   public final Random getRandom() {
      Object o = threadLocal.get();
      d_2.g(o, "get(...)");
      return (Random) o;
   }
}
