/*
 * IOException subtype, so any handler that catches IOException also catches it, and its message is
 * optional.
 */
package com.github.pelrorio.unrar;

import java.io.IOException;

public class RarException extends IOException {
    public RarException() {
        super();
    }

    public RarException(String s) {
        super(s);
    }
}
