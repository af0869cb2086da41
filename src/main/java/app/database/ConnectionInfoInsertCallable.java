package app.database;

import androidx.room.RoomDatabase;
import androidx.room.EntityUpsertionAdapter;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;

import java.util.concurrent.Callable;

/**
 * Upserts one connection row and returns its id (-1 if an existing row was updated); it is meant to run as a Callable.
 */
public final class ConnectionInfoInsertCallable implements Callable<Long> {
    public final ConnectionInfoDaoImpl dao;
    public final ConnectionInfoModel model;

    public ConnectionInfoInsertCallable(final ConnectionInfoDaoImpl dao, final ConnectionInfoModel model) {
        this.dao = dao;
        this.model = model;
    }

    // Upserts the model inside a transaction and returns the new row id (-1 after an update)
    @Override
    public final Long call() {
        final RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            // The transaction is marked successful only after the insert returns; if the insert
            // throws, endTransaction rolls it back.
            final long m = new EntityUpsertionAdapter<>(dao.__insertAdapterOfConnectionInfoModel, dao.__updateAdapterOfConnectionInfoModel).upsertAndReturnId(model);
            database.setTransactionSuccessful();
            return m;
        } finally {
            database.endTransaction();
        }
    }
}
