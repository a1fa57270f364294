// Stand-in for AndroidVideoCache's FileNameGenerator (com.danikula.videocache, not served by the
// registry), written from the app's callers.
package com.danikula.videocache.file;

/**
 * Maps a URL to the name of its file in the cache directory.
 */
public interface FileNameGenerator {
    String generate(String url);
}
