/* Stand-in for XUtil's ZipUtils (com.github.xuexiangjys.XUtil:xutil-core, not served here): unzips an archive. */
package com.xuexiang.xutil.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ZipUtils {

    private ZipUtils() {
    }

    // Extracts every entry into destDirPath and returns the files written.
    public static List<File> unzipFile(String zipFilePath, String destDirPath) throws IOException {
        if (zipFilePath == null || destDirPath == null) {
            throw new IOException("zip file or destination is null");
        }
        File destDir = new File(destDirPath);
        if (!FileUtils.createOrExistsDir(destDir)) {
            throw new IOException("cannot create " + destDirPath);
        }
        String destCanonical = destDir.getCanonicalPath() + File.separator;
        List<File> files = new ArrayList<>();
        try (ZipFile zip = new ZipFile(zipFilePath)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            byte[] buf = new byte[8192];
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(destDir, entry.getName());
                // Refuse entries that would land outside the destination.
                if (!out.getCanonicalPath().startsWith(destCanonical)) {
                    throw new IOException("bad zip entry: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    if (!FileUtils.createOrExistsDir(out)) {
                        throw new IOException("cannot create " + out);
                    }
                    continue;
                }
                if (!FileUtils.createOrExistsDir(out.getParentFile())) {
                    throw new IOException("cannot create " + out.getParentFile());
                }
                try (InputStream is = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = is.read(buf)) != -1) {
                        os.write(buf, 0, n);
                    }
                }
                files.add(out);
            }
        }
        return files;
    }
}
