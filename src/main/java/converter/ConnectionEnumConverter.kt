/*
 * Room type converters that map each enum column to and from its constant name. Room picks a
 * converter by parameter and return type, so each enum has one reading method and one writing
 * method.
 */
package converter

import androidx.room.TypeConverter
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdknums.PSReminderStatus
import com.dorvobex.purplesdk.sdknums.PSStreamType

/**
 * Stores the enum columns of the entities as the constant's name, the same text that the insert
 * adapters write with `.name`.
 */
class ConnectionEnumConverter {

    /**
     * Reading uses valueOf. A null column throws at the non-null assertion, and a stored name that
     * no longer matches a constant throws IllegalArgumentException, so renaming a constant makes
     * existing rows unreadable.
     */
    @TypeConverter
    fun toConnectionType(value: String?): PSConnectionType = PSConnectionType.valueOf(value!!)

    @TypeConverter
    fun fromConnectionType(value: PSConnectionType): String? = value.name

    @TypeConverter
    fun toLoginType(value: String?): PSLoginType = PSLoginType.valueOf(value!!)

    @TypeConverter
    fun fromLoginType(value: PSLoginType): String? = value.name

    @TypeConverter
    fun toPlaylistType(value: String?): PSPlaylistType = PSPlaylistType.valueOf(value!!)

    @TypeConverter
    fun fromPlaylistType(value: PSPlaylistType): String? = value.name

    @TypeConverter
    fun toStreamType(value: String?): PSStreamType = PSStreamType.valueOf(value!!)

    @TypeConverter
    fun fromStreamType(value: PSStreamType): String? = value.name

    /**
     * Unlike the other readers, this one takes a non-null String, so the reminder column is read
     * without a null assertion.
     */
    @TypeConverter
    fun enumPSReminderValue(value: String): PSReminderStatus = PSReminderStatus.valueOf(value)

    @TypeConverter
    fun enumPSReminderNullableValue(value: PSReminderStatus): String? = value.name
}
