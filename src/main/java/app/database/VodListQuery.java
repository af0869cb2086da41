/*
 * Turns the rows of a prepared Room query into a list of VodModel objects when called. call takes
 * the database from the DAO and opens a cursor for the query. It resolves all 27 column indexes up
 * front, then builds one VodModel per row in cursor order. The query object belongs to this
 * callable from construction on, so the caller must not reuse it once call has run.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a VodModel query and maps every row to a VodModel; the cursor and the query are released afterwards.
 */
public final class VodListQuery implements Callable {
    /**
     * Only its database field is used, as the target of the query in call.
     */
    public final VodDaoImpl dao;
    /**
     * Arrives with its arguments already bound; call releases it back to Room's pool, so it serves
     * a single call.
     */
    public final RoomSQLiteQuery query;

    public VodListQuery(VodDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * Returns an ArrayList of VodModel, which is empty when nothing matches; any error is rethrown
     * after the cursor and query are released.
     */
    @Override
    public final Object call() {
        VodDaoImpl this_ = this.dao;
        RoomSQLiteQuery __db_query = this.query;
        // false tells DBUtil not to copy the cursor first, and null means no cancellation signal,
        // so rows are read straight from the database cursor.
        Cursor cursorQuery = DBUtil.query(this_.database, __db_query, false, null);
        try {
            // Each lookup throws if its column is absent. A query that does not select all 27
            // columns, such as one lacking channel_count_per_group, therefore fails here before
            // any row is read, and the catch below still closes the cursor.
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "uid");
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "connectionId");
            int numIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "num");
            int channelCountPerGroupIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "channel_count_per_group");
            int defaultCategoryIndexIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "default_category_index");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "category_id");
            int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "category_name");
            int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "stream_type");
            int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "stream_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
            int streamIconIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "stream_icon");
            int yearIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "year");
            int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "rating");
            int rating5BasedIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "rating_5based");
            int addedIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "added");
            int customSidIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "custom_sid");
            int containerExtensionIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "container_extension");
            int directSourceIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "direct_source");
            int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "userAgent");
            int isAdultIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "is_adult");
            int parentalControlIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "parental_control");
            int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "favourite");
            int hiddenIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "hidden");
            int archiveIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "archive");
            int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "tmdb_id");
            int tmdbLogoIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "tmdb_logo");
            int tmdbBackdropIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "tmdb_backdrop");
            // The row count only sizes the list up front; the loop below decides what goes in it.
            int count = cursorQuery.getCount();
            ArrayList arrayList = new ArrayList(count);
            // The cursor starts before the first row, so an empty result skips the loop and yields
            // an empty list.
            while (cursorQuery.moveToNext()) {
                // Numeric columns are read without a null check, unlike the text columns below.
                long uid = cursorQuery.getLong(uidIndex);
                long connectionId = cursorQuery.getLong(connectionIdIndex);
                long num = cursorQuery.getLong(numIndex);
                int channelCountPerGroup = cursorQuery.getInt(channelCountPerGroupIndex);
                int defaultCategoryIndex = cursorQuery.getInt(defaultCategoryIndexIndex);
                // Text columns are checked with isNull first so that a SQL NULL becomes a Java
                // null.
                String categoryId = cursorQuery.isNull(categoryIdIndex) ? null : cursorQuery.getString(categoryIdIndex);
                String categoryName = cursorQuery.isNull(categoryNameIndex) ? null : cursorQuery.getString(categoryNameIndex);
                String streamType = cursorQuery.isNull(streamTypeIndex) ? null : cursorQuery.getString(streamTypeIndex);
                String streamId = cursorQuery.isNull(streamIdIndex) ? null : cursorQuery.getString(streamIdIndex);
                String name = cursorQuery.isNull(nameIndex) ? null : cursorQuery.getString(nameIndex);
                String streamIcon = cursorQuery.isNull(streamIconIndex) ? null : cursorQuery.getString(streamIconIndex);
                String year = cursorQuery.isNull(yearIndex) ? null : cursorQuery.getString(yearIndex);
                String rating = cursorQuery.isNull(ratingIndex) ? null : cursorQuery.getString(ratingIndex);
                String rating5Based = cursorQuery.isNull(rating5BasedIndex) ? null : cursorQuery.getString(rating5BasedIndex);
                String added = cursorQuery.isNull(addedIndex) ? null : cursorQuery.getString(addedIndex);
                String customSid = cursorQuery.isNull(customSidIndex) ? null : cursorQuery.getString(customSidIndex);
                String containerExtension = cursorQuery.isNull(containerExtensionIndex) ? null : cursorQuery.getString(containerExtensionIndex);
                String directSource = cursorQuery.isNull(directSourceIndex) ? null : cursorQuery.getString(directSourceIndex);
                String userAgent = cursorQuery.isNull(userAgentIndex) ? null : cursorQuery.getString(userAgentIndex);
                // Booleans are stored as integers, and any non-zero value counts as true: 2 gives
                // true, 0 gives false.
                boolean isAdult = cursorQuery.getInt(isAdultIndex) != 0;
                boolean parentalControl = cursorQuery.getInt(parentalControlIndex) != 0;
                boolean favourite = cursorQuery.getInt(favouriteIndex) != 0;
                boolean hidden = cursorQuery.getInt(hiddenIndex) != 0;
                boolean archive = cursorQuery.getInt(archiveIndex) != 0;
                String tmdbId = cursorQuery.isNull(tmdbIdIndex) ? null : cursorQuery.getString(tmdbIdIndex);
                String tmdbLogo = cursorQuery.isNull(tmdbLogoIndex) ? null : cursorQuery.getString(tmdbLogoIndex);
                String tmdbBackdrop = cursorQuery.isNull(tmdbBackdropIndex) ? null : cursorQuery.getString(tmdbBackdropIndex);
                // Arguments are positional and must follow the VodModel constructor's parameter
                // order; swapping two String arguments would still compile yet put values in the
                // wrong fields.
                VodModel vodModel = new VodModel(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex, categoryId, categoryName, streamType, streamId, name, streamIcon, year, rating, rating5Based, added, customSid, containerExtension, directSource, userAgent, isAdult, parentalControl, favourite, hidden, archive, tmdbId, tmdbLogo, tmdbBackdrop);
                arrayList.add(vodModel);
            }
            // The cursor is closed before the query is released, and both happen before the list
            // is returned.
            cursorQuery.close();
            __db_query.release();
            return arrayList;
        } catch (Throwable throwable) {
            cursorQuery.close();
            __db_query.release();
            throw throwable;
        }
    }
}
