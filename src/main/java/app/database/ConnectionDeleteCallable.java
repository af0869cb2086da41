package app.database;

import a5.m_2;

import java.util.concurrent.Callable;

/**
 * Deletes through the DAO's shared delete-all statement for a single connectionId, inside one
 * transaction.
 */
public final class ConnectionDeleteCallable implements Callable<mg.s2_2> {
  public final long $connectionId;

  public final ConnectionInfoDaoImpl dao;

  public ConnectionDeleteCallable(final ConnectionInfoDaoImpl dao, final long $connectionId) {
    this.dao = dao;
    this.$connectionId = $connectionId;
  }

  @Override
  public mg.s2_2 call() {
    final m_2 _stmt = dao.deleteAllStatement.b();
    int _argIndex = 1;
    // Bound before the transaction opens. Releasing the statement in finally lets the next caller
    // reuse it.
    _stmt.C1(_argIndex, $connectionId);
    dao.database.e();
    try {
      _stmt.b0();
      dao.database.Q();
      return mg.s2_2.a;
    } finally {
      dao.database.k();
      dao.deleteAllStatement.release(_stmt);
    }
  }
}
