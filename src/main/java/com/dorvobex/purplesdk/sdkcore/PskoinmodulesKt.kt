/*
 * Builds the Koin dependency graph for the SDK: one shared Room database, one Retrofit API service
 * over the shared HTTP client, single config, tracking and data-holder objects, and per-injection
 * parse helpers whose constructor arguments Koin resolves by type through get().
 */
package com.dorvobex.purplesdk.sdkcore

import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import androidx.room.Room
import app.parse.AuthData
import app.parse.EpgSyncController
import app.parse.StreamRepository
import app.m3u.login.HttpConfig
import app.m3u.login.PSApiRepository
import app.m3u.login.PSApiService
import com.google.gson.GsonBuilder
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import config.ConfigData
import config.CountlyEventTracker
import sdkdata.PSDataHolder
import com.dorvobex.purplesdk.sdkrequest.PSDbRequest
import org.koin.dsl.module
import retrofit2.Retrofit

val purpleSdkKoinModule = module {
    single<PSDatabase> {
        // The first get() must resolve an Android Context already registered in Koin.
        Room.databaseBuilder(
            get(), PSDatabase::class.java, "HS_PurpleSDK_Database"
        ).addMigrations(
            PSDatabase.MIGRATION_1_2,
            PSDatabase.MIGRATION_2_3,
            PSDatabase.MIGRATION_3_4,
            PSDatabase.MIGRATION_4_5,
            PSDatabase.MIGRATION_5_6,
            PSDatabase.MIGRATION_6_7
        ).build()
    }
    single<PSApiRepository> {
        PSApiRepository(get())
    }

    single<ConfigData> { ConfigData() }
    single<CountlyEventTracker> { CountlyEventTracker() }
    single<PSDataHolder> { PSDataHolder() }
    single<PSDbRequest> { PSDbRequest() }


    // factory builds a new instance on every injection, unlike the single bindings.
    factory<StreamRepository> { StreamRepository(dao = get()) }
    factory<AuthData> { AuthData(get(), get(), get()) }
    factory<EpgSyncController> { EpgSyncController(get(), get()) }

    single<PSApiService> {
        val client = HttpConfig.client
        // Lenient Gson accepts slightly malformed JSON bodies.
        val gson = GsonBuilder().setLenient().create()
        Retrofit.Builder()
            .baseUrl("http://example.com")
            .client(client)
            // Plain-text replies (the code-login and main-config bodies) are read as String.
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(PSApiService::class.java)

    }
}
