/*
 * Applies the update adapter of the given ConnectionInfoDaoImpl to one ConnectionInfoModel inside
 * a database transaction, packaged as a Callable so the caller decides where it runs.
 */
package app.database;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ConnectionInfoInsertCallable2 implements Callable {
    public final ConnectionInfoDaoImpl dao;

    public final ConnectionInfoModel model;

    public ConnectionInfoInsertCallable2(ConnectionInfoDaoImpl connectionInfoDaoImpl, ConnectionInfoModel connectionInfoModel) {
        this.dao = connectionInfoDaoImpl;
        this.model = connectionInfoModel;
    }

    @Override
    public final Object call() {
        // If handle throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the change back.
        this.dao.database.beginTransaction();
        try {
            // The affected-row count that handle produces is dropped; the callable yields Unit
            // instead.
            this.dao.__updateAdapterOfConnectionInfoModel.handle(this.model);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
