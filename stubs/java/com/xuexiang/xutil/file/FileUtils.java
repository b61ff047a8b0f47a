// Stand-in for the XUtil library's FileUtils (com.xuexiang.xutil.file), written from this project's calls; not the maker's code.
package com.xuexiang.xutil.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * @return whether the folder exists afterwards (false when a file of that name is in the way)
     */
    public static boolean createOrExistsDir(File dir) {
        return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }

    public static boolean createOrExistsDir(String dirPath) {
        return createOrExistsDir(new File(dirPath));
    }

    /**
     * Deletes a file, or a folder with all it holds.
     *
     * @return whether nothing is left at the path
     */
    public static boolean delete(String filePath) {
        File file = new File(filePath);
        if (file.isDirectory() && !deleteAllInDir(file)) {
            return false;
        }
        return file.delete() || !file.exists();
    }

    /**
     * Deletes a plain file.
     *
     * @return whether no file is left at the path (false for a folder)
     */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.isDirectory()) {
            return false;
        }
        return file.delete() || !file.exists();
    }

    /**
     * Empties the folder but keeps it.
     *
     * @return whether every entry was removed
     */
    public static boolean deleteAllInDir(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        boolean ok = true;
        if (children != null) {
            for (File child : children) {
                ok &= delete(child.getPath());
            }
        }
        return ok;
    }

    public static boolean deleteAllInDir(String dirPath) {
        return deleteAllInDir(new File(dirPath));
    }

    /**
     * @return the text after the last dot of the file name, without the dot; "" when there is none
     */
    public static String getFileExtension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /**
     * @return the MD5 of the file's bytes as 32 upper-case hex digits, or "" when it cannot be read
     */
    public static String getFileMD5ToString(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                md.update(buffer, 0, n);
            }
            StringBuilder sb = new StringBuilder(32);
            for (byte b : md.digest()) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return "";
        }
    }
}
