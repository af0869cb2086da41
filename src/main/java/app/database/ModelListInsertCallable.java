/*
 * Writes a whole list of models through the insert adapter of a LiveChannelDaoImpl as one unit,
 * for callers that run it as a Callable.
 */
package app.database;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

// Stores the given list inside a single transaction
public final class ModelListInsertCallable implements Callable {
    public final LiveChannelDaoImpl dao;

    public final List models;

    public ModelListInsertCallable(LiveChannelDaoImpl liveChannelDaoImpl, ArrayList arrayList) {
        this.dao = liveChannelDaoImpl;
        this.models = arrayList;
    }

    @Override
    public final Object call() {
        // A failing element throws before setTransactionSuccessful, so endTransaction rolls back
        // every row already inserted from the list; an empty list commits with no rows written.
        this.dao.database.beginTransaction();
        try {
            this.dao.insertAdapter.insert(this.models);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
