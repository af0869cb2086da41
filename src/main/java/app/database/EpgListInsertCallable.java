/*
 * Inserts a whole list through a SeriesDaoImpl's series insert adapter inside one transaction,
 * returning Unit as a Callable result.
 */
package app.database;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class EpgListInsertCallable implements Callable {
    public final SeriesDaoImpl seriesDao;
    public final List models;

    public EpgListInsertCallable(SeriesDaoImpl seriesDao, ArrayList models) {
        this.seriesDao = seriesDao;
        this.models = models;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // If insert throws, success is never marked and endTransaction rolls back the entire list.
        seriesDao.__db.beginTransaction();
        try {
            seriesDao.__insertAdapterOfSeriesModel.insert(models);
            seriesDao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            seriesDao.__db.endTransaction();
        }
    }
}
