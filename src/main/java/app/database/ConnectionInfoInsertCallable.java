package app.database;

import androidx.room.RoomDatabase;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;

import java.util.concurrent.Callable;

/**
 * Inserts one connection row and returns its id; it is meant to run as a Callable.
 */
public final class ConnectionInfoInsertCallable implements Callable<Long> {
    public final ConnectionInfoDaoImpl dao;
    public final ConnectionInfoModel model;

    public ConnectionInfoInsertCallable(final ConnectionInfoDaoImpl dao, final ConnectionInfoModel model) {
        this.dao = dao;
        this.model = model;
    }

    // Inserts the model inside a transaction and returns the new row id
    @Override
    public final Long call() {
        final RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            // The transaction is marked successful only after the insert returns; if the insert
            // throws, endTransaction rolls it back.
            final long m = dao.insertAdapter.insertAndReturnId(model);
            database.setTransactionSuccessful();
            return m;
        } finally {
            database.endTransaction();
        }
    }
}
