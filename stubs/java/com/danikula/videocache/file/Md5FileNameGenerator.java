// Stand-in for AndroidVideoCache's Md5FileNameGenerator (com.danikula.videocache, not served by
// the registry), written from the app's callers.
package com.danikula.videocache.file;

import android.net.Uri;
import android.text.TextUtils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Names a cache file by the MD5 hex of its URL, keeping the URL path's extension so players can
 * still tell the media type.
 */
public class Md5FileNameGenerator implements FileNameGenerator {

    @Override
    public String generate(String url) {
        String name;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            name = String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // On a missing MD5 algorithm this stub names the file by the URL's hash code, unlike
            // AndroidVideoCache, which throws IllegalStateException.
            name = Integer.toHexString(url.hashCode());
        }
        String path = Uri.parse(url).getLastPathSegment();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        String extension = dot < 0 ? "" : path.substring(dot + 1);
        return TextUtils.isEmpty(extension) || extension.length() > 4 ? name : name + "." + extension;
    }
}
