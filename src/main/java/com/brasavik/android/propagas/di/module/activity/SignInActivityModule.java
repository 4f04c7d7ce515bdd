/*
 * Supplies the sign-in screen's dependencies within SignInScope. The activity is bound as the
 * Context, and that Context reads the web client id into the Google sign-in options. Those
 * options, together with the activity, then build a GoogleApiClient. A basic-style form validator
 * is also provided.
 */
package com.brasavik.android.propagas.di.module.activity;

import android.content.Context;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.brasavik.android.propagas.di.scope.SignInScope;
import com.brasavik.android.propagas.ui.activity.SignInActivity;
import com.propagas.app.android.R;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SignInActivityModule {

    @Binds @SignInScope
    abstract Context bindContext(SignInActivity context);

    @Provides @SignInScope
    static GoogleApiClient provideGoogleApiClient(GoogleSignInOptions googleSignInOptions, SignInActivity context) {
        // The activity is passed twice. enableAutoManage ties the client's connect and disconnect
        // to the activity's lifecycle and reports connection failures to it, so SignInActivity
        // must serve as both the lifecycle owner and the OnConnectionFailedListener.
        return new GoogleApiClient.Builder(context)
                .enableAutoManage(context, context)
                .addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions)
                .build();
    }

    @Provides @SignInScope
    static GoogleSignInOptions provideGoogleSignInOptions(Context context) {
        // Starts from the default sign-in options, then adds an ID token request for the web
        // client id from resources and asks for the user's email.
        return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
    }

    @Provides @SignInScope
    static AwesomeValidation provideAwesomeValidation() {
        // BASIC style reports validation errors on the input fields themselves.
        return new AwesomeValidation(ValidationStyle.BASIC);
    }
}
