/*
 * Builds the HTTP stack in dependency order. The logging interceptor and LastUpdateInterceptor
 * feed the OkHttpClient, Retrofit wraps that client, and Retrofit generates RestServices. Dagger
 * resolves this chain from the parameter types. Retrofit and RestServices are Singleton. The
 * Reusable providers may be cached but are not guaranteed to give one instance.
 */
package br.com.melrevia.android.apps.gardatra.di.module

import android.content.Context
import android.content.SharedPreferences

import br.com.melrevia.android.apps.gardatra.net.LastUpdateInterceptor
import br.com.melrevia.android.apps.gardatra.net.RestServices
import dealerserver.DealerServerRedirect

import dagger.Module
import dagger.Provides
import dagger.Reusable

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

@Module
class NetworkModule {

    @Provides
    @Reusable
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // With Level.NONE the interceptor logs nothing, so raise the level here to see request and
        // response output.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
        return httpLoggingInterceptor
    }

    @Provides
    @Reusable
    fun provideOkHttpClient(loggingInterceptor: HttpLoggingInterceptor, retrofitInterceptor: LastUpdateInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
                .dispatcher(Dispatcher(Executors.newCachedThreadPool()))
                .apply { System.getProperty("melrevia.server")?.let { addInterceptor(DealerServerRedirect(it)) } }
                .addInterceptor(loggingInterceptor)
                .addInterceptor(retrofitInterceptor)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()
    }

    @Provides
    @Singleton
    fun provideRestServices(retrofit: Retrofit): RestServices {
        // Retrofit returns a proxy that implements the RestServices interface methods as HTTP
        // calls.
        return retrofit.create(RestServices::class.java)
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
                .baseUrl("https://internal-android-services.example/rest/")
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
    }

    @Provides
    @Reusable
    fun provideRetrofitInterceptor(context: Context, sharedPreferences: SharedPreferences): LastUpdateInterceptor {
        return LastUpdateInterceptor(context, sharedPreferences)
    }

    companion object
}
