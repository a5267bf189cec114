/*
 * Stand-in for SnappyDB's native store: each key is one file in the database folder, holding the
 * value in Java serialization, so values stay on disk across instances and restarts.
 */
package com.snappydb;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;

class FileDB implements DB {

    private final File dir;
    private boolean open;

    FileDB(File dir) throws SnappydbException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new SnappydbException("can't create " + dir);
        }
        this.dir = dir;
        this.open = true;
    }

    private File file(String key) throws SnappydbException {
        if (!open) {
            throw new SnappydbException("database is closed");
        }
        StringBuilder name = new StringBuilder();
        for (byte b : key.getBytes(StandardCharsets.UTF_8)) {
            name.append(String.format("%02x", b));
        }
        return new File(dir, name.toString());
    }

    @Override
    public boolean isOpen() {
        return open;
    }

    @Override
    public synchronized void put(String key, Object value) throws SnappydbException {
        File target = file(key);
        File tmp = new File(dir, target.getName() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp))) {
            out.writeObject(value);
        } catch (IOException e) {
            tmp.delete();
            throw new SnappydbException("can't put " + key + ": " + e, e);
        }
        if (!tmp.renameTo(target)) {
            throw new SnappydbException("can't put " + key);
        }
    }

    @Override
    public synchronized <T> T getObject(String key, Class<T> className) throws SnappydbException {
        File source = file(key);
        if (!source.isFile()) {
            throw new SnappydbException("Failed to get " + key + ": NotFound");
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(source))) {
            return className.cast(in.readObject());
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            throw new SnappydbException("can't get " + key + ": " + e, e);
        }
    }

    @Override
    public synchronized boolean exists(String key) throws SnappydbException {
        return file(key).isFile();
    }

    @Override
    public synchronized void del(String key) throws SnappydbException {
        File target = file(key);
        if (target.exists() && !target.delete()) {
            throw new SnappydbException("can't delete " + key);
        }
    }

    @Override
    public synchronized void close() {
        open = false;
    }
}
