/*
 * Builds the HTTP stack behind the REST service proxies. It combines a Gson that writes null
 * fields, wrapped in a Gson converter; an OkHttpClient with the auth-key and Stetho interceptors;
 * and a Retrofit that joins base URL, converter, RxJava2 call adapter and client. Every binding is
 * @Singleton, so one chain is shared per component and ApiModule's services all use it.
 */
package com.brasavik.android.propagas.di.module;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.brasavik.android.propagas.data.remote.interceptor.AuthKeyInterceptor;
import com.brasavik.android.propagas.di.qualifier.BaseUrl;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetModule {

    @Provides
    @Singleton
    static Gson providesGson(){
        // serializeNulls makes outgoing JSON include null-valued fields as explicit nulls instead
        // of omitting them, which changes request bodies for partially filled objects.
        GsonBuilder gsonBuilder = new GsonBuilder()
            .serializeNulls();
        return gsonBuilder.create();
    }

    @Provides
    @Singleton
    static GsonConverterFactory provideGsonConverterFactory(Gson gson){
        return GsonConverterFactory.create(gson);
    }

    @Provides
    @Singleton
    static OkHttpClient provideOkHttpClient(AuthKeyInterceptor authKeyInterceptor){
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        // As an application interceptor, AuthKeyInterceptor runs once per call before redirects or
        // retries. Stetho goes in as a network interceptor, so it sees each request and response
        // as sent over the network.
        okHttpClient.addInterceptor(authKeyInterceptor);
        okHttpClient.addNetworkInterceptor(new StethoInterceptor());
        // Only the read timeout is raised, to 30 seconds; connect and write timeouts keep OkHttp's
        // defaults.
        okHttpClient.readTimeout(30, TimeUnit.SECONDS);
        return okHttpClient.build();
    }

    @Provides
    @Singleton
    static Retrofit provideRetrofit(@BaseUrl String baseUrl, GsonConverterFactory gsonConverterFactory, OkHttpClient okHttpClient){
        // The RxJava2 adapter lets service interfaces return Rx types. Requests run on the
        // OkHttpClient above, and bodies go through the Gson converter.
        Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient);
        return builder.build();
    }

    @Provides
    @Singleton
    @BaseUrl
    static String provideApiBaseUrl(){
        // The propagas.api.url JVM system property overrides the built-in default when it is set.
        // Retrofit's baseUrl rejects a value whose path does not end in a slash, so an override
        // must end in one.
        return System.getProperty("propagas.api.url", "https://app.gasservice.example:2280/api/");
    }
}
