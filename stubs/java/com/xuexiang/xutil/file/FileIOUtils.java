// Stand-in for the XUtil library's FileIOUtils (com.xuexiang.xutil.file), written from this project's calls; not the maker's code.
package com.xuexiang.xutil.file;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class FileIOUtils {

    private FileIOUtils() {
    }

    /**
     * Writes the stream to the file (replacing it, creating its folders) and closes the stream.
     *
     * @return false when the stream is null or the copy fails
     */
    public static boolean writeFileFromIS(String filePath, InputStream is) {
        if (is == null) {
            return false;
        }
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !FileUtils.createOrExistsDir(parent)) {
            return false;
        }
        try (InputStream in = is; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Writes the text as UTF-8, replacing the file.
     */
    public static boolean writeFileFromString(String filePath, String content) {
        return writeFileFromIS(filePath, new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * @return the file's text read as UTF-8, or null when it cannot be read
     */
    public static String readFile2String(File file) {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
