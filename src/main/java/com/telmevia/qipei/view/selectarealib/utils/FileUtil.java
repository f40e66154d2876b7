/*
 * Reads an app asset fully into memory and decodes it as UTF-8 text; any failure to open or read
 * it is printed and yields an empty string.
 */
package com.telmevia.qipei.view.selectarealib.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FileUtil {

    /**
     * The whole text (UTF-8) of an asset file, or "" when it cannot be read.
     */
    public static String readAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            // read returns -1 at end of stream, and writing only n bytes keeps a short last chunk
            // from carrying leftover buffer bytes.
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }
}
