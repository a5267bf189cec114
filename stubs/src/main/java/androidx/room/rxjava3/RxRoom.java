/* Stand-in for room-rxjava3's RxRoom (androidx.room:room-rxjava3, not served here): wraps a DAO query in a Single
   that runs it on each subscription; a null result or a thrown exception becomes onError (null ->
   EmptyResultSetException). */
package androidx.room.rxjava3;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;

public final class RxRoom {
    private RxRoom() {
    }

    public static <T> Single<T> createSingle(Callable<? extends T> callable) {
        return Single.create(emitter -> {
            T value;
            try {
                value = callable.call();
            } catch (Exception e) {
                emitter.tryOnError(e);
                return;
            }
            if (value == null) {
                emitter.tryOnError(new EmptyResultSetException("Query returned empty result set"));
            } else {
                emitter.onSuccess(value);
            }
        });
    }
}
