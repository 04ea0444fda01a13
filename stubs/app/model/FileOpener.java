package app.model;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/** Stand-in for Glide's FileLoader.FileOpener as app.common.ServiceProvider names it. */
public interface FileOpener {
    Object open(File file) throws FileNotFoundException;

    void close2(Object data) throws IOException;

    Class getResourceClass();
}
