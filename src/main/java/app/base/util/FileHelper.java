/*
 * Two idempotent helpers that create a directory tree or an empty file only when it is absent.
 * Both check exists() first, so repeated calls cost just one file-system lookup.
 */
package app.base.util;

import java.io.File;
import java.io.IOException;

/**
 * Creates the app's storage folders and marker files when they are missing, so later writes into
 * them (picked images, crops, downloads) do not fail on a fresh install.
 */
public class FileHelper {

    /**
     * Creates the directory at path, with its parents, if it does not exist yet.
     */
    public static void ensureDir(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            // Also creates missing parents. If path already names a plain file, exists() is true
            // and nothing changes.
            dir.mkdirs();
        }
    }

    /**
     * Creates an empty file (e.g. ".nomedia") if it does not exist yet. A failure is only logged,
     * since the file is a hint to the media scanner and nothing depends on it.
     */
    public static void ensureFile(File file) {
        if (file.exists()) {
            return;
        }
        try {
            // createNewFile needs the parent folder to exist, so callers make it with ensureDir
            // first; otherwise the IOException lands in the catch below.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
