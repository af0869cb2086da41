package app.database;

import a5.m_2;

import java.util.concurrent.Callable;

/**
 * Sets the archive flag on a live channel, matching connectionId, stream_id and category_id.
 */
public final class ArchiveUpdateCallable implements Callable<mg.s2_2> {
  public final boolean $archive;

  public final String $category_id;

  public final long $connectionId;

  public final String $stream_id;

  public final LiveChannelDaoImpl dao;

  public ArchiveUpdateCallable(final LiveChannelDaoImpl dao, final boolean $archive,
      final long $connectionId, final String $stream_id, final String $category_id) {
    this.dao = dao;
    this.$archive = $archive;
    this.$connectionId = $connectionId;
    this.$stream_id = $stream_id;
    this.$category_id = $category_id;
  }

  @Override
  public mg.s2_2 call() {
    final m_2 _stmt = dao.upsertAdapter.b();
    int _argIndex = 1;
    // Bind positions are the flag, connectionId, stream_id, then category_id. The flag is stored
    // as 1 or 0.
    _stmt.C1(_argIndex, $archive ? 1L : 0L);
    _argIndex = 2;
    _stmt.C1(_argIndex, $connectionId);
    _argIndex = 3;
    // A null id is bound as SQL NULL. In SQLite a column never equals NULL, so the statement then
    // matches no rows.
    if ($stream_id == null) {
      _stmt.b2(_argIndex);
    } else {
      _stmt.o1(_argIndex, $stream_id);
    }
    _argIndex = 4;
    if ($category_id == null) {
      _stmt.b2(_argIndex);
    } else {
      _stmt.o1(_argIndex, $category_id);
    }
    dao.database.e();
    try {
      _stmt.b0();
      dao.database.Q();
      return mg.s2_2.a;
    } finally {
      dao.database.k();
      dao.upsertAdapter.release(_stmt);
    }
  }
}
