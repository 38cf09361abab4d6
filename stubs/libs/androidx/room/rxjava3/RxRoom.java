// Stand-in for androidx.room:room-rxjava3, which the registry does not serve. Only the member the
// app's generated DAO code calls.
package androidx.room.rxjava3;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;

public final class RxRoom {
    private RxRoom() {
    }

    /**
     * Runs the query when subscribed and emits its result; a query that finds no row fails the
     * Single with EmptyResultSetException.
     */
    public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
        return Single.create(emitter -> {
            try {
                emitter.onSuccess(callable.call());
            } catch (EmptyResultSetException e) {
                emitter.tryOnError(e);
            }
        });
    }
}
