/*
 * Thin wrappers over java.io.File for creating, probing and measuring files by path.
 */
package io;

import java.io.File;

public final class FileHelper {
    public boolean exists(File file) {
        return file.exists();
    }

    public File get(String path) {
        return new File(path);
    }

    public long length(File file) {
        return file.length();
    }
}
