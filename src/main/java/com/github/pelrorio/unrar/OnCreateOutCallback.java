/*
 * Single-method factory that returns an UnrarCallback for a filename and may throw IOException.
 */
package com.github.pelrorio.unrar;

import java.io.IOException;

public interface OnCreateOutCallback {
    UnrarCallback createOut(String filename) throws IOException;
}
