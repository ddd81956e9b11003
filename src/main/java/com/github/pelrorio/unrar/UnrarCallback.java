package com.github.pelrorio.unrar;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Takes the data of an output in chunks, then is closed.
 */
public interface UnrarCallback {
    void processData(ByteBuffer buffer, int len) throws IOException;

    void close() throws IOException;
}
