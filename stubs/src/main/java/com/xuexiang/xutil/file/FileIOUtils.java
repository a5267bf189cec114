/* Stand-in for XUtil's FileIOUtils (com.github.xuexiangjys.XUtil:xutil-core, not served here): whole-file reads and writes. */
package com.xuexiang.xutil.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class FileIOUtils {

    private FileIOUtils() {
    }

    // The file's text as UTF-8, or null if it is missing or unreadable.
    public static String readFile2String(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    // Replaces the file with the UTF-8 text, creating parent dirs.
    public static boolean writeFileFromString(String filePath, String content) {
        if (filePath == null || content == null) {
            return false;
        }
        File file = new File(filePath);
        if (!FileUtils.createOrExistsDir(file.getParentFile())) {
            return false;
        }
        try (OutputStream os = new FileOutputStream(file, false)) {
            os.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    // Copies the stream into the file (replacing it) and closes the stream.
    public static boolean writeFileFromIS(String filePath, InputStream is) {
        if (filePath == null || is == null) {
            CloseUtils.closeIO(is);
            return false;
        }
        File file = new File(filePath);
        if (!FileUtils.createOrExistsDir(file.getParentFile())) {
            CloseUtils.closeIO(is);
            return false;
        }
        try (OutputStream os = new FileOutputStream(file, false)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = is.read(buf)) != -1) {
                os.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            CloseUtils.closeIO(is);
        }
    }
}
