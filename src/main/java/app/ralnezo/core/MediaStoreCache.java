/*
 * Stores each value in the shared media store as an image entry. The entry's display name is the
 * key plus ".jpeg", and its title holds the encoded value. A read looks the entry up by that
 * display name. A write inserts an entry only when no value is found for the key, so an existing
 * value is never overwritten.
 */
package app.ralnezo.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.config.FormatUtil;
import app.ralnezo.core.util.Encoder;

import java.nio.charset.StandardCharsets;

public final class MediaStoreCache extends CacheStorage {

    public MediaStoreCache(Context context) {
        super(context);

    }

    @Override
    public final boolean writeCache(String key, String value) {
        // With useCachedValue set, the caller-supplied cachedValue decides whether an entry exists
        // and no query runs.
        String result = useCachedValue ? cachedValue : readCache(key);
        if (result == null) {
            ContentResolver resolver = context.getContentResolver();
            Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, key + ".jpeg");
            try {
                // If encoding throws, the raw value is stored in the title unencoded.
                value = Encoder.encode(value.getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
            }
            values.put(MediaStore.Images.Media.TITLE, value);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            try {
                // Only the inserted row's URI is checked; no image bytes are ever written to it.
                Uri uri = resolver.insert(collection, values);
                if (uri != null) {
                    return true;
                }
            } catch (Exception e) {
            }
        } else {
            // An existing value counts as success even when it differs from the new value.
            return true;
        }
        // Reached when the insert returned null or threw.
        return false;
    }

    @Override
    public final String readCache(String key) {
        String result = null;
        ContentResolver resolver = context.getContentResolver();
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = null;
        try {
            String[] projection = new String[]{MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.TITLE};
            String selection = "";
            // Matches the display name exactly through a bound argument, so key "abc" finds only
            // "abc.jpeg".
            selection += MediaStore.Images.Media.DISPLAY_NAME + " = ?";
            String[] selectionArgs = new String[]{key + ".jpeg"};
            cursor = resolver.query(collection, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.getCount() > 0) {
                // With several matching rows, only the first one the query returns is used.
                cursor.moveToFirst();
                String encode = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.TITLE));
                // The stored title goes through FormatUtil.format before being returned.
                result = FormatUtil.format(encode);
            }
        } catch (Exception e) {
            // A missing title column makes getColumnIndex return -1 and getString throw, which
            // ends here as null.
            result = null;
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return result;
    }
}
