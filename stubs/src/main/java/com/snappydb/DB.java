/* Stand-in for SnappyDB's DB (com.snappydb:snappydb-lib loads native code that can't run here): a key-value store. */
package com.snappydb;

public interface DB {

    boolean isOpen() throws SnappydbException;

    void put(String key, Object value) throws SnappydbException;

    <T> T getObject(String key, Class<T> className) throws SnappydbException;

    boolean exists(String key) throws SnappydbException;

    void del(String key) throws SnappydbException;

    void close() throws SnappydbException;
}
