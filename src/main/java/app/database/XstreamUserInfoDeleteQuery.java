/*
 * Holds a reusable Room statement that deletes every XstreamUserInfoModel row, with the same
 * effect as deleteAll in XstreamUserInfoDao.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class XstreamUserInfoDeleteQuery extends SharedSQLiteStatement {
    public XstreamUserInfoDeleteQuery(final PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE From XstreamUserInfoModel";
    }
}
