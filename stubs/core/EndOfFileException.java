package core;

import java.io.IOException;

/**
 * Stand-in for Glide's Reader.EndOfFileException (renamed in the first commit): the header ended
 * early.
 */
public final class EndOfFileException extends IOException {
    public EndOfFileException() {
        super("Unexpectedly reached end of a file");
    }
}
