// Stand-in for androidx.room:room-rxjava3, which the registry does not serve. Thrown by generated
// DAO code when a query for a single value finds no row.
package androidx.room.rxjava3;

public final class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
