/*
 * Writes a whole list of rows through the owner's insert adapter in one transaction and returns
 * Unit so Kotlin callers get a value.
 */
package app.database;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts the given list through the owner's insert adapter inside a single transaction.
 */
public final class EpgDescriptionInsertTask implements Callable {
    public final VodDaoImpl owner;
    public final List value;

    public EpgDescriptionInsertTask(VodDaoImpl vodDaoImpl, ArrayList list) {
        this.owner = vodDaoImpl;
        this.value = list;
    }

    @Override
    public final Object call() {
        this.owner.database.beginTransaction();
        try {
            this.owner.insertAdapter.insert(this.value);
            // The transaction is marked successful only after insert returns; if insert throws,
            // endTransaction rolls back every row of the list.
            owner.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.owner.database.endTransaction();
        }
    }
}
