/*
 * Fills the map that Dagger's Android injection reads when an activity asks to be injected. Each
 * entry is keyed by an activity class and bound to that activity's subcomponent builder, which
 * acts as the AndroidInjector factory for it. The subcomponents themselves are attached to
 * whichever component installs this module, through the subcomponents list on the annotation.
 * Adding a screen needs two things: an entry in that list and a matching keyed binding below. If
 * either is missing, that activity cannot be injected.
 */
package com.brasavik.android.propagas.di.module.activity;

import android.app.Activity;

import com.brasavik.android.propagas.di.component.subcomponent.activity.BalanceDueActivitySubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.activity.CreditCardsActivitySubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.activity.DelegateEditActivitySubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.activity.DelegatesActivitySubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.activity.MainActivitySubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.activity.NewOrderActivitySubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.activity.OrdersActivitySubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.activity.PasswordEditActivitySubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.activity.PasswordRecoveryActivitySubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.activity.ProfileActivitySubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.activity.SectorPickerActivitySubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.activity.SignInActivitySubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.activity.SignUpEditActivitySubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.activity.SplashActivitySubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.activity.SupplyChooserActivitySubcomponent;
import com.brasavik.android.propagas.ui.activity.BalanceDueActivity;
import com.brasavik.android.propagas.ui.activity.CreditCardsActivity;
import com.brasavik.android.propagas.ui.activity.DelegateEditActivity;
import com.brasavik.android.propagas.ui.activity.DelegatesActivity;
import com.brasavik.android.propagas.ui.activity.MainActivity;
import com.brasavik.android.propagas.ui.activity.NewOrderActivity;
import com.brasavik.android.propagas.ui.activity.OrdersActivity;
import com.brasavik.android.propagas.ui.activity.PasswordEditActivity;
import com.brasavik.android.propagas.ui.activity.PasswordRecoveryActivity;
import com.brasavik.android.propagas.ui.activity.ProfileActivity;
import com.brasavik.android.propagas.ui.activity.SectorPickerActivity;
import com.brasavik.android.propagas.ui.activity.SignInActivity;
import com.brasavik.android.propagas.ui.activity.SplashActivity;
import com.brasavik.android.propagas.ui.activity.SupplyChooserActivity;
import com.brasavik.android.propagas.ui.activity.signup.SignUpEditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Dagger can supply a subcomponent Builder only for subcomponents declared here, so each binding
 * below depends on its entry. The list and the bindings each cover fifteen activities, and the
 * order of entries does not matter.
 */
@Module(subcomponents = {
        MainActivitySubcomponent.class,
        SignInActivitySubcomponent.class,
        SignUpEditActivitySubcomponent.class,
        PasswordRecoveryActivitySubcomponent.class,
        SectorPickerActivitySubcomponent.class,
        ProfileActivitySubcomponent.class,
        PasswordEditActivitySubcomponent.class,
        CreditCardsActivitySubcomponent.class,
        DelegatesActivitySubcomponent.class,
        DelegateEditActivitySubcomponent.class,
        OrdersActivitySubcomponent.class,
        SupplyChooserActivitySubcomponent.class,
        NewOrderActivitySubcomponent.class,
        BalanceDueActivitySubcomponent.class,
        SplashActivitySubcomponent.class
})
public abstract class ActivityModule {

    // Maps SplashActivity to its subcomponent builder. @Binds adds no runtime code, it only
    // aliases the builder as an injector factory.
    @Binds
    @IntoMap
    @ActivityKey(SplashActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindSplashActivityInjectorFactory(SplashActivitySubcomponent.Builder builder);

    // Maps MainActivity to its builder. Each map key may appear only once, so a duplicate
    // ActivityKey fails the build.
    @Binds
    @IntoMap
    @ActivityKey(MainActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindMainActivityInjectorFactory(MainActivitySubcomponent.Builder builder);

    // Maps SignInActivity to its builder, whose subcomponent is where the sign-in module's Google
    // client bindings can apply.
    @Binds
    @IntoMap
    @ActivityKey(SignInActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindSignInActivityInjectorFactory(SignInActivitySubcomponent.Builder builder);

    // Maps SignUpEditActivity, from the signup package, to its builder. The key class and the
    // builder's subcomponent must describe the same activity.
    @Binds
    @IntoMap
    @ActivityKey(SignUpEditActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindSignupActivityInjectorFactory(SignUpEditActivitySubcomponent.Builder builder);

    // Maps PasswordRecoveryActivity to its builder so that activity can receive its dependencies
    // when injected.
    @Binds
    @IntoMap
    @ActivityKey(PasswordRecoveryActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindPasswordRecoveryActivityInjectorFactory(PasswordRecoveryActivitySubcomponent.Builder builder);

    // Maps SectorPickerActivity to its builder, whose subcomponent can carry the picker's empty
    // sector list binding.
    @Binds
    @IntoMap
    @ActivityKey(SectorPickerActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindSectorPickerActivityInjectorFactory(SectorPickerActivitySubcomponent.Builder builder);

    // Maps ProfileActivity to its builder. The builder must implement AndroidInjector.Factory, or
    // this binding fails to compile.
    @Binds
    @IntoMap
    @ActivityKey(ProfileActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindProfileActivityInjectorFactory(ProfileActivitySubcomponent.Builder builder);

    // Maps PasswordEditActivity to its builder in the injector map.
    @Binds
    @IntoMap
    @ActivityKey(PasswordEditActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindPasswordEditActivityInjectorFactory(PasswordEditActivitySubcomponent.Builder builder);

    // Maps CreditCardsActivity to its builder, whose subcomponent can supply that activity as its
    // Context.
    @Binds
    @IntoMap
    @ActivityKey(CreditCardsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindCreditCardsActivityInjectorFactory(CreditCardsActivitySubcomponent.Builder builder);

    // Maps DelegatesActivity to its builder in the injector map.
    @Binds
    @IntoMap
    @ActivityKey(DelegatesActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindDelegatesActivityInjectorFactory(DelegatesActivitySubcomponent.Builder builder);

    // Maps DelegateEditActivity to its builder, whose subcomponent can also expose the activity as
    // the supply adapter callbacks.
    @Binds
    @IntoMap
    @ActivityKey(DelegateEditActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindDelegateEditActivityInjectorFactory(DelegateEditActivitySubcomponent.Builder builder);

    // Maps OrdersActivity to its builder, whose subcomponent can also expose the activity as the
    // orders adapter callbacks.
    @Binds
    @IntoMap
    @ActivityKey(OrdersActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindOrdersActivityInjectorFactory(OrdersActivitySubcomponent.Builder builder);

    // Maps SupplyChooserActivity to its builder in the injector map.
    @Binds
    @IntoMap
    @ActivityKey(SupplyChooserActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindSupplyChooserActivityInjectorFactory(SupplyChooserActivitySubcomponent.Builder builder);

    // Maps NewOrderActivity to its builder, whose subcomponent can supply that activity as its
    // Context.
    @Binds
    @IntoMap
    @ActivityKey(NewOrderActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindNewOrderActivityInjectorFactory(NewOrderActivitySubcomponent.Builder builder);

    // Maps BalanceDueActivity to its builder, completing the fifteen entries that match the
    // subcomponents list.
    @Binds
    @IntoMap
    @ActivityKey(BalanceDueActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindBalanceDueActivityInjectorFactory(BalanceDueActivitySubcomponent.Builder builder);
}
