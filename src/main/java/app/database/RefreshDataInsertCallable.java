/*
 * Inserts one RefreshDataModel through the DAO's insert adapter inside a transaction and hands
 * back the row id of the new row.
 */
package app.database;

import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel;

import java.util.concurrent.Callable;

public final class RefreshDataInsertCallable implements Callable {
    public final RefreshDataDaoImpl dao;

    public final RefreshDataModel model;

    public RefreshDataInsertCallable(RefreshDataDaoImpl refreshDataDaoImpl, RefreshDataModel refreshDataModel) {
        this.dao = refreshDataDaoImpl;
        this.model = refreshDataModel;
    }

    @Override
    public final Object call() {
        this.dao.getDatabase().beginTransaction();
        try {
            // The id is read before the commit is marked; if the insert throws, the transaction
            // rolls back and no id is returned.
            long m = this.dao.getInsertAdapter().insertAndReturnId(this.model);
            this.dao.getDatabase().setTransactionSuccessful();
            // The long is boxed to a Long because call returns Object.
            return m;
        } finally {
            this.dao.getDatabase().endTransaction();
        }
    }
}
