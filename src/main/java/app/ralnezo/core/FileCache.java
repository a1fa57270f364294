/*
 * Keeps string values as plain files in one directory on external storage, one file per key. A
 * write replaces the file's whole contents, and a read returns them as a string. Both methods give
 * up and report failure when that storage is not mounted: false for a write, null for a read.
 */
package app.ralnezo.core;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Stores each key as the file "ralnezo/<key>" under the external storage root. Works only while
 * that storage is mounted.
 */
public final class FileCache extends CacheStorage {

    public FileCache(Context context) {
        super(context);
    }

    @Override
    public final boolean writeCache(String key, String value) {
        // Any state other than mounted, including read-only, gives false before any file is
        // touched.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = Environment.getExternalStorageDirectory();
            FileOutputStream fos = null;
            try {
                // 指定写入路径
                File dir = new File(file.getAbsolutePath() + "/ralnezo", key);
                // Creates the ralnezo directory on the first write.
                if (!dir.getParentFile().exists()) {
                    // The mkdirs result is ignored; if the directory still does not exist, the
                    // FileOutputStream constructor throws FileNotFoundException and the write
                    // returns false.
                    dir.getParentFile().mkdirs();
                }
                // 根据路径创建文件流
                fos = new FileOutputStream(dir);
                // 写入
                fos.write(value.getBytes());

            } catch (FileNotFoundException e) {
                // A missing parent or an unwritable path lands here.
                e.printStackTrace();
                return false;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            } catch (Exception e) {
                // Also catches a null value, whose getBytes call throws NullPointerException.
                e.printStackTrace();
                return false;
            } finally {
                // 关闭数据流
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                }
            }
        } else {
            return false;
        }
        // Reached only when the bytes were written; an IOException while closing the stream is
        // swallowed and does not change this result.
        return true;
    }

    @Override
    public final String readCache(String key) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = Environment.getExternalStorageDirectory();
            // 指定读取路径
            File dir = new File(file.getAbsolutePath() + "/ralnezo", key);
            RandomAccessFile fis = null;
            try {
                // A missing file makes this constructor throw FileNotFoundException, which falls
                // through to the final return null.
                fis = new RandomAccessFile(dir, "r");
                // Sizes the buffer to the whole file, so an empty file yields an empty string, not
                // null.
                byte[] bytes = new byte[(int) fis.length()];
                // Bytes are decoded with the platform default charset, the same one writeCache
                // encodes with, so a value round-trips on one device.
                fis.readFully(bytes);
                // 返回读取的内容
                return new String(bytes);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // 关闭数据流
                try {
                    if (fis != null) {
                        fis.close();
                    }
                } catch (Exception e) {
                }
            }
        } else {
            // 返回值为null的情况
            return null;
        }
        // Reached only after an exception, so a read error and a missing key both give null.
        return null;
    }
}
