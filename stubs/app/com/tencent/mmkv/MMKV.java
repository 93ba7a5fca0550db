// Stand-in for Tencent MMKV (its artifact loads an Android-only native library): strings in a file of the app's files dir.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Properties;

public class MMKV {
    private static MMKV defaultMMKV;
    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public static String initialize(Context context) {
        File root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        defaultMMKV = new MMKV(new File(root, "mmkv.default"));
        return root.getPath();
    }

    /**
     * Gives null if initialize has not run, where MMKV throws IllegalStateException.
     */
    public static MMKV defaultMMKV() {
        return defaultMMKV;
    }

    public boolean encode(String key, String value) {
        values.setProperty(key, value);
        return save();
    }

    public String decodeString(String key, String defaultValue) {
        return values.getProperty(key, defaultValue);
    }

    public void removeValueForKey(String key) {
        values.remove(key);
        save();
    }

    private boolean save() {
        try (FileOutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
