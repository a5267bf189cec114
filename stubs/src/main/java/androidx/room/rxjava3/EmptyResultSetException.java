/* Stand-in for room-rxjava3's EmptyResultSetException (androidx.room:room-rxjava3, not served here): a query for
   a single row found none. */
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
