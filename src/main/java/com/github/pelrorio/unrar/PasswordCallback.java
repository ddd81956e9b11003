/*
 * Base UnrarCallback whose processData is final and ignores all data, and whose close does
 * nothing.
 */
package com.github.pelrorio.unrar;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class PasswordCallback implements UnrarCallback {

    @Override
    public final void processData(ByteBuffer buffer, int len) {

    }

    @Override
    public void close() throws IOException {

    }
}
