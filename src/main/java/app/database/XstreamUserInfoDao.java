/*
 * Declares Room operations on XstreamUserInfoModel rows as Kotlin suspend functions. Java sees
 * each one as a method that takes a Continuation and returns Object.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface XstreamUserInfoDao {
    @Insert
    @Nullable
    Object insertAll(@NotNull
    XstreamUserInfoModel[] array, @NotNull
    Continuation<? super Unit> continuation);

    @Query("SELECT * From XstreamUserInfoModel ")
    @Nullable
    Object getAll(@NotNull
    Continuation<? super List<XstreamUserInfoModel>> continuation);

    /**
     * Room yields null when no row has this connectionId and takes the first row when several do.
     */
    @Query("SELECT * From XstreamUserInfoModel WHERE connectionId = :connectionID")
    @Nullable
    Object getByConnectionId(long connectionID, @NotNull
    Continuation<? super XstreamUserInfoModel> continuation);

    @Query("DELETE From XstreamUserInfoModel")
    @Nullable
    Object deleteAll(@NotNull
    Continuation<? super Unit> continuation);
}
