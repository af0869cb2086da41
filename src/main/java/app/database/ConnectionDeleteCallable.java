/*
 * Runs the DAO's shared deleteAllStatement with the connection id as its only parameter, wraps the
 * run in a transaction, and returns Unit once the change is committed.
 */
package app.database;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Flags one connection as deleted from the server through the DAO's shared statement, inside one
 * transaction.
 */
public final class ConnectionDeleteCallable implements Callable<Unit> {
  public final long $connectionId;

  public final ConnectionInfoDaoImpl dao;

  public ConnectionDeleteCallable(final ConnectionInfoDaoImpl dao, final long $connectionId) {
    this.dao = dao;
    this.$connectionId = $connectionId;
  }

  @Override
  public Unit call() {
    final SupportSQLiteStatement _stmt = dao.deleteAllStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, $connectionId);
    // The commit happens only when executeUpdateDelete returns. On an exception, endTransaction
    // rolls back, and the statement is released in both cases.
    dao.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
      dao.deleteAllStatement.release(_stmt);
    }
  }
}
