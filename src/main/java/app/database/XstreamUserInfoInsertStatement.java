/*
 * Builds and binds the INSERT statement Room uses to store XstreamUserInfoModel rows, eighteen
 * columns per row covering account details and server settings taken from the model's getters.
 * createQuery supplies the SQL once, and bind fills all its placeholders for each model inserted.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel;

public final class XstreamUserInfoInsertStatement extends EntityInsertionAdapter {
    public XstreamUserInfoInsertStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a conflicting row, for example a duplicate key, fail with an error
        // instead of replacing the old one; uid uses a plain placeholder with no nullif, so the
        // value is written exactly as the model holds it.
        String q2 = "INSERT OR ABORT INTO `XstreamUserInfoModel` (`uid`,`connectionId`,`username`,`password`,`account_status`,`expiry_date`,`set_is_trial`,`active_connection`,`created_at`,`max_connection`,`timezone`,`port`,`https_port`,`server_protocol`,`rtmp_port`,`timestamp_now`,`time_now`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        return q2;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Placeholder numbers follow the column list, e.g. username is 3, max_connection is 10 and
        // url is 18; adding a column means shifting every later index.
        XstreamUserInfoModel xstreamUserInfoModel = (XstreamUserInfoModel) obj;
        // uid is a boxed number, so it is checked for null first; a null uid binds SQL NULL and a
        // present one is converted with intValue before binding.
        if (xstreamUserInfoModel.getUid() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, xstreamUserInfoModel.getUid().intValue());
        }
        // The null check must come before bindLong, because unboxing a null connectionId would
        // throw NullPointerException.
        if (xstreamUserInfoModel.getConnectionId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, xstreamUserInfoModel.getConnectionId());
        }
        // Every remaining field, including ports, counts and timestamps, is bound with bindString,
        // so the values reach SQLite as text; bindString rejects null, hence the bindNull branch
        // for each.
        if (xstreamUserInfoModel.getUsername() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, xstreamUserInfoModel.getUsername());
        }
        if (xstreamUserInfoModel.getPassword() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, xstreamUserInfoModel.getPassword());
        }
        if (xstreamUserInfoModel.getAccount_status() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, xstreamUserInfoModel.getAccount_status());
        }
        if (xstreamUserInfoModel.getExpiry_date() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, xstreamUserInfoModel.getExpiry_date());
        }
        if (xstreamUserInfoModel.getSet_is_trial() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, xstreamUserInfoModel.getSet_is_trial());
        }
        if (xstreamUserInfoModel.getActive_connection() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, xstreamUserInfoModel.getActive_connection());
        }
        if (xstreamUserInfoModel.getCreated_at() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, xstreamUserInfoModel.getCreated_at());
        }
        if (xstreamUserInfoModel.getMax_connection() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, xstreamUserInfoModel.getMax_connection());
        }
        if (xstreamUserInfoModel.getTimezone() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, xstreamUserInfoModel.getTimezone());
        }
        // Port values come from the model as strings and are stored without any numeric check.
        if (xstreamUserInfoModel.getPort() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, xstreamUserInfoModel.getPort());
        }
        if (xstreamUserInfoModel.getHttps_port() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, xstreamUserInfoModel.getHttps_port());
        }
        if (xstreamUserInfoModel.getServer_protocol() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, xstreamUserInfoModel.getServer_protocol());
        }
        if (xstreamUserInfoModel.getRtmp_port() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, xstreamUserInfoModel.getRtmp_port());
        }
        if (xstreamUserInfoModel.getTimestamp_now() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, xstreamUserInfoModel.getTimestamp_now());
        }
        if (xstreamUserInfoModel.getTime_now() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, xstreamUserInfoModel.getTime_now());
        }
        if (xstreamUserInfoModel.getUrl() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, xstreamUserInfoModel.getUrl());
        }
    }
}
