/*
 * Stand-in for SnappyDB's native store: each key is one file in the database folder, holding the
 * value in Java serialization, so values stay on disk across instances and restarts. An object
 * that is not Serializable is kept field by field and made again with its no-argument
 * constructor, as SnappyDB's Kryo does.
 */
package com.snappydb;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.nio.charset.StandardCharsets;

/**
 * Keeps a SnappyDB-like store as plain files instead of SnappyDB's native LevelDB. A key's UTF-8
 * bytes in hex name its file, so "user" becomes 75736572. put writes a .tmp file and renames it
 * over the old one, and getObject reads it back through the stream pair that swaps
 * non-Serializable objects for Fields and back. close only clears the flag, after which put,
 * getObject, exists and del all throw.
 */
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
        try (ObjectOutputStream out = new FieldsOutputStream(new FileOutputStream(tmp))) {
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
        try (ObjectInputStream in = new FieldsInputStream(new FileInputStream(source))) {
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

    /** An object that is not Serializable: its class and the values of its fields. */
    private static class Fields implements Serializable {
        String className;
        final Map<String, Object> values = new HashMap<>();
    }

    private static class FieldsOutputStream extends ObjectOutputStream {
        FieldsOutputStream(FileOutputStream out) throws IOException {
            super(out);
            enableReplaceObject(true);
        }

        @Override
        protected Object replaceObject(Object obj) throws IOException {
            if (obj == null || obj instanceof Serializable) {
                return obj;
            }
            Fields fields = new Fields();
            fields.className = obj.getClass().getName();
            try {
                for (Class<?> c = obj.getClass(); c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                            field.setAccessible(true);
                            fields.values.put(field.getName(), field.get(obj));
                        }
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IOException(e);
            }
            return fields;
        }
    }

    private static class FieldsInputStream extends ObjectInputStream {
        FieldsInputStream(FileInputStream in) throws IOException {
            super(in);
            enableResolveObject(true);
        }

        @Override
        protected Object resolveObject(Object obj) throws IOException {
            if (!(obj instanceof Fields)) {
                return obj;
            }
            Fields fields = (Fields) obj;
            try {
                Class<?> type = Class.forName(fields.className, false, FileDB.class.getClassLoader());
                Constructor<?> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                Object made = constructor.newInstance();
                for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        if (fields.values.containsKey(field.getName()) && !Modifier.isStatic(field.getModifiers())) {
                            field.setAccessible(true);
                            field.set(made, fields.values.get(field.getName()));
                        }
                    }
                }
                return made;
            } catch (ReflectiveOperationException e) {
                throw new IOException(e);
            }
        }
    }
}
