package app.flow;

import java.util.HashMap;

public abstract class EncoderConstants {
  public static final int NO_FLAGS;

  static {
    // Assigned here rather than at declaration, so NO_FLAGS is not a compile-time constant and is
    // not inlined.
    NO_FLAGS = 0;
    // The map is created and immediately discarded.
    new HashMap<>();
  }
}
