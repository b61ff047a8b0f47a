// Stand-in for the XUtil library's ZipUtils (com.xuexiang.xutil.file), written from this project's calls; not the maker's code.
package com.xuexiang.xutil.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ZipUtils {

    private ZipUtils() {
    }

    /**
     * Unpacks every entry of the zip into the folder, keeping the entries' paths.
     *
     * @return the files written
     */
    public static List<File> unzipFile(String zipFilePath, String destDirPath) throws IOException {
        List<File> files = new ArrayList<>();
        File destDir = new File(destDirPath);
        try (ZipFile zip = new ZipFile(zipFilePath)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File file = new File(destDir, entry.getName());
                if (entry.isDirectory()) {
                    if (!FileUtils.createOrExistsDir(file)) {
                        throw new IOException("Cannot create " + file);
                    }
                    continue;
                }
                InputStream in = zip.getInputStream(entry);
                if (!FileIOUtils.writeFileFromIS(file.getPath(), in)) {
                    throw new IOException("Cannot write " + file);
                }
                files.add(file);
            }
        }
        return files;
    }
}
