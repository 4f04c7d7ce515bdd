/*
 * Builds and holds the app's dependency graph. One set of application-wide objects is created once
 * per component: the context, DAOs, preferences and the HTTP-to-Retrofit chain. Each activity,
 * fragment, service and receiver that can be injected gets a builder and implementation pair.
 * Builder needs the Propagas instance. initialize then wires the builder providers, three
 * class-keyed dispatch maps (activities, services, receivers) and the shared singletons.
 * inject(Propagas) hands the three dispatchers to the application. Each later injection looks up
 * the target's exact class, seeds a fresh subcomponent with it and runs that subcomponent's
 * members injector, so anything cached inside a subcomponent lives only for that one injection.
 */
package com.brasavik.android.propagas.di.component;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.brasavik.android.propagas.Propagas;
import com.brasavik.android.propagas.Propagas_MembersInjector;
import com.brasavik.android.propagas.async.GetStationAsyncTask;
import com.brasavik.android.propagas.async.GetStationAsyncTask_Factory;
import com.brasavik.android.propagas.data.local.repository.ImageRepository_Factory;
import com.brasavik.android.propagas.data.local.repository.UserRepository;
import com.brasavik.android.propagas.data.local.repository.UserRepository_Factory;
import com.brasavik.android.propagas.data.remote.interceptor.AuthKeyInterceptor;
import com.brasavik.android.propagas.data.remote.interceptor.AuthKeyInterceptor_Factory;
import com.brasavik.android.propagas.data.remote.service.AccountService;
import com.brasavik.android.propagas.data.remote.service.AuthService;
import com.brasavik.android.propagas.data.remote.service.DelegateService;
import com.brasavik.android.propagas.data.remote.service.OrderService;
import com.brasavik.android.propagas.data.remote.service.PushService;
import com.brasavik.android.propagas.data.remote.service.SectorService;
import com.brasavik.android.propagas.data.remote.vo.Sector;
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
import com.brasavik.android.propagas.di.component.subcomponent.fragment.ActiveDelegatesFragmentSubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.fragment.AddDelegateDialogSubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.fragment.CreatePaymentDialogSubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.fragment.DelegateAuthorizationDialogSubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.fragment.NavigationDrawerSubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.fragment.PendingDelegationFragmentSubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.fragment.ProfileConfigurationMenuFragmentSubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.fragment.QuestionDialogSubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.receiver.DeviceBootReceiverSubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.service.GeofenceStationServiceSubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.service.LocationServiceSubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.service.ProfilePictureDownloadServiceSubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.service.PushInstanceIdServiceSubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.service.PushMessagingServiceSubcomponent;
import com.brasavik.android.propagas.di.module.ApiModule_ProvideDelegateServiceFactory;
import com.brasavik.android.propagas.di.module.ApiModule_ProvideOrderServiceFactory;
import com.brasavik.android.propagas.di.module.ApiModule_ProvidePushServiceFactory;
import com.brasavik.android.propagas.di.module.ApiModule_ProvideSectorServiceFactory;
import com.brasavik.android.propagas.di.module.ApiModule_ProvideTokenServiceFactory;
import com.brasavik.android.propagas.di.module.ApiModule_ProvideUserServiceFactory;
import com.brasavik.android.propagas.di.module.DataModule_ProvideStationDaoFactory;
import com.brasavik.android.propagas.di.module.DataModule_ProvideUserDaoFactory;
import com.brasavik.android.propagas.di.module.NetModule_ProvideApiBaseUrlFactory;
import com.brasavik.android.propagas.di.module.NetModule_ProvideGsonConverterFactoryFactory;
import com.brasavik.android.propagas.di.module.NetModule_ProvideOkHttpClientFactory;
import com.brasavik.android.propagas.di.module.NetModule_ProvideRetrofitFactory;
import com.brasavik.android.propagas.di.module.NetModule_ProvidesGsonFactory;
import com.brasavik.android.propagas.di.module.activity.SectorPickerActivityModule_ProvideEmptySectorListFactory;
import com.brasavik.android.propagas.di.module.activity.SignInActivityModule_ProvideAwesomeValidationFactory;
import com.brasavik.android.propagas.di.module.activity.SignInActivityModule_ProvideGoogleApiClientFactory;
import com.brasavik.android.propagas.di.module.activity.SignInActivityModule_ProvideGoogleSignInOptionsFactory;
import com.brasavik.android.propagas.di.module.fragment.ActiveDelegatesFragmentModule_BindContextFactory;
import com.brasavik.android.propagas.di.module.fragment.CreatePaymentDialogModule_ProvideContextFactory;
import com.brasavik.android.propagas.di.module.fragment.DelegateAuthorizationDialogModule_ProvideContextFactory;
import com.brasavik.android.propagas.di.module.fragment.PendingDelegationFragmentModule_ProvideAdapterFactory;
import com.brasavik.android.propagas.di.module.fragment.PendingDelegationFragmentModule_ProvideContextFactory;
import com.brasavik.android.propagas.geo.GeofenceManager;
import com.brasavik.android.propagas.geo.GeofenceManager_Factory;
import com.brasavik.android.propagas.geo.GeofenceTransitionIntentService;
import com.brasavik.android.propagas.geo.GeofenceTransitionIntentService_MembersInjector;
import com.brasavik.android.propagas.geo.LocationService;
import com.brasavik.android.propagas.geo.LocationService_MembersInjector;
import com.brasavik.android.propagas.model.dao.StationDao;
import com.brasavik.android.propagas.model.dao.UserDao;
import com.brasavik.android.propagas.push.PushInstanceIdService;
import com.brasavik.android.propagas.push.PushInstanceIdService_MembersInjector;
import com.brasavik.android.propagas.push.PushMessagingService;
import com.brasavik.android.propagas.push.PushMessagingService_MembersInjector;
import com.brasavik.android.propagas.receiver.DeviceBootReceiver;
import com.brasavik.android.propagas.receiver.DeviceBootReceiver_MembersInjector;
import com.brasavik.android.propagas.task.ProfilePictureDownloadService;
import com.brasavik.android.propagas.task.ProfilePictureDownloadService_MembersInjector;
import com.brasavik.android.propagas.ui.activity.BalanceDueActivity;
import com.brasavik.android.propagas.ui.activity.BalanceDueActivity_MembersInjector;
import com.brasavik.android.propagas.ui.activity.CreditCardsActivity;
import com.brasavik.android.propagas.ui.activity.CreditCardsActivity_MembersInjector;
import com.brasavik.android.propagas.ui.activity.DelegateEditActivity;
import com.brasavik.android.propagas.ui.activity.DelegateEditActivity_MembersInjector;
import com.brasavik.android.propagas.ui.activity.DelegatesActivity;
import com.brasavik.android.propagas.ui.activity.DelegatesActivity_MembersInjector;
import com.brasavik.android.propagas.ui.activity.MainActivity;
import com.brasavik.android.propagas.ui.activity.MainActivity_MembersInjector;
import com.brasavik.android.propagas.ui.activity.NewOrderActivity;
import com.brasavik.android.propagas.ui.activity.NewOrderActivity_MembersInjector;
import com.brasavik.android.propagas.ui.activity.OrdersActivity;
import com.brasavik.android.propagas.ui.activity.OrdersActivity_MembersInjector;
import com.brasavik.android.propagas.ui.activity.PasswordEditActivity;
import com.brasavik.android.propagas.ui.activity.PasswordEditActivity_MembersInjector;
import com.brasavik.android.propagas.ui.activity.PasswordRecoveryActivity;
import com.brasavik.android.propagas.ui.activity.PasswordRecoveryActivity_MembersInjector;
import com.brasavik.android.propagas.ui.activity.ProfileActivity;
import com.brasavik.android.propagas.ui.activity.ProfileActivity_MembersInjector;
import com.brasavik.android.propagas.ui.activity.SectorPickerActivity;
import com.brasavik.android.propagas.ui.activity.SectorPickerActivity_MembersInjector;
import com.brasavik.android.propagas.ui.activity.SignInActivity;
import com.brasavik.android.propagas.ui.activity.SignInActivity_MembersInjector;
import com.brasavik.android.propagas.ui.activity.SplashActivity;
import com.brasavik.android.propagas.ui.activity.SplashActivity_MembersInjector;
import com.brasavik.android.propagas.ui.activity.SupplyChooserActivity;
import com.brasavik.android.propagas.ui.activity.SupplyChooserActivity_MembersInjector;
import com.brasavik.android.propagas.ui.activity.signup.SignUpEditActivity;
import com.brasavik.android.propagas.ui.activity.signup.SignUpEditActivity_MembersInjector;
import com.brasavik.android.propagas.ui.activity.signup.wizard.model.SignupWizardModel;
import com.brasavik.android.propagas.ui.activity.signup.wizard.model.SignupWizardModel_Factory;
import com.brasavik.android.propagas.ui.adapter.BalanceDueAdapter;
import com.brasavik.android.propagas.ui.adapter.BalanceDueAdapter_Factory;
import com.brasavik.android.propagas.ui.adapter.CreditCardAdapter;
import com.brasavik.android.propagas.ui.adapter.CreditCardAdapter_Factory;
import com.brasavik.android.propagas.ui.adapter.DelegateSupplyAdapter;
import com.brasavik.android.propagas.ui.adapter.DelegateSupplyAdapter_Factory;
import com.brasavik.android.propagas.ui.adapter.OrdersAdapter;
import com.brasavik.android.propagas.ui.adapter.OrdersAdapter_Factory;
import com.brasavik.android.propagas.ui.adapter.PendingDelegationAdapter;
import com.brasavik.android.propagas.ui.adapter.SectorSearchResultAdapter;
import com.brasavik.android.propagas.ui.adapter.SectorSearchResultAdapter_Factory;
import com.brasavik.android.propagas.ui.adapter.SelectableSupplyAdapter;
import com.brasavik.android.propagas.ui.adapter.SelectableSupplyAdapter_Factory;
import com.brasavik.android.propagas.ui.adapter.SimpleHintAdapter;
import com.brasavik.android.propagas.ui.adapter.SimpleHintAdapter_Factory;
import com.brasavik.android.propagas.ui.dialog.AddDelegateDialog;
import com.brasavik.android.propagas.ui.dialog.AddDelegateDialog_MembersInjector;
import com.brasavik.android.propagas.ui.dialog.CreatePaymentDialog;
import com.brasavik.android.propagas.ui.dialog.CreatePaymentDialog_MembersInjector;
import com.brasavik.android.propagas.ui.dialog.DelegateAuthorizationDialog;
import com.brasavik.android.propagas.ui.dialog.DelegateAuthorizationDialog_MembersInjector;
import com.brasavik.android.propagas.ui.dialog.QuestionValidationDialog;
import com.brasavik.android.propagas.ui.dialog.QuestionValidationDialog_MembersInjector;
import com.brasavik.android.propagas.ui.fragment.ActiveDelegatesFragment;
import com.brasavik.android.propagas.ui.fragment.ActiveDelegatesFragment_MembersInjector;
import com.brasavik.android.propagas.ui.fragment.NavigationDrawerFragment;
import com.brasavik.android.propagas.ui.fragment.NavigationDrawerFragment_MembersInjector;
import com.brasavik.android.propagas.ui.fragment.PendingDelegationFragment;
import com.brasavik.android.propagas.ui.fragment.PendingDelegationFragment_MembersInjector;
import com.brasavik.android.propagas.ui.fragment.profile.ProfileConfigurationMenuFragment;
import com.brasavik.android.propagas.ui.fragment.profile.ProfileConfigurationMenuFragment_MembersInjector;
import com.brasavik.android.propagas.ui.loader.GetAuthorizedDelegateLoader;
import com.brasavik.android.propagas.ui.loader.GetAuthorizedDelegateLoader_Factory;
import com.brasavik.android.propagas.ui.loader.GetBalanceDueLoader;
import com.brasavik.android.propagas.ui.loader.GetBalanceDueLoader_Factory;
import com.brasavik.android.propagas.ui.loader.GetClientCardsLoader;
import com.brasavik.android.propagas.ui.loader.GetClientCardsLoader_Factory;
import com.brasavik.android.propagas.ui.loader.GetCreditCardsLoader;
import com.brasavik.android.propagas.ui.loader.GetCreditCardsLoader_Factory;
import com.brasavik.android.propagas.ui.loader.GetOrdersLoader;
import com.brasavik.android.propagas.ui.loader.GetOrdersLoader_Factory;
import com.brasavik.android.propagas.ui.loader.GetPendingDelegateLoader;
import com.brasavik.android.propagas.ui.loader.GetPendingDelegateLoader_Factory;
import com.brasavik.android.propagas.ui.loader.GetPurchaseItemsLoader;
import com.brasavik.android.propagas.ui.loader.GetPurchaseItemsLoader_Factory;
import com.brasavik.android.propagas.ui.loader.GetQuestionsLoader;
import com.brasavik.android.propagas.ui.loader.GetQuestionsLoader_Factory;
import com.brasavik.android.propagas.ui.loader.GetSectorsLoader;
import com.brasavik.android.propagas.ui.loader.GetSectorsLoader_Factory;
import com.brasavik.android.propagas.ui.loader.GetSuppliesLoader;
import com.brasavik.android.propagas.ui.loader.GetSuppliesLoader_Factory;
import com.brasavik.android.propagas.ui.wizard.AbstractWizardModel;
import com.brasavik.android.propagas.util.AppPrefs;
import com.brasavik.android.propagas.util.AppPrefs_Factory;
import com.brasavik.android.propagas.util.ErrorHandler;
import com.brasavik.android.propagas.util.ErrorHandler_Factory;
import com.brasavik.android.propagas.util.IUpdate;
import com.brasavik.android.propagas.util.UserPrefs;
import com.brasavik.android.propagas.util.UserPrefs_Factory;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The whole component is final and self-contained: every nested class is private, and callers see
 * only the ApplicationComponent interface that builder() returns.
 */
@SuppressWarnings("unused")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Activity dispatcher over the fifteen-entry class map built in initialize. Each get() of this
   * factory yields a new DispatchingAndroidInjector over the same map, but
   * Propagas_MembersInjector only reads it during inject(Propagas).
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  /**
   * Service dispatcher over the five-entry map in initialize. Its keys are service classes and its
   * values are subcomponent builder providers, with one entry whose key and builder names differ.
   */
  private Provider<DispatchingAndroidInjector<Service>> dispatchingAndroidInjectorProvider2;

  /**
   * Receiver dispatcher with a single entry, DeviceBootReceiver. Any other BroadcastReceiver class
   * passed to it has no factory and cannot be injected through it.
   */
  private Provider<DispatchingAndroidInjector<BroadcastReceiver>> dispatchingAndroidInjectorProvider3;

  /**
   * Sets the three dispatchers on the application object. It must be created after all three
   * dispatcher providers exist, because create() captures the provider references at that moment.
   */
  private MembersInjector<Propagas> propagasMembersInjector;

  /**
   * Each get() returns a brand-new, empty MainActivity builder. A builder keeps exactly one seed,
   * so builders are never reused across injections. The activity map stores this provider under
   * MainActivity.class.
   */
  private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  /**
   * The fragment builder providers live here at application level, not inside any activity
   * subcomponent. Six activity subcomponents alias them into their own fragment maps: Main,
   * Profile, PasswordEdit, Delegates, DelegateEdit and BalanceDue.
   */
  private Provider<NavigationDrawerSubcomponent.Builder> navigationDrawerSubcomponentBuilderProvider;

  /**
   * The fragment maps key this provider by QuestionValidationDialog.class. Dispatch goes by that
   * class, not by this type's name.
   */
  private Provider<QuestionDialogSubcomponent.Builder> questionDialogSubcomponentBuilderProvider;

  /**
   * Keyed by AddDelegateDialog.class in every fragment map. Each dispatch gets a new
   * AddDelegateDialog builder.
   */
  private Provider<AddDelegateDialogSubcomponent.Builder> addDelegateDialogSubcomponentBuilderProvider;

  /**
   * Keyed by PendingDelegationFragment.class. The subcomponent it builds derives its adapter and
   * context from the seeded fragment.
   */
  private Provider<PendingDelegationFragmentSubcomponent.Builder> pendingDelegationFragmentSubcomponentBuilderProvider;

  /**
   * Keyed by ActiveDelegatesFragment.class. Its subcomponent takes its Context from the fragment
   * through a module, not from the application.
   */
  private Provider<ActiveDelegatesFragmentSubcomponent.Builder> activeDelegatesFragmentSubcomponentBuilderProvider;

  /**
   * Keyed by DelegateAuthorizationDialog.class in the fragment maps.
   */
  private Provider<DelegateAuthorizationDialogSubcomponent.Builder> delegateAuthorizationDialogSubcomponentBuilderProvider;

  /**
   * Keyed by CreatePaymentDialog.class in the fragment maps.
   */
  private Provider<CreatePaymentDialogSubcomponent.Builder> createPaymentDialogSubcomponentBuilderProvider;

  /**
   * Keyed by ProfileConfigurationMenuFragment.class. Its subcomponent injects only AppPrefs.
   */
  private Provider<ProfileConfigurationMenuFragmentSubcomponent.Builder> profileConfigurationMenuFragmentSubcomponentBuilderProvider;

  /**
   * Activity builder providers such as this one are stored in the activity map under their
   * activity class. Each get() yields a fresh builder, so two SignInActivity instances get two
   * separate subcomponents with separate cached objects.
   */
  private Provider<SignInActivitySubcomponent.Builder> signInActivitySubcomponentBuilderProvider;

  private Provider<SignUpEditActivitySubcomponent.Builder> signUpEditActivitySubcomponentBuilderProvider;

  /**
   * PasswordRecoveryActivity's builder. Its subcomponent needs only AccountService and an
   * ErrorHandler.
   */
  private Provider<PasswordRecoveryActivitySubcomponent.Builder> passwordRecoveryActivitySubcomponentBuilderProvider;

  /**
   * SectorPickerActivity's builder. Its subcomponent builds a per-injection empty sector list.
   */
  private Provider<SectorPickerActivitySubcomponent.Builder> sectorPickerActivitySubcomponentBuilderProvider;

  private Provider<ProfileActivitySubcomponent.Builder> profileActivitySubcomponentBuilderProvider;

  private Provider<PasswordEditActivitySubcomponent.Builder> passwordEditActivitySubcomponentBuilderProvider;

  /**
   * CreditCardsActivity's builder. Its subcomponent combines a loader and adapter bound to the
   * activity context.
   */
  private Provider<CreditCardsActivitySubcomponent.Builder> creditCardsActivitySubcomponentBuilderProvider;

  private Provider<DelegatesActivitySubcomponent.Builder> delegatesActivitySubcomponentBuilderProvider;

  private Provider<DelegateEditActivitySubcomponent.Builder> delegateEditActivitySubcomponentBuilderProvider;

  /**
   * OrdersActivity's builder. The activity itself serves as the adapter's callbacks there.
   */
  private Provider<OrdersActivitySubcomponent.Builder> ordersActivitySubcomponentBuilderProvider;

  private Provider<SupplyChooserActivitySubcomponent.Builder> supplyChooserActivitySubcomponentBuilderProvider;

  private Provider<NewOrderActivitySubcomponent.Builder> newOrderActivitySubcomponentBuilderProvider;

  private Provider<BalanceDueActivitySubcomponent.Builder> balanceDueActivitySubcomponentBuilderProvider;

  /**
   * SplashActivity's builder. The activity serves both as Context and as IUpdate for the station
   * task.
   */
  private Provider<SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  /**
   * Builder for the subcomponent that injects GeofenceTransitionIntentService, under that
   * service's class key in the service map.
   */
  private Provider<GeofenceStationServiceSubcomponent.Builder> geofenceStationServiceSubcomponentBuilderProvider;

  private Provider<PushMessagingServiceSubcomponent.Builder> pushMessagingServiceSubcomponentBuilderProvider;

  private Provider<PushInstanceIdServiceSubcomponent.Builder> pushInstanceIdServiceSubcomponentBuilderProvider;

  private Provider<LocationServiceSubcomponent.Builder> locationServiceSubcomponentBuilderProvider;

  private Provider<ProfilePictureDownloadServiceSubcomponent.Builder> profilePictureDownloadServiceSubcomponentBuilderProvider;

  /**
   * Builder for DeviceBootReceiver injection. It is the sole value in the receiver map.
   */
  private Provider<DeviceBootReceiverSubcomponent.Builder> deviceBootReceiverSubcomponentBuilderProvider;

  /**
   * Returns, on every get(), the very Propagas object given to Builder. It is the root of
   * everything built from Context.
   */
  private Provider<Propagas> propagasProvider;

  /**
   * The application object itself, typed as Context and cached by DoubleCheck. Several nested
   * subcomponents declare a field with this same name, which shadows this one. That is why some of
   * them reach this field through DaggerApplicationComponent.this.
   */
  private Provider<Context> bindContextProvider;

  /**
   * One StationDao per component, created from the application context. GeofenceManager and the
   * geofence transition service share this same instance.
   */
  private Provider<StationDao> provideStationDaoProvider;

  /**
   * One GeofenceManager per component, built over the application context and the shared
   * StationDao. It is injected into MainActivity, ProfileActivity, LocationService and
   * DeviceBootReceiver, so all four see the same object.
   */
  private Provider<GeofenceManager> geofenceManagerProvider;

  /**
   * One AppPrefs per component. Its readers include MainActivity, ProfileActivity,
   * ProfileConfigurationMenuFragment, GeofenceTransitionIntentService, PushMessagingService and
   * DeviceBootReceiver.
   */
  private Provider<AppPrefs> appPrefsProvider;

  private Provider<UserPrefs> userPrefsProvider;

  /**
   * Base URL string supplied by NetModule with no inputs and cached. Retrofit is its only consumer
   * here.
   */
  private Provider<String> provideApiBaseUrlProvider;

  /**
   * Single Gson instance. Within this component it feeds only the converter factory.
   */
  private Provider<Gson> providesGsonProvider;

  /**
   * Converter factory wrapping the cached Gson. Because both are cached, Retrofit and every
   * service share one Gson.
   */
  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  /**
   * Not cached, so each get() constructs a new interceptor over UserPrefs. Its only consumer is
   * the cached OkHttpClient provider, which calls get() once, so in practice one interceptor
   * exists per component.
   */
  private Provider<AuthKeyInterceptor> authKeyInterceptorProvider;

  /**
   * One OkHttpClient per component, built with the interceptor above. Every Retrofit service
   * therefore sends its requests through that interceptor.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * One Retrofit built from the base URL, the Gson converter and the shared client. All six API
   * service providers below create their service from this single instance.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * AuthService, supplied by the module method named provideTokenService. SignInActivity is its
   * only consumer in this component.
   */
  private Provider<AuthService> provideTokenServiceProvider;

  /**
   * AccountService, supplied by provideUserService. It is the most widely injected service:
   * activities, dialogs and several loaders all take it.
   */
  private Provider<AccountService> provideUserServiceProvider;

  /**
   * UserDao from the application context, cached. UserRepository is its only consumer here.
   */
  private Provider<UserDao> provideUserDaoProvider;

  /**
   * One UserRepository per component, built over the cached UserDao. SignInActivity,
   * ProfileActivity and PushInstanceIdService share it.
   */
  private Provider<UserRepository> userRepositoryProvider;

  /**
   * PushService, shared by SignInActivity and PushInstanceIdService.
   */
  private Provider<PushService> providePushServiceProvider;

  /**
   * SectorService. GetSectorsLoader in the sector picker is its only consumer.
   */
  private Provider<SectorService> provideSectorServiceProvider;

  /**
   * DelegateService. It is used by the delegate dialogs and fragments, their loaders, and
   * DelegateEditActivity.
   */
  private Provider<DelegateService> provideDelegateServiceProvider;

  /**
   * OrderService. It feeds GetOrdersLoader, GetPurchaseItemsLoader and NewOrderActivity.
   */
  private Provider<OrderService> provideOrderServiceProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already checked that propagas is set
   * before calling this.
   */
  private DaggerApplicationComponent(Builder builder) {
    // All wiring happens eagerly here. Nothing is instantiated yet, though: only providers are
    // created, and the real objects appear on first get().
    initialize(builder);
  }

  /**
   * Public entry point. The caller must set propagas(...) before build(), or build() throws.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters. A provider field captured by a factory or map must be
   * assigned before that factory or map is created, because create() and put() take the field's
   * current value. A field that is still null at that point stays null inside them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Anonymous provider whose get() allocates a new builder on every call. The map below relies
    // on that, so each injected activity gets its own seed and subcomponent.
    this.mainActivitySubcomponentBuilderProvider = 
        new Provider<MainActivitySubcomponent.Builder>() {
          @Override
          public MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.navigationDrawerSubcomponentBuilderProvider = 
        new Provider<NavigationDrawerSubcomponent.Builder>() {
          @Override
          public NavigationDrawerSubcomponent.Builder get() {
            return new NavigationDrawerSubcomponentBuilder();
          }
        };
    this.questionDialogSubcomponentBuilderProvider = 
        new Provider<QuestionDialogSubcomponent.Builder>() {
          @Override
          public QuestionDialogSubcomponent.Builder get() {
            return new QuestionDialogSubcomponentBuilder();
          }
        };
    this.addDelegateDialogSubcomponentBuilderProvider = 
        new Provider<AddDelegateDialogSubcomponent.Builder>() {
          @Override
          public AddDelegateDialogSubcomponent.Builder get() {
            return new AddDelegateDialogSubcomponentBuilder();
          }
        };
    this.pendingDelegationFragmentSubcomponentBuilderProvider = 
        new Provider<PendingDelegationFragmentSubcomponent.Builder>() {
          @Override
          public PendingDelegationFragmentSubcomponent.Builder get() {
            return new PendingDelegationFragmentSubcomponentBuilder();
          }
        };
    this.activeDelegatesFragmentSubcomponentBuilderProvider = 
        new Provider<ActiveDelegatesFragmentSubcomponent.Builder>() {
          @Override
          public ActiveDelegatesFragmentSubcomponent.Builder get() {
            return new ActiveDelegatesFragmentSubcomponentBuilder();
          }
        };
    this.delegateAuthorizationDialogSubcomponentBuilderProvider = 
        new Provider<DelegateAuthorizationDialogSubcomponent.Builder>() {
          @Override
          public DelegateAuthorizationDialogSubcomponent.Builder get() {
            return new DelegateAuthorizationDialogSubcomponentBuilder();
          }
        };
    this.createPaymentDialogSubcomponentBuilderProvider = 
        new Provider<CreatePaymentDialogSubcomponent.Builder>() {
          @Override
          public CreatePaymentDialogSubcomponent.Builder get() {
            return new CreatePaymentDialogSubcomponentBuilder();
          }
        };
    this.profileConfigurationMenuFragmentSubcomponentBuilderProvider = 
        new Provider<ProfileConfigurationMenuFragmentSubcomponent.Builder>() {
          @Override
          public ProfileConfigurationMenuFragmentSubcomponent.Builder get() {
            return new ProfileConfigurationMenuFragmentSubcomponentBuilder();
          }
        };
    this.signInActivitySubcomponentBuilderProvider = 
        new Provider<SignInActivitySubcomponent.Builder>() {
          @Override
          public SignInActivitySubcomponent.Builder get() {
            return new SignInActivitySubcomponentBuilder();
          }
        };
    this.signUpEditActivitySubcomponentBuilderProvider = 
        new Provider<SignUpEditActivitySubcomponent.Builder>() {
          @Override
          public SignUpEditActivitySubcomponent.Builder get() {
            return new SignUpEditActivitySubcomponentBuilder();
          }
        };
    this.passwordRecoveryActivitySubcomponentBuilderProvider = 
        new Provider<PasswordRecoveryActivitySubcomponent.Builder>() {
          @Override
          public PasswordRecoveryActivitySubcomponent.Builder get() {
            return new PasswordRecoveryActivitySubcomponentBuilder();
          }
        };
    this.sectorPickerActivitySubcomponentBuilderProvider = 
        new Provider<SectorPickerActivitySubcomponent.Builder>() {
          @Override
          public SectorPickerActivitySubcomponent.Builder get() {
            return new SectorPickerActivitySubcomponentBuilder();
          }
        };
    this.profileActivitySubcomponentBuilderProvider = 
        new Provider<ProfileActivitySubcomponent.Builder>() {
          @Override
          public ProfileActivitySubcomponent.Builder get() {
            return new ProfileActivitySubcomponentBuilder();
          }
        };
    this.passwordEditActivitySubcomponentBuilderProvider = 
        new Provider<PasswordEditActivitySubcomponent.Builder>() {
          @Override
          public PasswordEditActivitySubcomponent.Builder get() {
            return new PasswordEditActivitySubcomponentBuilder();
          }
        };
    this.creditCardsActivitySubcomponentBuilderProvider = 
        new Provider<CreditCardsActivitySubcomponent.Builder>() {
          @Override
          public CreditCardsActivitySubcomponent.Builder get() {
            return new CreditCardsActivitySubcomponentBuilder();
          }
        };
    this.delegatesActivitySubcomponentBuilderProvider = 
        new Provider<DelegatesActivitySubcomponent.Builder>() {
          @Override
          public DelegatesActivitySubcomponent.Builder get() {
            return new DelegatesActivitySubcomponentBuilder();
          }
        };
    this.delegateEditActivitySubcomponentBuilderProvider = 
        new Provider<DelegateEditActivitySubcomponent.Builder>() {
          @Override
          public DelegateEditActivitySubcomponent.Builder get() {
            return new DelegateEditActivitySubcomponentBuilder();
          }
        };
    this.ordersActivitySubcomponentBuilderProvider = 
        new Provider<OrdersActivitySubcomponent.Builder>() {
          @Override
          public OrdersActivitySubcomponent.Builder get() {
            return new OrdersActivitySubcomponentBuilder();
          }
        };
    this.supplyChooserActivitySubcomponentBuilderProvider = 
        new Provider<SupplyChooserActivitySubcomponent.Builder>() {
          @Override
          public SupplyChooserActivitySubcomponent.Builder get() {
            return new SupplyChooserActivitySubcomponentBuilder();
          }
        };
    this.newOrderActivitySubcomponentBuilderProvider = 
        new Provider<NewOrderActivitySubcomponent.Builder>() {
          @Override
          public NewOrderActivitySubcomponent.Builder get() {
            return new NewOrderActivitySubcomponentBuilder();
          }
        };
    this.balanceDueActivitySubcomponentBuilderProvider = 
        new Provider<BalanceDueActivitySubcomponent.Builder>() {
          @Override
          public BalanceDueActivitySubcomponent.Builder get() {
            return new BalanceDueActivitySubcomponentBuilder();
          }
        };
    this.splashActivitySubcomponentBuilderProvider = 
        new Provider<SplashActivitySubcomponent.Builder>() {
          @Override
          public SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    // Activity map with 15 entries, matching the 15 puts above builder(15). The raw Provider casts
    // are needed because each builder is an AndroidInjector.Factory for its own activity type,
    // while the map's value type is the wildcard form. Worked example: when SplashActivity is
    // injected, the dispatcher finds SplashActivity.class, calls get() to obtain a new
    // SplashActivitySubcomponentBuilder, seeds and builds it, then calls inject on the resulting
    // SplashActivitySubcomponentImpl. The key is the instance's exact class, so an activity class
    // with no entry cannot be dispatched.
    this.dispatchingAndroidInjectorProvider =
        DispatchingAndroidInjector_Factory.create(
            MapProviderFactory.<Class<? extends Activity>,
            AndroidInjector.Factory<? extends Activity>>builder(15)
                .put(MainActivity.class, ((Provider) mainActivitySubcomponentBuilderProvider))
                .put(SignInActivity.class, ((Provider) signInActivitySubcomponentBuilderProvider))
                .put(SignUpEditActivity.class, ((Provider) signUpEditActivitySubcomponentBuilderProvider))
                .put(PasswordRecoveryActivity.class, ((Provider) passwordRecoveryActivitySubcomponentBuilderProvider))
                .put(SectorPickerActivity.class, ((Provider) sectorPickerActivitySubcomponentBuilderProvider))
                .put(ProfileActivity.class, ((Provider) profileActivitySubcomponentBuilderProvider))
                .put(PasswordEditActivity.class, ((Provider) passwordEditActivitySubcomponentBuilderProvider))
                .put(CreditCardsActivity.class, ((Provider) creditCardsActivitySubcomponentBuilderProvider))
                .put(DelegatesActivity.class, ((Provider) delegatesActivitySubcomponentBuilderProvider))
                .put(DelegateEditActivity.class, ((Provider) delegateEditActivitySubcomponentBuilderProvider))
                .put(OrdersActivity.class, ((Provider) ordersActivitySubcomponentBuilderProvider))
                .put(SupplyChooserActivity.class, ((Provider) supplyChooserActivitySubcomponentBuilderProvider))
                .put(NewOrderActivity.class, ((Provider) newOrderActivitySubcomponentBuilderProvider))
                .put(BalanceDueActivity.class, ((Provider) balanceDueActivitySubcomponentBuilderProvider))
                .put(SplashActivity.class, ((Provider) splashActivitySubcomponentBuilderProvider))
                .build());
    // The service builder providers are assigned here, ahead of the service map below that stores
    // them.
    this.geofenceStationServiceSubcomponentBuilderProvider = 
        new Provider<GeofenceStationServiceSubcomponent.Builder>() {
          @Override
          public GeofenceStationServiceSubcomponent.Builder get() {
            return new GeofenceStationServiceSubcomponentBuilder();
          }
        };
    this.pushMessagingServiceSubcomponentBuilderProvider = 
        new Provider<PushMessagingServiceSubcomponent.Builder>() {
          @Override
          public PushMessagingServiceSubcomponent.Builder get() {
            return new PushMessagingServiceSubcomponentBuilder();
          }
        };
    this.pushInstanceIdServiceSubcomponentBuilderProvider = 
        new Provider<PushInstanceIdServiceSubcomponent.Builder>() {
          @Override
          public PushInstanceIdServiceSubcomponent.Builder get() {
            return new PushInstanceIdServiceSubcomponentBuilder();
          }
        };
    this.locationServiceSubcomponentBuilderProvider = 
        new Provider<LocationServiceSubcomponent.Builder>() {
          @Override
          public LocationServiceSubcomponent.Builder get() {
            return new LocationServiceSubcomponentBuilder();
          }
        };
    this.profilePictureDownloadServiceSubcomponentBuilderProvider =
        new Provider<ProfilePictureDownloadServiceSubcomponent.Builder>() {
          @Override
          public ProfilePictureDownloadServiceSubcomponent.Builder get() {
            return new ProfilePictureDownloadServiceSubcomponentBuilder();
          }
        };
    // Service dispatcher with 5 entries, matching the five puts. GeofenceTransitionIntentService
    // is keyed to the GeofenceStationServiceSubcomponent builder. Dispatch goes by the key class,
    // not by the subcomponent's name. The five service builder providers are assigned in the
    // statements just above, and must stay above this one.
    this.dispatchingAndroidInjectorProvider2 =
        DispatchingAndroidInjector_Factory.create(
            MapProviderFactory.<Class<? extends Service>,
            AndroidInjector.Factory<? extends Service>>builder(5)
                .put(PushInstanceIdService.class, ((Provider) pushInstanceIdServiceSubcomponentBuilderProvider))
                .put(LocationService.class, ((Provider) locationServiceSubcomponentBuilderProvider))
                .put(GeofenceTransitionIntentService.class, ((Provider) geofenceStationServiceSubcomponentBuilderProvider))
                .put(PushMessagingService.class, ((Provider) pushMessagingServiceSubcomponentBuilderProvider))
                .put(ProfilePictureDownloadService.class, ((Provider) profilePictureDownloadServiceSubcomponentBuilderProvider))
                .build());
    // Assigned ahead of the receiver map below, which captures this field when put() runs.
    this.deviceBootReceiverSubcomponentBuilderProvider = 
        new Provider<DeviceBootReceiverSubcomponent.Builder>() {
          @Override
          public DeviceBootReceiverSubcomponent.Builder get() {
            return new DeviceBootReceiverSubcomponentBuilder();
          }
        };
    // Receiver map with one entry. builder(1) sizes it for exactly the one put.
    this.dispatchingAndroidInjectorProvider3 =
        DispatchingAndroidInjector_Factory.create(
            MapProviderFactory.<Class<? extends BroadcastReceiver>,
            AndroidInjector.Factory<? extends BroadcastReceiver>>builder(1)
                .put(DeviceBootReceiver.class, ((Provider) deviceBootReceiverSubcomponentBuilderProvider))
                .build());
    // Must come after all three dispatcher providers. A null argument here would leave the
    // application with no dispatcher for that kind of component.
    this.propagasMembersInjector =
        Propagas_MembersInjector.create(
            dispatchingAndroidInjectorProvider,
            dispatchingAndroidInjectorProvider2,
            dispatchingAndroidInjectorProvider3);
    // Wraps the application object given to Builder. Builder.build() has already rejected a
    // missing one.
    this.propagasProvider = InstanceFactory.create(builder.propagas);
    // The raw cast lets a Provider<Propagas> stand as a Provider<Context>; that works because an
    // Android Application is a Context. DoubleCheck adds caching, though the wrapped provider
    // already returns one fixed object.
    this.bindContextProvider = DoubleCheck.provider((Provider) propagasProvider);
    // This and the following DoubleCheck-wrapped providers are component-wide singletons. Each
    // first get() builds the object, and every later get() from any subcomponent returns that same
    // object.
    this.provideStationDaoProvider = DoubleCheck.provider(DataModule_ProvideStationDaoFactory.create(bindContextProvider));
    this.geofenceManagerProvider = DoubleCheck.provider((Provider) GeofenceManager_Factory.create(bindContextProvider, provideStationDaoProvider));
    // The raw cast adapts the factory's generic type. DoubleCheck then makes AppPrefs a single
    // shared instance.
    this.appPrefsProvider = DoubleCheck.provider((Provider) AppPrefs_Factory.create(bindContextProvider));
    // One UserPrefs per component. It must be assigned before the interceptor below and before
    // any subcomponent builds an ErrorHandler, since both take this field.
    this.userPrefsProvider = DoubleCheck.provider((Provider) UserPrefs_Factory.create(bindContextProvider));
    // No inputs; the module alone decides the URL.
    this.provideApiBaseUrlProvider = DoubleCheck.provider(NetModule_ProvideApiBaseUrlFactory.create());
    this.providesGsonProvider = DoubleCheck.provider(NetModule_ProvidesGsonFactory.create());
    // Depends on providesGsonProvider, assigned on the line above.
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(NetModule_ProvideGsonConverterFactoryFactory.create(providesGsonProvider));
    // Reads userPrefsProvider, which is why the UserPrefs line has to come before it.
    this.authKeyInterceptorProvider = AuthKeyInterceptor_Factory.create(userPrefsProvider);
    // Captures authKeyInterceptorProvider, so that field must be assigned first. The client is
    // then cached for the whole component.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetModule_ProvideOkHttpClientFactory.create(authKeyInterceptorProvider));
    // Three inputs: base URL, converter factory and client. All three must be assigned above this
    // line.
    this.provideRetrofitProvider = DoubleCheck.provider(NetModule_ProvideRetrofitFactory.create(provideApiBaseUrlProvider, provideGsonConverterFactoryProvider, provideOkHttpClientProvider));
    // Each API service from here down is created lazily from the shared Retrofit on first get()
    // and then cached. Retrofit is built at that same first use.
    this.provideTokenServiceProvider = DoubleCheck.provider(ApiModule_ProvideTokenServiceFactory.create(provideRetrofitProvider));
    this.provideUserServiceProvider = DoubleCheck.provider(ApiModule_ProvideUserServiceFactory.create(provideRetrofitProvider));
    // The DAOs share the application Context, so the user and station DAOs see the same
    // application object.
    this.provideUserDaoProvider = DoubleCheck.provider(DataModule_ProvideUserDaoFactory.create(bindContextProvider));
    // The raw cast adapts UserRepository_Factory's type. DoubleCheck makes one repository that
    // SignIn, Profile and the push instance-id service all share.
    this.userRepositoryProvider = DoubleCheck.provider((Provider) UserRepository_Factory.create(provideUserDaoProvider));
    this.providePushServiceProvider = DoubleCheck.provider(ApiModule_ProvidePushServiceFactory.create(provideRetrofitProvider));
    this.provideSectorServiceProvider = DoubleCheck.provider(ApiModule_ProvideSectorServiceFactory.create(provideRetrofitProvider));
    this.provideDelegateServiceProvider = DoubleCheck.provider(ApiModule_ProvideDelegateServiceFactory.create(provideRetrofitProvider));
    this.provideOrderServiceProvider = DoubleCheck.provider(ApiModule_ProvideOrderServiceFactory.create(provideRetrofitProvider));
  }

  /**
   * The only member injection this component exposes directly. Every activity, service and
   * receiver is reached afterwards through the dispatchers set here.
   */
  @Override
  public void inject(Propagas application) {
    // Writes the three dispatchers into the application's injected members, using the providers
    // assigned in initialize. If it ran before initialize, those providers would be null; the
    // constructor rules that out.
    propagasMembersInjector.injectMembers(application);
  }

  /**
   * Per-dispatch builder for MainActivity. seedInstance must be called before build().
   */
  private final class MainActivitySubcomponentBuilder extends MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public MainActivitySubcomponent build() {
      // Guard for build() without a seed. The message is the activity's canonical name followed by
      // " must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      // Preconditions.checkNotNull throws NullPointerException on null, so seedInstance can only
      // be null here if it was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * One subcomponent per MainActivity injection. It adds a fragment dispatcher built over the
   * shared fragment builder providers, plus the activity's application-level dependencies.
   */
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private Provider<NavigationDrawerSubcomponent.Builder> bindNavigationDrawerFragmentInjectorFactoryProvider;

    private Provider<QuestionDialogSubcomponent.Builder> bindQuestionDialogFragmentInjectorFactoryProvider;

    private Provider<AddDelegateDialogSubcomponent.Builder> bindAddDelegateDialogFragmentInjectorFactoryProvider;

    private Provider<PendingDelegationFragmentSubcomponent.Builder> bindPendingDelegationFragmentInjectorFactoryProvider;

    private Provider<ActiveDelegatesFragmentSubcomponent.Builder> bindActiveDelegatesFragmentInjectorFactoryProvider;

    private Provider<DelegateAuthorizationDialogSubcomponent.Builder> bindDelegateAuthorizationDialogInjectorFactoryProvider;

    private Provider<CreatePaymentDialogSubcomponent.Builder> bindCreatePaymentDialogInjectorFactoryProvider;

    private Provider<ProfileConfigurationMenuFragmentSubcomponent.Builder> bindProfileConfigurationMenuFragmentInjectorFactoryProvider;

    /**
     * Provider of the eight-entry Fragment class map used by this activity's fragment dispatcher.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    /**
     * Fragment dispatcher handed to MainActivity. Fragments injected through it get their own new
     * subcomponents, which see only application-level singletons, not this activity's objects.
     */
    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // These eight lines only alias the component's fragment builder providers. No builder or
      // fragment object is created here, and every activity subcomponent with a fragment map
      // points at the same eight providers.
      this.bindNavigationDrawerFragmentInjectorFactoryProvider = ((Provider) navigationDrawerSubcomponentBuilderProvider);
      this.bindQuestionDialogFragmentInjectorFactoryProvider = ((Provider) questionDialogSubcomponentBuilderProvider);
      this.bindAddDelegateDialogFragmentInjectorFactoryProvider = ((Provider) addDelegateDialogSubcomponentBuilderProvider);
      this.bindPendingDelegationFragmentInjectorFactoryProvider = ((Provider) pendingDelegationFragmentSubcomponentBuilderProvider);
      this.bindActiveDelegatesFragmentInjectorFactoryProvider = ((Provider) activeDelegatesFragmentSubcomponentBuilderProvider);
      this.bindDelegateAuthorizationDialogInjectorFactoryProvider = ((Provider) delegateAuthorizationDialogSubcomponentBuilderProvider);
      this.bindCreatePaymentDialogInjectorFactoryProvider = ((Provider) createPaymentDialogSubcomponentBuilderProvider);
      this.bindProfileConfigurationMenuFragmentInjectorFactoryProvider = ((Provider) profileConfigurationMenuFragmentSubcomponentBuilderProvider);
      // Eight entries for the eight puts, keyed by fragment class. A fragment class missing from
      // the map cannot be injected through this activity's dispatcher.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(8)
              .put(NavigationDrawerFragment.class, ((Provider) bindNavigationDrawerFragmentInjectorFactoryProvider))
              .put(QuestionValidationDialog.class, ((Provider) bindQuestionDialogFragmentInjectorFactoryProvider))
              .put(AddDelegateDialog.class, ((Provider) bindAddDelegateDialogFragmentInjectorFactoryProvider))
              .put(PendingDelegationFragment.class, ((Provider) bindPendingDelegationFragmentInjectorFactoryProvider))
              .put(ActiveDelegatesFragment.class, ((Provider) bindActiveDelegatesFragmentInjectorFactoryProvider))
              .put(DelegateAuthorizationDialog.class, ((Provider) bindDelegateAuthorizationDialogInjectorFactoryProvider))
              .put(CreatePaymentDialog.class, ((Provider) bindCreatePaymentDialogInjectorFactoryProvider))
              .put(ProfileConfigurationMenuFragment.class, ((Provider) bindProfileConfigurationMenuFragmentInjectorFactoryProvider))
              .build();
      // Wraps the map provider. Each get() yields a new DispatchingAndroidInjector over the same
      // map.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // GeofenceManager, AppPrefs and UserPrefs here are the component's cached instances, so
      // MainActivity shares them with services and other activities.
      this.mainActivityMembersInjector =
          MainActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              geofenceManagerProvider,
              appPrefsProvider,
              userPrefsProvider);
    }

    @Override
    public void inject(MainActivity activity) {
      // Runs once per subcomponent; the dispatcher builds a new subcomponent for each MainActivity
      // instance.
      mainActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for NavigationDrawerFragment injection, produced fresh by the root provider for each
   * dispatch.
   */
  private final class NavigationDrawerSubcomponentBuilder extends NavigationDrawerSubcomponent.Builder {
    private NavigationDrawerFragment seedInstance;

    @Override
    public NavigationDrawerSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NavigationDrawerFragment.class.getCanonicalName() + " must be set");
      }
      return new NavigationDrawerSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NavigationDrawerFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Needs no per-fragment state: the fragment gets only the shared UserPrefs.
   */
  private final class NavigationDrawerSubcomponentImpl implements NavigationDrawerSubcomponent {
    private MembersInjector<NavigationDrawerFragment> navigationDrawerFragmentMembersInjector;

    private NavigationDrawerSubcomponentImpl(NavigationDrawerSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final NavigationDrawerSubcomponentBuilder builder) {
      // UserPrefs is the cached component instance, the same one the HTTP interceptor and every
      // ErrorHandler read.
      this.navigationDrawerFragmentMembersInjector =
          NavigationDrawerFragment_MembersInjector.create(userPrefsProvider);
    }

    @Override
    public void inject(NavigationDrawerFragment fragment) {
      navigationDrawerFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Its seed type is QuestionValidationDialog, while its own name refers to a question dialog. The
   * fragment maps link the two by class key.
   */
  private final class QuestionDialogSubcomponentBuilder extends QuestionDialogSubcomponent.Builder {
    private QuestionValidationDialog seedInstance;

    @Override
    public QuestionDialogSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(QuestionValidationDialog.class.getCanonicalName() + " must be set");
      }
      return new QuestionDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QuestionValidationDialog instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects only AccountService into the dialog; nothing here depends on the dialog instance.
   */
  private final class QuestionDialogSubcomponentImpl implements QuestionDialogSubcomponent {
    private MembersInjector<QuestionValidationDialog> questionValidationDialogMembersInjector;

    private QuestionDialogSubcomponentImpl(QuestionDialogSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final QuestionDialogSubcomponentBuilder builder) {
      // Single dependency: the shared AccountService.
      this.questionValidationDialogMembersInjector =
          QuestionValidationDialog_MembersInjector.create(provideUserServiceProvider);
    }

    @Override
    public void inject(QuestionValidationDialog dialog) {
      questionValidationDialogMembersInjector.injectMembers(dialog);
    }
  }

  /**
   * Builder for AddDelegateDialog. build() requires the dialog to have been seeded.
   */
  private final class AddDelegateDialogSubcomponentBuilder extends AddDelegateDialogSubcomponent.Builder {
    private AddDelegateDialog seedInstance;

    @Override
    public AddDelegateDialogSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddDelegateDialog.class.getCanonicalName() + " must be set");
      }
      return new AddDelegateDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddDelegateDialog instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Gives the dialog DelegateService and an ErrorHandler.
   */
  private final class AddDelegateDialogSubcomponentImpl implements AddDelegateDialogSubcomponent {
    private MembersInjector<AddDelegateDialog> addDelegateDialogMembersInjector;

    /**
     * Unscoped: each get() constructs a new ErrorHandler.
     */
    private Provider<ErrorHandler> errorHandlerProvider;

    private AddDelegateDialogSubcomponentImpl(AddDelegateDialogSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AddDelegateDialogSubcomponentBuilder builder) {
      // This class has no field named bindContextProvider, so the name resolves to the component's
      // application context, not the dialog. UserPrefs is the shared instance.
      this.errorHandlerProvider = ErrorHandler_Factory.create(bindContextProvider, userPrefsProvider);
      // Both inputs are providers. The members injector calls get() when the dialog is injected,
      // not now.
      this.addDelegateDialogMembersInjector =
          AddDelegateDialog_MembersInjector.create(
              provideDelegateServiceProvider,
              errorHandlerProvider);
    }

    @Override
    public void inject(AddDelegateDialog dialog) {
      addDelegateDialogMembersInjector.injectMembers(dialog);
    }
  }

  /**
   * Builder for PendingDelegationFragment. Unlike several others, its subcomponent does read the
   * seed.
   */
  private final class PendingDelegationFragmentSubcomponentBuilder extends PendingDelegationFragmentSubcomponent.Builder {
    private PendingDelegationFragment seedInstance;

    @Override
    public PendingDelegationFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PendingDelegationFragment.class.getCanonicalName() + " must be set");
      }
      return new PendingDelegationFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PendingDelegationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builds the fragment's adapter and context from the seeded fragment, then a loader and an
   * ErrorHandler.
   */
  private final class PendingDelegationFragmentSubcomponentImpl implements PendingDelegationFragmentSubcomponent {
    /**
     * Cached per subcomponent, so one adapter per injected fragment instance.
     */
    private Provider<PendingDelegationAdapter> provideAdapterProvider;

    private Provider<PendingDelegationFragment> seedInstanceProvider;

    /**
     * The fragment-derived Context from the module, distinct from the application context the
     * ErrorHandler uses.
     */
    private Provider<Context> provideContextProvider;

    private Provider<GetPendingDelegateLoader> getPendingDelegateLoaderProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private MembersInjector<PendingDelegationFragment> pendingDelegationFragmentMembersInjector;

    private PendingDelegationFragmentSubcomponentImpl(PendingDelegationFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final PendingDelegationFragmentSubcomponentBuilder builder) {
      // Must be first: the adapter and context providers below capture this field.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The module builds the adapter from the fragment. DoubleCheck keeps one adapter for this
      // injection.
      this.provideAdapterProvider = DoubleCheck.provider(PendingDelegationFragmentModule_ProvideAdapterFactory.create(seedInstanceProvider));
      // Context is obtained from the fragment by the module and cached for this subcomponent.
      this.provideContextProvider = DoubleCheck.provider(PendingDelegationFragmentModule_ProvideContextFactory.create(seedInstanceProvider));
      // The noOp members injector injects nothing after construction. Each get() makes a new
      // loader over the fragment context and DelegateService.
      this.getPendingDelegateLoaderProvider =
          GetPendingDelegateLoader_Factory.create(
              MembersInjectors.<GetPendingDelegateLoader>noOp(),
              provideContextProvider,
              provideDelegateServiceProvider);
      // Uses the component's application context, since this class declares provideContextProvider
      // rather than a shadowing bindContextProvider.
      this.errorHandlerProvider = ErrorHandler_Factory.create(bindContextProvider, userPrefsProvider);
      // Injects four members: the cached adapter, a new loader, the shared DelegateService and a
      // new ErrorHandler.
      this.pendingDelegationFragmentMembersInjector =
          PendingDelegationFragment_MembersInjector.create(
              provideAdapterProvider,
              getPendingDelegateLoaderProvider,
              provideDelegateServiceProvider,
              errorHandlerProvider);
    }

    @Override
    public void inject(PendingDelegationFragment fragment) {
      pendingDelegationFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Builder for ActiveDelegatesFragment. build() rejects a missing seed with
   * IllegalStateException.
   */
  private final class ActiveDelegatesFragmentSubcomponentBuilder extends ActiveDelegatesFragmentSubcomponent.Builder {
    private ActiveDelegatesFragment seedInstance;

    @Override
    public ActiveDelegatesFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ActiveDelegatesFragment.class.getCanonicalName() + " must be set");
      }
      return new ActiveDelegatesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ActiveDelegatesFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Supplies a loader built over a fragment-derived context, plus DelegateService. It has no
   * ErrorHandler.
   */
  private final class ActiveDelegatesFragmentSubcomponentImpl implements ActiveDelegatesFragmentSubcomponent {
    private Provider<ActiveDelegatesFragment> seedInstanceProvider;

    /**
     * This field shadows the component's bindContextProvider. Inside this class the name means the
     * fragment-derived context.
     */
    private Provider<Context> bindContextProvider;

    private Provider<GetAuthorizedDelegateLoader> getAuthorizedDelegateLoaderProvider;

    private MembersInjector<ActiveDelegatesFragment> activeDelegatesFragmentMembersInjector;

    private ActiveDelegatesFragmentSubcomponentImpl(ActiveDelegatesFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final ActiveDelegatesFragmentSubcomponentBuilder builder) {
      // Assigned before the context provider, which captures it.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The module derives the Context from the fragment. DoubleCheck caches it for this
      // injection.
      this.bindContextProvider = DoubleCheck.provider(ActiveDelegatesFragmentModule_BindContextFactory.create(seedInstanceProvider));
      // Uses the shadowing field above, so the loader is given the fragment-derived context, not
      // the application.
      this.getAuthorizedDelegateLoaderProvider =
          GetAuthorizedDelegateLoader_Factory.create(
              MembersInjectors.<GetAuthorizedDelegateLoader>noOp(),
              bindContextProvider,
              provideDelegateServiceProvider);
      // Two members only: a new authorized-delegate loader and the shared DelegateService.
      this.activeDelegatesFragmentMembersInjector =
          ActiveDelegatesFragment_MembersInjector.create(
              getAuthorizedDelegateLoaderProvider,
              provideDelegateServiceProvider);
    }

    @Override
    public void inject(ActiveDelegatesFragment fragment) {
      activeDelegatesFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Builder for DelegateAuthorizationDialog; the dialog must be seeded before build().
   */
  private final class DelegateAuthorizationDialogSubcomponentBuilder extends DelegateAuthorizationDialogSubcomponent.Builder {
    private DelegateAuthorizationDialog seedInstance;

    @Override
    public DelegateAuthorizationDialogSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DelegateAuthorizationDialog.class.getCanonicalName() + " must be set");
      }
      return new DelegateAuthorizationDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DelegateAuthorizationDialog instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Wires a supplies loader and an ErrorHandler around a dialog-derived context.
   */
  private final class DelegateAuthorizationDialogSubcomponentImpl implements DelegateAuthorizationDialogSubcomponent {
    private Provider<DelegateAuthorizationDialog> seedInstanceProvider;

    private Provider<Context> provideContextProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<GetSuppliesLoader> getSuppliesLoaderProvider;

    private MembersInjector<DelegateAuthorizationDialog> delegateAuthorizationDialogMembersInjector;

    private DelegateAuthorizationDialogSubcomponentImpl(DelegateAuthorizationDialogSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DelegateAuthorizationDialogSubcomponentBuilder builder) {
      // Captured by the next line's module factory, so it must be set first.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Context from the dialog via the module, cached for this subcomponent.
      this.provideContextProvider = DoubleCheck.provider(DelegateAuthorizationDialogModule_ProvideContextFactory.create(seedInstanceProvider));
      // bindContextProvider here is the component's, giving the ErrorHandler the application
      // context. The loader below gets the dialog context instead.
      this.errorHandlerProvider = ErrorHandler_Factory.create(bindContextProvider, userPrefsProvider);
      // The loader takes the same ErrorHandler provider as the dialog. That provider is unscoped,
      // so the loader's get() and the dialog's get() produce two separate ErrorHandler objects.
      this.getSuppliesLoaderProvider =
          GetSuppliesLoader_Factory.create(
              MembersInjectors.<GetSuppliesLoader>noOp(),
              provideContextProvider,
              provideUserServiceProvider,
              errorHandlerProvider);
      // Three members: the loader, the shared DelegateService and an ErrorHandler.
      this.delegateAuthorizationDialogMembersInjector =
          DelegateAuthorizationDialog_MembersInjector.create(
              getSuppliesLoaderProvider,
              provideDelegateServiceProvider,
              errorHandlerProvider);
    }

    @Override
    public void inject(DelegateAuthorizationDialog dialog) {
      delegateAuthorizationDialogMembersInjector.injectMembers(dialog);
    }
  }

  /**
   * Builder for CreatePaymentDialog, seeded by the fragment dispatcher before build().
   */
  private final class CreatePaymentDialogSubcomponentBuilder extends CreatePaymentDialogSubcomponent.Builder {
    private CreatePaymentDialog seedInstance;

    @Override
    public CreatePaymentDialogSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CreatePaymentDialog.class.getCanonicalName() + " must be set");
      }
      return new CreatePaymentDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CreatePaymentDialog instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Provides a hint adapter and a card loader, both over a dialog-derived context, plus
   * AccountService and an ErrorHandler.
   */
  private final class CreatePaymentDialogSubcomponentImpl implements CreatePaymentDialogSubcomponent {
    private Provider<CreatePaymentDialog> seedInstanceProvider;

    private Provider<Context> provideContextProvider;

    private Provider<SimpleHintAdapter> simpleHintAdapterProvider;

    private Provider<GetClientCardsLoader> getClientCardsLoaderProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private MembersInjector<CreatePaymentDialog> createPaymentDialogMembersInjector;

    private CreatePaymentDialogSubcomponentImpl(CreatePaymentDialogSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final CreatePaymentDialogSubcomponentBuilder builder) {
      // Set first because the context provider below reads it.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Dialog-based Context, cached so the adapter and loader built in this injection share it.
      this.provideContextProvider = DoubleCheck.provider(CreatePaymentDialogModule_ProvideContextFactory.create(seedInstanceProvider));
      // Unscoped with a noOp members injector: a new adapter over the dialog context on each
      // get().
      this.simpleHintAdapterProvider =
          SimpleHintAdapter_Factory.create(MembersInjectors.<SimpleHintAdapter>noOp(), provideContextProvider);
      // New GetClientCardsLoader per get(), over the dialog context and the shared AccountService.
      this.getClientCardsLoaderProvider =
          GetClientCardsLoader_Factory.create(
              MembersInjectors.<GetClientCardsLoader>noOp(),
              provideContextProvider,
              provideUserServiceProvider);
      // Application context, not the dialog context; this class has no bindContextProvider field
      // to shadow the component's.
      this.errorHandlerProvider = ErrorHandler_Factory.create(bindContextProvider, userPrefsProvider);
      // Four members. AccountService is shared component-wide; the other three are made fresh for
      // this dialog.
      this.createPaymentDialogMembersInjector =
          CreatePaymentDialog_MembersInjector.create(
              simpleHintAdapterProvider,
              getClientCardsLoaderProvider,
              provideUserServiceProvider,
              errorHandlerProvider);
    }

    @Override
    public void inject(CreatePaymentDialog dialog) {
      createPaymentDialogMembersInjector.injectMembers(dialog);
    }
  }

  /**
   * Builder for ProfileConfigurationMenuFragment.
   */
  private final class ProfileConfigurationMenuFragmentSubcomponentBuilder extends ProfileConfigurationMenuFragmentSubcomponent.Builder {
    private ProfileConfigurationMenuFragment seedInstance;

    @Override
    public ProfileConfigurationMenuFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ProfileConfigurationMenuFragment.class.getCanonicalName() + " must be set");
      }
      return new ProfileConfigurationMenuFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileConfigurationMenuFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Only AppPrefs is injected. No per-fragment object is built.
   */
  private final class ProfileConfigurationMenuFragmentSubcomponentImpl implements ProfileConfigurationMenuFragmentSubcomponent {
    private MembersInjector<ProfileConfigurationMenuFragment> profileConfigurationMenuFragmentMembersInjector;

    private ProfileConfigurationMenuFragmentSubcomponentImpl(ProfileConfigurationMenuFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final ProfileConfigurationMenuFragmentSubcomponentBuilder builder) {
      // Same AppPrefs instance as MainActivity, ProfileActivity and the services.
      this.profileConfigurationMenuFragmentMembersInjector =
          ProfileConfigurationMenuFragment_MembersInjector.create(appPrefsProvider);
    }

    @Override
    public void inject(ProfileConfigurationMenuFragment fragment) {
      profileConfigurationMenuFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Builder for SignInActivity. Each dispatch creates a new one.
   */
  private final class SignInActivitySubcomponentBuilder extends SignInActivitySubcomponent.Builder {
    private SignInActivity seedInstance;

    @Override
    public SignInActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SignInActivity.class.getCanonicalName() + " must be set");
      }
      return new SignInActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SignInActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builds the sign-in screen's validation helper and Google API client from the activity, and
   * mixes in the shared auth, account, push and repository objects.
   */
  private final class SignInActivitySubcomponentImpl implements SignInActivitySubcomponent {
    /**
     * Cached per subcomponent, so each SignInActivity instance gets its own AwesomeValidation.
     */
    private Provider<AwesomeValidation> provideAwesomeValidationProvider;

    private Provider<SignInActivity> seedInstanceProvider;

    /**
     * Shadows the component field of the same name. Inside this class it means the activity.
     */
    private Provider<Context> bindContextProvider;

    private Provider<GoogleSignInOptions> provideGoogleSignInOptionsProvider;

    private Provider<GoogleApiClient> provideGoogleApiClientProvider;

    private MembersInjector<SignInActivity> signInActivityMembersInjector;

    private SignInActivitySubcomponentImpl(SignInActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final SignInActivitySubcomponentBuilder builder) {
      // Takes no inputs and is cached once per injection.
      this.provideAwesomeValidationProvider = DoubleCheck.provider((Provider) SignInActivityModule_ProvideAwesomeValidationFactory.create());
      // Must precede the context and Google providers, which capture it.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The activity itself serves as the Context. DoubleCheck only caches the one fixed object.
      this.bindContextProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      // GoogleSignInOptions are built from the activity context and cached for this injection.
      this.provideGoogleSignInOptionsProvider =
          DoubleCheck.provider((Provider) SignInActivityModule_ProvideGoogleSignInOptionsFactory.create(bindContextProvider));
      // The client takes both the options and the activity instance itself (not its Context view).
      // Both must be assigned above.
      this.provideGoogleApiClientProvider =
          DoubleCheck.provider((Provider) SignInActivityModule_ProvideGoogleApiClientFactory.create(provideGoogleSignInOptionsProvider, seedInstanceProvider));
      // Seven members. The auth and account services, UserPrefs, UserRepository and PushService
      // are component-wide; the validation helper and GoogleApiClient belong to this injection.
      this.signInActivityMembersInjector =
          SignInActivity_MembersInjector.create(
              provideTokenServiceProvider,
              provideUserServiceProvider,
              userPrefsProvider,
              provideAwesomeValidationProvider,
              provideGoogleApiClientProvider,
              userRepositoryProvider,
              providePushServiceProvider);
    }

    @Override
    public void inject(SignInActivity activity) {
      signInActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for SignUpEditActivity.
   */
  private final class SignUpEditActivitySubcomponentBuilder extends SignUpEditActivitySubcomponent.Builder {
    private SignUpEditActivity seedInstance;

    @Override
    public SignUpEditActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SignUpEditActivity.class.getCanonicalName() + " must be set");
      }
      return new SignUpEditActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SignUpEditActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builds the sign-up wizard model and question loader over the activity context, and the
   * ErrorHandler over the application context.
   */
  private final class SignUpEditActivitySubcomponentImpl implements SignUpEditActivitySubcomponent {
    private Provider<SignUpEditActivity> seedInstanceProvider;

    private Provider<Context> bindContextProvider;

    private Provider<SignupWizardModel> signupWizardModelProvider;

    /**
     * Cached view of the wizard model typed as AbstractWizardModel. Exactly one model exists per
     * injection.
     */
    private Provider<AbstractWizardModel> bindWizardModelProvider;

    private Provider<GetQuestionsLoader> getQuestionsLoaderProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private MembersInjector<SignUpEditActivity> signUpEditActivityMembersInjector;

    private SignUpEditActivitySubcomponentImpl(SignUpEditActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final SignUpEditActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Activity as Context; this field shadows the component's within this class.
      this.bindContextProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      // Unscoped: each get() would create a new SignupWizardModel. The next line's DoubleCheck
      // limits that to one.
      this.signupWizardModelProvider = SignupWizardModel_Factory.create(MembersInjectors.<SignupWizardModel>noOp(), bindContextProvider);
      // The raw cast retypes SignupWizardModel as its AbstractWizardModel supertype. Caching makes
      // the activity receive the single model created on first get().
      this.bindWizardModelProvider = DoubleCheck.<AbstractWizardModel>provider((Provider) signupWizardModelProvider);
      // New questions loader per get(), over the activity context and AccountService.
      this.getQuestionsLoaderProvider =
          GetQuestionsLoader_Factory.create(
              MembersInjectors.<GetQuestionsLoader>noOp(),
              bindContextProvider,
              provideUserServiceProvider);
      // The explicit outer reference is required here. The plain name would resolve to this
      // class's activity context, not the application.
      this.errorHandlerProvider = ErrorHandler_Factory.create(DaggerApplicationComponent.this.bindContextProvider, userPrefsProvider);
      // The wizard model is injected as the cached AbstractWizardModel, not as the concrete type.
      this.signUpEditActivityMembersInjector =
          SignUpEditActivity_MembersInjector.create(
              bindWizardModelProvider,
              provideUserServiceProvider,
              getQuestionsLoaderProvider,
              errorHandlerProvider);
    }

    @Override
    public void inject(SignUpEditActivity activity) {
      signUpEditActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for PasswordRecoveryActivity.
   */
  private final class PasswordRecoveryActivitySubcomponentBuilder extends PasswordRecoveryActivitySubcomponent.Builder {
    private PasswordRecoveryActivity seedInstance;

    @Override
    public PasswordRecoveryActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PasswordRecoveryActivity.class.getCanonicalName() + " must be set");
      }
      return new PasswordRecoveryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PasswordRecoveryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Minimal subcomponent: AccountService and an ErrorHandler, with nothing taken from the
   * activity.
   */
  private final class PasswordRecoveryActivitySubcomponentImpl implements PasswordRecoveryActivitySubcomponent {
    private Provider<ErrorHandler> errorHandlerProvider;

    private MembersInjector<PasswordRecoveryActivity> passwordRecoveryActivityMembersInjector;

    private PasswordRecoveryActivitySubcomponentImpl(PasswordRecoveryActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final PasswordRecoveryActivitySubcomponentBuilder builder) {
      // No shadowing field in this class, so this is the application context.
      this.errorHandlerProvider = ErrorHandler_Factory.create(bindContextProvider, userPrefsProvider);
      this.passwordRecoveryActivityMembersInjector =
          PasswordRecoveryActivity_MembersInjector.create(
              provideUserServiceProvider,
              errorHandlerProvider);
    }

    @Override
    public void inject(PasswordRecoveryActivity activity) {
      passwordRecoveryActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for SectorPickerActivity.
   */
  private final class SectorPickerActivitySubcomponentBuilder extends SectorPickerActivitySubcomponent.Builder {
    private SectorPickerActivity seedInstance;

    @Override
    public SectorPickerActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SectorPickerActivity.class.getCanonicalName() + " must be set");
      }
      return new SectorPickerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SectorPickerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builds a search-result adapter seeded with an empty sector list and a sector loader, both over
   * the activity context.
   */
  private final class SectorPickerActivitySubcomponentImpl implements SectorPickerActivitySubcomponent {
    private Provider<SectorPickerActivity> seedInstanceProvider;

    private Provider<Context> bindContextProvider;

    /**
     * Cached per injection, so the adapter built in one injection holds this one list object.
     */
    private Provider<List<Sector>> provideEmptySectorListProvider;

    private Provider<SectorSearchResultAdapter> sectorSearchResultAdapterProvider;

    private Provider<GetSectorsLoader> getSectorsLoaderProvider;

    private MembersInjector<SectorPickerActivity> sectorPickerActivityMembersInjector;

    private SectorPickerActivitySubcomponentImpl(SectorPickerActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final SectorPickerActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Activity as Context, shadowing the component's field inside this class.
      this.bindContextProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      // The module returns an empty list. DoubleCheck keeps the same list object for the whole
      // injection.
      this.provideEmptySectorListProvider = DoubleCheck.provider((Provider) SectorPickerActivityModule_ProvideEmptySectorListFactory.create());
      // New adapter per get(), over the activity context and the cached empty list.
      this.sectorSearchResultAdapterProvider =
          SectorSearchResultAdapter_Factory.create(
              MembersInjectors.<SectorSearchResultAdapter>noOp(),
              bindContextProvider,
              provideEmptySectorListProvider);
      // New loader per get(), over the activity context and the shared SectorService.
      this.getSectorsLoaderProvider =
          GetSectorsLoader_Factory.create(
              MembersInjectors.<GetSectorsLoader>noOp(),
              bindContextProvider,
              provideSectorServiceProvider);
      // Only the loader and adapter are injected; no ErrorHandler is wired for this activity.
      this.sectorPickerActivityMembersInjector =
          SectorPickerActivity_MembersInjector.create(
              getSectorsLoaderProvider,
              sectorSearchResultAdapterProvider);
    }

    @Override
    public void inject(SectorPickerActivity activity) {
      sectorPickerActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for ProfileActivity.
   */
  private final class ProfileActivitySubcomponentBuilder extends ProfileActivitySubcomponent.Builder {
    private ProfileActivity seedInstance;

    @Override
    public ProfileActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new ProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Mostly shared singletons plus a fragment dispatcher, so fragments hosted by ProfileActivity
   * can be injected.
   */
  private final class ProfileActivitySubcomponentImpl implements ProfileActivitySubcomponent {
    private MembersInjector<ProfileActivity> profileActivityMembersInjector;

    private Provider<NavigationDrawerSubcomponent.Builder> bindNavigationDrawerFragmentInjectorFactoryProvider;

    private Provider<QuestionDialogSubcomponent.Builder> bindQuestionDialogFragmentInjectorFactoryProvider;

    private Provider<AddDelegateDialogSubcomponent.Builder> bindAddDelegateDialogFragmentInjectorFactoryProvider;

    private Provider<PendingDelegationFragmentSubcomponent.Builder> bindPendingDelegationFragmentInjectorFactoryProvider;

    private Provider<ActiveDelegatesFragmentSubcomponent.Builder> bindActiveDelegatesFragmentInjectorFactoryProvider;

    private Provider<DelegateAuthorizationDialogSubcomponent.Builder> bindDelegateAuthorizationDialogInjectorFactoryProvider;

    private Provider<CreatePaymentDialogSubcomponent.Builder> bindCreatePaymentDialogInjectorFactoryProvider;

    private Provider<ProfileConfigurationMenuFragmentSubcomponent.Builder> bindProfileConfigurationMenuFragmentInjectorFactoryProvider;

    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private ProfileActivitySubcomponentImpl(ProfileActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Aliases to the root fragment builder providers; identical in content to MainActivity's
     * subcomponent.
     */
    private void initialize(final ProfileActivitySubcomponentBuilder builder) {
      this.bindNavigationDrawerFragmentInjectorFactoryProvider = ((Provider) navigationDrawerSubcomponentBuilderProvider);
      this.bindQuestionDialogFragmentInjectorFactoryProvider = ((Provider) questionDialogSubcomponentBuilderProvider);
      this.bindAddDelegateDialogFragmentInjectorFactoryProvider = ((Provider) addDelegateDialogSubcomponentBuilderProvider);
      this.bindPendingDelegationFragmentInjectorFactoryProvider = ((Provider) pendingDelegationFragmentSubcomponentBuilderProvider);
      this.bindActiveDelegatesFragmentInjectorFactoryProvider = ((Provider) activeDelegatesFragmentSubcomponentBuilderProvider);
      this.bindDelegateAuthorizationDialogInjectorFactoryProvider = ((Provider) delegateAuthorizationDialogSubcomponentBuilderProvider);
      this.bindCreatePaymentDialogInjectorFactoryProvider = ((Provider) createPaymentDialogSubcomponentBuilderProvider);
      this.bindProfileConfigurationMenuFragmentInjectorFactoryProvider = ((Provider) profileConfigurationMenuFragmentSubcomponentBuilderProvider);
      // The same eight fragment keys as in the other activity subcomponents.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(8)
              .put(NavigationDrawerFragment.class, ((Provider) bindNavigationDrawerFragmentInjectorFactoryProvider))
              .put(QuestionValidationDialog.class, ((Provider) bindQuestionDialogFragmentInjectorFactoryProvider))
              .put(AddDelegateDialog.class, ((Provider) bindAddDelegateDialogFragmentInjectorFactoryProvider))
              .put(PendingDelegationFragment.class, ((Provider) bindPendingDelegationFragmentInjectorFactoryProvider))
              .put(ActiveDelegatesFragment.class, ((Provider) bindActiveDelegatesFragmentInjectorFactoryProvider))
              .put(DelegateAuthorizationDialog.class, ((Provider) bindDelegateAuthorizationDialogInjectorFactoryProvider))
              .put(CreatePaymentDialog.class, ((Provider) bindCreatePaymentDialogInjectorFactoryProvider))
              .put(ProfileConfigurationMenuFragment.class, ((Provider) bindProfileConfigurationMenuFragmentInjectorFactoryProvider))
              .build();
      // Fragment dispatcher given to ProfileActivity. Each fragment it injects gets its own new
      // subcomponent.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // Six members. Five are component-wide singletons and the sixth is the fragment dispatcher,
      // so the profile screen shares repository, preferences, AccountService and GeofenceManager
      // with the rest of the app.
      this.profileActivityMembersInjector =
          ProfileActivity_MembersInjector.create(
              userRepositoryProvider,
              appPrefsProvider,
              userPrefsProvider,
              provideUserServiceProvider,
              geofenceManagerProvider,
              dispatchingAndroidInjectorProvider);
    }

    @Override
    public void inject(ProfileActivity activity) {
      profileActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for PasswordEditActivity.
   */
  private final class PasswordEditActivitySubcomponentBuilder extends PasswordEditActivitySubcomponent.Builder {
    private PasswordEditActivity seedInstance;

    @Override
    public PasswordEditActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PasswordEditActivity.class.getCanonicalName() + " must be set");
      }
      return new PasswordEditActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PasswordEditActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Combines a fragment dispatcher with AccountService and an ErrorHandler.
   */
  private final class PasswordEditActivitySubcomponentImpl implements PasswordEditActivitySubcomponent {
    private MembersInjector<PasswordEditActivity> passwordEditActivityMembersInjector;

    private Provider<NavigationDrawerSubcomponent.Builder> bindNavigationDrawerFragmentInjectorFactoryProvider;

    private Provider<QuestionDialogSubcomponent.Builder> bindQuestionDialogFragmentInjectorFactoryProvider;

    private Provider<AddDelegateDialogSubcomponent.Builder> bindAddDelegateDialogFragmentInjectorFactoryProvider;

    private Provider<PendingDelegationFragmentSubcomponent.Builder> bindPendingDelegationFragmentInjectorFactoryProvider;

    private Provider<ActiveDelegatesFragmentSubcomponent.Builder> bindActiveDelegatesFragmentInjectorFactoryProvider;

    private Provider<DelegateAuthorizationDialogSubcomponent.Builder> bindDelegateAuthorizationDialogInjectorFactoryProvider;

    private Provider<CreatePaymentDialogSubcomponent.Builder> bindCreatePaymentDialogInjectorFactoryProvider;

    private Provider<ProfileConfigurationMenuFragmentSubcomponent.Builder> bindProfileConfigurationMenuFragmentInjectorFactoryProvider;

    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private PasswordEditActivitySubcomponentImpl(PasswordEditActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Aliases to the shared fragment builder providers, so this activity can host any of the eight
     * mapped fragments.
     */
    private void initialize(final PasswordEditActivitySubcomponentBuilder builder) {
      this.bindNavigationDrawerFragmentInjectorFactoryProvider = ((Provider) navigationDrawerSubcomponentBuilderProvider);
      this.bindQuestionDialogFragmentInjectorFactoryProvider = ((Provider) questionDialogSubcomponentBuilderProvider);
      this.bindAddDelegateDialogFragmentInjectorFactoryProvider = ((Provider) addDelegateDialogSubcomponentBuilderProvider);
      this.bindPendingDelegationFragmentInjectorFactoryProvider = ((Provider) pendingDelegationFragmentSubcomponentBuilderProvider);
      this.bindActiveDelegatesFragmentInjectorFactoryProvider = ((Provider) activeDelegatesFragmentSubcomponentBuilderProvider);
      this.bindDelegateAuthorizationDialogInjectorFactoryProvider = ((Provider) delegateAuthorizationDialogSubcomponentBuilderProvider);
      this.bindCreatePaymentDialogInjectorFactoryProvider = ((Provider) createPaymentDialogSubcomponentBuilderProvider);
      this.bindProfileConfigurationMenuFragmentInjectorFactoryProvider = ((Provider) profileConfigurationMenuFragmentSubcomponentBuilderProvider);
      // The same eight fragment keys as elsewhere; the builder is sized by its argument to match.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(8)
              .put(NavigationDrawerFragment.class, ((Provider) bindNavigationDrawerFragmentInjectorFactoryProvider))
              .put(QuestionValidationDialog.class, ((Provider) bindQuestionDialogFragmentInjectorFactoryProvider))
              .put(AddDelegateDialog.class, ((Provider) bindAddDelegateDialogFragmentInjectorFactoryProvider))
              .put(PendingDelegationFragment.class, ((Provider) bindPendingDelegationFragmentInjectorFactoryProvider))
              .put(ActiveDelegatesFragment.class, ((Provider) bindActiveDelegatesFragmentInjectorFactoryProvider))
              .put(DelegateAuthorizationDialog.class, ((Provider) bindDelegateAuthorizationDialogInjectorFactoryProvider))
              .put(CreatePaymentDialog.class, ((Provider) bindCreatePaymentDialogInjectorFactoryProvider))
              .put(ProfileConfigurationMenuFragment.class, ((Provider) bindProfileConfigurationMenuFragmentInjectorFactoryProvider))
              .build();
      // The dispatcher must be created after the map provider, which it captures.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // No bindContextProvider field is declared in this class, so the ErrorHandler gets the
      // application context.
      this.errorHandlerProvider = ErrorHandler_Factory.create(bindContextProvider, userPrefsProvider);
      // Three members: fragment dispatcher, shared AccountService, new ErrorHandler.
      this.passwordEditActivityMembersInjector =
          PasswordEditActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              provideUserServiceProvider,
              errorHandlerProvider);
    }

    @Override
    public void inject(PasswordEditActivity activity) {
      passwordEditActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for CreditCardsActivity.
   */
  private final class CreditCardsActivitySubcomponentBuilder extends CreditCardsActivitySubcomponent.Builder {
    private CreditCardsActivity seedInstance;

    @Override
    public CreditCardsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CreditCardsActivity.class.getCanonicalName() + " must be set");
      }
      return new CreditCardsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CreditCardsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builds a card loader and adapter over the activity context, plus an ErrorHandler over the
   * application context.
   */
  private final class CreditCardsActivitySubcomponentImpl implements CreditCardsActivitySubcomponent {
    private Provider<CreditCardsActivity> seedInstanceProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    /**
     * Shadows the component's field, so inside this class the plain name means the activity.
     */
    private Provider<Context> bindContextProvider;

    private Provider<GetCreditCardsLoader> getCreditCardsLoaderProvider;

    private Provider<CreditCardAdapter> creditCardAdapterProvider;

    private MembersInjector<CreditCardsActivity> creditCardsActivityMembersInjector;

    private CreditCardsActivitySubcomponentImpl(CreditCardsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final CreditCardsActivitySubcomponentBuilder builder) {
      // Runs before seedInstanceProvider is set, and it names the outer field explicitly, so it
      // always takes the application context regardless of where the inner field is assigned.
      this.errorHandlerProvider = ErrorHandler_Factory.create(DaggerApplicationComponent.this.bindContextProvider, userPrefsProvider);
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Activity as Context for the loader and adapter below.
      this.bindContextProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      // New loader per get(), over the activity context and the shared AccountService.
      this.getCreditCardsLoaderProvider =
          GetCreditCardsLoader_Factory.create(
              MembersInjectors.<GetCreditCardsLoader>noOp(),
              bindContextProvider,
              provideUserServiceProvider);
      // New adapter per get() over the activity context; noOp means no members are injected after
      // construction.
      this.creditCardAdapterProvider =
          CreditCardAdapter_Factory.create(MembersInjectors.<CreditCardAdapter>noOp(), bindContextProvider);
      // Four members: AccountService, the ErrorHandler, the loader and the adapter.
      this.creditCardsActivityMembersInjector =
          CreditCardsActivity_MembersInjector.create(
              provideUserServiceProvider,
              errorHandlerProvider,
              getCreditCardsLoaderProvider,
              creditCardAdapterProvider);
    }

    @Override
    public void inject(CreditCardsActivity activity) {
      creditCardsActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for DelegatesActivity.
   */
  private final class DelegatesActivitySubcomponentBuilder extends DelegatesActivitySubcomponent.Builder {
    private DelegatesActivity seedInstance;

    @Override
    public DelegatesActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DelegatesActivity.class.getCanonicalName() + " must be set");
      }
      return new DelegatesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DelegatesActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Its only job is to give DelegatesActivity a fragment dispatcher. The delegate fragments and
   * dialogs it hosts get their own dependencies from their own subcomponents.
   */
  private final class DelegatesActivitySubcomponentImpl implements DelegatesActivitySubcomponent {
    private MembersInjector<DelegatesActivity> delegatesActivityMembersInjector;

    private Provider<NavigationDrawerSubcomponent.Builder> bindNavigationDrawerFragmentInjectorFactoryProvider;

    private Provider<QuestionDialogSubcomponent.Builder> bindQuestionDialogFragmentInjectorFactoryProvider;

    private Provider<AddDelegateDialogSubcomponent.Builder> bindAddDelegateDialogFragmentInjectorFactoryProvider;

    private Provider<PendingDelegationFragmentSubcomponent.Builder> bindPendingDelegationFragmentInjectorFactoryProvider;

    private Provider<ActiveDelegatesFragmentSubcomponent.Builder> bindActiveDelegatesFragmentInjectorFactoryProvider;

    private Provider<DelegateAuthorizationDialogSubcomponent.Builder> bindDelegateAuthorizationDialogInjectorFactoryProvider;

    private Provider<CreatePaymentDialogSubcomponent.Builder> bindCreatePaymentDialogInjectorFactoryProvider;

    private Provider<ProfileConfigurationMenuFragmentSubcomponent.Builder> bindProfileConfigurationMenuFragmentInjectorFactoryProvider;

    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private DelegatesActivitySubcomponentImpl(DelegatesActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Aliases to the root fragment builder providers, so no per-activity state is added.
     */
    private void initialize(final DelegatesActivitySubcomponentBuilder builder) {
      this.bindNavigationDrawerFragmentInjectorFactoryProvider = ((Provider) navigationDrawerSubcomponentBuilderProvider);
      this.bindQuestionDialogFragmentInjectorFactoryProvider = ((Provider) questionDialogSubcomponentBuilderProvider);
      this.bindAddDelegateDialogFragmentInjectorFactoryProvider = ((Provider) addDelegateDialogSubcomponentBuilderProvider);
      this.bindPendingDelegationFragmentInjectorFactoryProvider = ((Provider) pendingDelegationFragmentSubcomponentBuilderProvider);
      this.bindActiveDelegatesFragmentInjectorFactoryProvider = ((Provider) activeDelegatesFragmentSubcomponentBuilderProvider);
      this.bindDelegateAuthorizationDialogInjectorFactoryProvider = ((Provider) delegateAuthorizationDialogSubcomponentBuilderProvider);
      this.bindCreatePaymentDialogInjectorFactoryProvider = ((Provider) createPaymentDialogSubcomponentBuilderProvider);
      this.bindProfileConfigurationMenuFragmentInjectorFactoryProvider = ((Provider) profileConfigurationMenuFragmentSubcomponentBuilderProvider);
      // Eight fragment keys. The delegate fragments and dialogs are among them.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(8)
              .put(NavigationDrawerFragment.class, ((Provider) bindNavigationDrawerFragmentInjectorFactoryProvider))
              .put(QuestionValidationDialog.class, ((Provider) bindQuestionDialogFragmentInjectorFactoryProvider))
              .put(AddDelegateDialog.class, ((Provider) bindAddDelegateDialogFragmentInjectorFactoryProvider))
              .put(PendingDelegationFragment.class, ((Provider) bindPendingDelegationFragmentInjectorFactoryProvider))
              .put(ActiveDelegatesFragment.class, ((Provider) bindActiveDelegatesFragmentInjectorFactoryProvider))
              .put(DelegateAuthorizationDialog.class, ((Provider) bindDelegateAuthorizationDialogInjectorFactoryProvider))
              .put(CreatePaymentDialog.class, ((Provider) bindCreatePaymentDialogInjectorFactoryProvider))
              .put(ProfileConfigurationMenuFragment.class, ((Provider) bindProfileConfigurationMenuFragmentInjectorFactoryProvider))
              .build();
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // The fragment dispatcher is the one member injected.
      this.delegatesActivityMembersInjector =
          DelegatesActivity_MembersInjector.create(dispatchingAndroidInjectorProvider);
    }

    @Override
    public void inject(DelegatesActivity activity) {
      delegatesActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for DelegateEditActivity.
   */
  private final class DelegateEditActivitySubcomponentBuilder extends DelegateEditActivitySubcomponent.Builder {
    private DelegateEditActivity seedInstance;

    @Override
    public DelegateEditActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DelegateEditActivity.class.getCanonicalName() + " must be set");
      }
      return new DelegateEditActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DelegateEditActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builds a supply adapter whose Context and callbacks are both the activity, plus a fragment
   * dispatcher and an ErrorHandler.
   */
  private final class DelegateEditActivitySubcomponentImpl implements DelegateEditActivitySubcomponent {
    private Provider<DelegateEditActivity> seedInstanceProvider;

    private Provider<Context> bindContextProvider;

    /**
     * Cached view of the seeded activity typed as the adapter's Callbacks.
     */
    private Provider<DelegateSupplyAdapter.Callbacks> provideCallbacksProvider;

    private Provider<DelegateSupplyAdapter> delegateSupplyAdapterProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private MembersInjector<DelegateEditActivity> delegateEditActivityMembersInjector;

    private Provider<NavigationDrawerSubcomponent.Builder> bindNavigationDrawerFragmentInjectorFactoryProvider;

    private Provider<QuestionDialogSubcomponent.Builder> bindQuestionDialogFragmentInjectorFactoryProvider;

    private Provider<AddDelegateDialogSubcomponent.Builder> bindAddDelegateDialogFragmentInjectorFactoryProvider;

    private Provider<PendingDelegationFragmentSubcomponent.Builder> bindPendingDelegationFragmentInjectorFactoryProvider;

    private Provider<ActiveDelegatesFragmentSubcomponent.Builder> bindActiveDelegatesFragmentInjectorFactoryProvider;

    private Provider<DelegateAuthorizationDialogSubcomponent.Builder> bindDelegateAuthorizationDialogInjectorFactoryProvider;

    private Provider<CreatePaymentDialogSubcomponent.Builder> bindCreatePaymentDialogInjectorFactoryProvider;

    private Provider<ProfileConfigurationMenuFragmentSubcomponent.Builder> bindProfileConfigurationMenuFragmentInjectorFactoryProvider;

    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private DelegateEditActivitySubcomponentImpl(DelegateEditActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Fragment aliases come first here. They do not depend on the seed, so their position relative
     * to it does not matter.
     */
    private void initialize(final DelegateEditActivitySubcomponentBuilder builder) {
      this.bindNavigationDrawerFragmentInjectorFactoryProvider = ((Provider) navigationDrawerSubcomponentBuilderProvider);
      this.bindQuestionDialogFragmentInjectorFactoryProvider = ((Provider) questionDialogSubcomponentBuilderProvider);
      this.bindAddDelegateDialogFragmentInjectorFactoryProvider = ((Provider) addDelegateDialogSubcomponentBuilderProvider);
      this.bindPendingDelegationFragmentInjectorFactoryProvider = ((Provider) pendingDelegationFragmentSubcomponentBuilderProvider);
      this.bindActiveDelegatesFragmentInjectorFactoryProvider = ((Provider) activeDelegatesFragmentSubcomponentBuilderProvider);
      this.bindDelegateAuthorizationDialogInjectorFactoryProvider = ((Provider) delegateAuthorizationDialogSubcomponentBuilderProvider);
      this.bindCreatePaymentDialogInjectorFactoryProvider = ((Provider) createPaymentDialogSubcomponentBuilderProvider);
      this.bindProfileConfigurationMenuFragmentInjectorFactoryProvider = ((Provider) profileConfigurationMenuFragmentSubcomponentBuilderProvider);
      // Eight-entry fragment map, identical to the other activity subcomponents.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(8)
              .put(NavigationDrawerFragment.class, ((Provider) bindNavigationDrawerFragmentInjectorFactoryProvider))
              .put(QuestionValidationDialog.class, ((Provider) bindQuestionDialogFragmentInjectorFactoryProvider))
              .put(AddDelegateDialog.class, ((Provider) bindAddDelegateDialogFragmentInjectorFactoryProvider))
              .put(PendingDelegationFragment.class, ((Provider) bindPendingDelegationFragmentInjectorFactoryProvider))
              .put(ActiveDelegatesFragment.class, ((Provider) bindActiveDelegatesFragmentInjectorFactoryProvider))
              .put(DelegateAuthorizationDialog.class, ((Provider) bindDelegateAuthorizationDialogInjectorFactoryProvider))
              .put(CreatePaymentDialog.class, ((Provider) bindCreatePaymentDialogInjectorFactoryProvider))
              .put(ProfileConfigurationMenuFragment.class, ((Provider) bindProfileConfigurationMenuFragmentInjectorFactoryProvider))
              .build();
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // Captured by the two cached providers on the next lines.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Activity as Context; shadows the component's field inside this class.
      this.bindContextProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      // The same activity is returned as DelegateSupplyAdapter.Callbacks. Because the cast is
      // unchecked, DelegateEditActivity has to implement Callbacks, or use of the value as
      // Callbacks fails with ClassCastException.
      this.provideCallbacksProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      // New adapter per get(), given the activity as both Context and Callbacks.
      this.delegateSupplyAdapterProvider =
          DelegateSupplyAdapter_Factory.create(
              MembersInjectors.<DelegateSupplyAdapter>noOp(),
              bindContextProvider,
              provideCallbacksProvider);
      // Named through the outer class, since the plain name here would mean the activity.
      this.errorHandlerProvider = ErrorHandler_Factory.create(DaggerApplicationComponent.this.bindContextProvider, userPrefsProvider);
      // Four members: fragment dispatcher, adapter, shared DelegateService and a new ErrorHandler.
      this.delegateEditActivityMembersInjector =
          DelegateEditActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              delegateSupplyAdapterProvider,
              provideDelegateServiceProvider,
              errorHandlerProvider);
    }

    @Override
    public void inject(DelegateEditActivity activity) {
      delegateEditActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for OrdersActivity.
   */
  private final class OrdersActivitySubcomponentBuilder extends OrdersActivitySubcomponent.Builder {
    private OrdersActivity seedInstance;

    @Override
    public OrdersActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OrdersActivity.class.getCanonicalName() + " must be set");
      }
      return new OrdersActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrdersActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builds an orders loader and an orders adapter whose callbacks are the activity itself.
   */
  private final class OrdersActivitySubcomponentImpl implements OrdersActivitySubcomponent {
    private Provider<OrdersActivity> seedInstanceProvider;

    private Provider<Context> bindContextProvider;

    private Provider<GetOrdersLoader> getOrdersLoaderProvider;

    private Provider<OrdersAdapter.Callbacks> bindCallbacksProvider;

    private Provider<OrdersAdapter> ordersAdapterProvider;

    private MembersInjector<OrdersActivity> ordersActivityMembersInjector;

    private OrdersActivitySubcomponentImpl(OrdersActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final OrdersActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Activity as Context; this field shadows the component's within the class.
      this.bindContextProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      // New loader per get(), over the activity context and the shared OrderService.
      this.getOrdersLoaderProvider =
          GetOrdersLoader_Factory.create(
              MembersInjectors.<GetOrdersLoader>noOp(),
              bindContextProvider,
              provideOrderServiceProvider);
      // The activity is returned as OrdersAdapter.Callbacks through an unchecked cast, so
      // OrdersActivity must implement that interface.
      this.bindCallbacksProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      // The adapter receives the activity twice: once as Context, once as Callbacks.
      this.ordersAdapterProvider =
          OrdersAdapter_Factory.create(
              MembersInjectors.<OrdersAdapter>noOp(),
              bindContextProvider,
              bindCallbacksProvider);
      // Only the loader and adapter are injected.
      this.ordersActivityMembersInjector =
          OrdersActivity_MembersInjector.create(
              getOrdersLoaderProvider,
              ordersAdapterProvider);
    }

    @Override
    public void inject(OrdersActivity activity) {
      ordersActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for SupplyChooserActivity.
   */
  private final class SupplyChooserActivitySubcomponentBuilder extends SupplyChooserActivitySubcomponent.Builder {
    private SupplyChooserActivity seedInstance;

    @Override
    public SupplyChooserActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SupplyChooserActivity.class.getCanonicalName() + " must be set");
      }
      return new SupplyChooserActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SupplyChooserActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builds a supplies loader and a selectable adapter over the activity context, plus an
   * ErrorHandler over the application context.
   */
  private final class SupplyChooserActivitySubcomponentImpl implements SupplyChooserActivitySubcomponent {
    private Provider<SupplyChooserActivity> seedInstanceProvider;

    private Provider<Context> bindContextProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<GetSuppliesLoader> getSuppliesLoaderProvider;

    private Provider<SelectableSupplyAdapter> selectableSupplyAdapterProvider;

    private MembersInjector<SupplyChooserActivity> supplyChooserActivityMembersInjector;

    private SupplyChooserActivitySubcomponentImpl(SupplyChooserActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final SupplyChooserActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Activity as Context, shadowing the component's field within this class.
      this.bindContextProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      // Explicit outer reference, because the plain name here now means the activity.
      this.errorHandlerProvider = ErrorHandler_Factory.create(DaggerApplicationComponent.this.bindContextProvider, userPrefsProvider);
      // The loader is given the ErrorHandler provider. Since the activity does not inject an
      // ErrorHandler directly, the loader's get() is the only one in this subcomponent.
      this.getSuppliesLoaderProvider =
          GetSuppliesLoader_Factory.create(
              MembersInjectors.<GetSuppliesLoader>noOp(),
              bindContextProvider,
              provideUserServiceProvider,
              errorHandlerProvider);
      // New adapter per get() with only the activity context; noOp injects nothing after
      // construction.
      this.selectableSupplyAdapterProvider =
          SelectableSupplyAdapter_Factory.create(
              MembersInjectors.<SelectableSupplyAdapter>noOp(),
              bindContextProvider);
      // Two members: the loader and the adapter.
      this.supplyChooserActivityMembersInjector =
          SupplyChooserActivity_MembersInjector.create(
              getSuppliesLoaderProvider,
              selectableSupplyAdapterProvider);
    }

    @Override
    public void inject(SupplyChooserActivity activity) {
      supplyChooserActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for NewOrderActivity.
   */
  private final class NewOrderActivitySubcomponentBuilder extends NewOrderActivitySubcomponent.Builder {
    private NewOrderActivity seedInstance;

    @Override
    public NewOrderActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NewOrderActivity.class.getCanonicalName() + " must be set");
      }
      return new NewOrderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewOrderActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builds a purchase-items loader and a hint adapter over the activity context, and combines them
   * with shared services and an ErrorHandler.
   */
  private final class NewOrderActivitySubcomponentImpl implements NewOrderActivitySubcomponent {
    private Provider<NewOrderActivity> seedInstanceProvider;

    private Provider<Context> bindContextProvider;

    private Provider<GetPurchaseItemsLoader> getPurchaseItemsLoaderProvider;

    private Provider<SimpleHintAdapter> simpleHintAdapterProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private MembersInjector<NewOrderActivity> newOrderActivityMembersInjector;

    private NewOrderActivitySubcomponentImpl(NewOrderActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final NewOrderActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Activity as Context; the plain name refers to this field within the class.
      this.bindContextProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      // New loader per get(), over the activity context and the shared OrderService.
      this.getPurchaseItemsLoaderProvider =
          GetPurchaseItemsLoader_Factory.create(
              MembersInjectors.<GetPurchaseItemsLoader>noOp(),
              bindContextProvider,
              provideOrderServiceProvider);
      // Same hint adapter type as CreatePaymentDialog, but here over the activity context.
      this.simpleHintAdapterProvider =
          SimpleHintAdapter_Factory.create(MembersInjectors.<SimpleHintAdapter>noOp(), bindContextProvider);
      // Outer field named explicitly to get the application context rather than the activity.
      this.errorHandlerProvider = ErrorHandler_Factory.create(DaggerApplicationComponent.this.bindContextProvider, userPrefsProvider);
      // Five members. OrderService and AccountService are shared; the loader, adapter and
      // ErrorHandler are built for this injection.
      this.newOrderActivityMembersInjector =
          NewOrderActivity_MembersInjector.create(
              getPurchaseItemsLoaderProvider,
              simpleHintAdapterProvider,
              provideOrderServiceProvider,
              errorHandlerProvider,
              provideUserServiceProvider);
    }

    @Override
    public void inject(NewOrderActivity activity) {
      newOrderActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for BalanceDueActivity.
   */
  private final class BalanceDueActivitySubcomponentBuilder extends BalanceDueActivitySubcomponent.Builder {
    private BalanceDueActivity seedInstance;

    @Override
    public BalanceDueActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BalanceDueActivity.class.getCanonicalName() + " must be set");
      }
      return new BalanceDueActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BalanceDueActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Combines a fragment dispatcher with a balance loader and adapter over the activity context and
   * an ErrorHandler over the application context.
   */
  private final class BalanceDueActivitySubcomponentImpl implements BalanceDueActivitySubcomponent {
    private MembersInjector<BalanceDueActivity> balanceDueActivityMembersInjector;

    private Provider<NavigationDrawerSubcomponent.Builder> bindNavigationDrawerFragmentInjectorFactoryProvider;

    private Provider<QuestionDialogSubcomponent.Builder> bindQuestionDialogFragmentInjectorFactoryProvider;

    private Provider<AddDelegateDialogSubcomponent.Builder> bindAddDelegateDialogFragmentInjectorFactoryProvider;

    private Provider<PendingDelegationFragmentSubcomponent.Builder> bindPendingDelegationFragmentInjectorFactoryProvider;

    private Provider<ActiveDelegatesFragmentSubcomponent.Builder> bindActiveDelegatesFragmentInjectorFactoryProvider;

    private Provider<DelegateAuthorizationDialogSubcomponent.Builder> bindDelegateAuthorizationDialogInjectorFactoryProvider;

    private Provider<CreatePaymentDialogSubcomponent.Builder> bindCreatePaymentDialogInjectorFactoryProvider;

    private Provider<ProfileConfigurationMenuFragmentSubcomponent.Builder> bindProfileConfigurationMenuFragmentInjectorFactoryProvider;

    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<BalanceDueActivity> seedInstanceProvider;

    private Provider<Context> bindContextProvider;

    private Provider<GetBalanceDueLoader> getBalanceDueLoaderProvider;

    private Provider<BalanceDueAdapter> balanceDueAdapterProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private BalanceDueActivitySubcomponentImpl(BalanceDueActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Fragment aliases; the same eight shared builder providers as in the other activity
     * subcomponents.
     */
    private void initialize(final BalanceDueActivitySubcomponentBuilder builder) {
      this.bindNavigationDrawerFragmentInjectorFactoryProvider = ((Provider) navigationDrawerSubcomponentBuilderProvider);
      this.bindQuestionDialogFragmentInjectorFactoryProvider = ((Provider) questionDialogSubcomponentBuilderProvider);
      this.bindAddDelegateDialogFragmentInjectorFactoryProvider = ((Provider) addDelegateDialogSubcomponentBuilderProvider);
      this.bindPendingDelegationFragmentInjectorFactoryProvider = ((Provider) pendingDelegationFragmentSubcomponentBuilderProvider);
      this.bindActiveDelegatesFragmentInjectorFactoryProvider = ((Provider) activeDelegatesFragmentSubcomponentBuilderProvider);
      this.bindDelegateAuthorizationDialogInjectorFactoryProvider = ((Provider) delegateAuthorizationDialogSubcomponentBuilderProvider);
      this.bindCreatePaymentDialogInjectorFactoryProvider = ((Provider) createPaymentDialogSubcomponentBuilderProvider);
      this.bindProfileConfigurationMenuFragmentInjectorFactoryProvider = ((Provider) profileConfigurationMenuFragmentSubcomponentBuilderProvider);
      // Eight fragment keys, matching builder(8).
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(8)
              .put(NavigationDrawerFragment.class, ((Provider) bindNavigationDrawerFragmentInjectorFactoryProvider))
              .put(QuestionValidationDialog.class, ((Provider) bindQuestionDialogFragmentInjectorFactoryProvider))
              .put(AddDelegateDialog.class, ((Provider) bindAddDelegateDialogFragmentInjectorFactoryProvider))
              .put(PendingDelegationFragment.class, ((Provider) bindPendingDelegationFragmentInjectorFactoryProvider))
              .put(ActiveDelegatesFragment.class, ((Provider) bindActiveDelegatesFragmentInjectorFactoryProvider))
              .put(DelegateAuthorizationDialog.class, ((Provider) bindDelegateAuthorizationDialogInjectorFactoryProvider))
              .put(CreatePaymentDialog.class, ((Provider) bindCreatePaymentDialogInjectorFactoryProvider))
              .put(ProfileConfigurationMenuFragment.class, ((Provider) bindProfileConfigurationMenuFragmentInjectorFactoryProvider))
              .build();
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // Assigned after the fragment wiring, which does not use it, and before the context
      // provider, which does.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Activity as Context, shadowing the component's field inside this class.
      this.bindContextProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      // New loader per get(), over the activity context and the shared AccountService.
      this.getBalanceDueLoaderProvider =
          GetBalanceDueLoader_Factory.create(
              MembersInjectors.<GetBalanceDueLoader>noOp(),
              bindContextProvider,
              provideUserServiceProvider);
      // New adapter per get() over the activity context.
      this.balanceDueAdapterProvider =
          BalanceDueAdapter_Factory.create(MembersInjectors.<BalanceDueAdapter>noOp(), bindContextProvider);
      // Outer field named explicitly, since the plain name means the activity here.
      this.errorHandlerProvider = ErrorHandler_Factory.create(DaggerApplicationComponent.this.bindContextProvider, userPrefsProvider);
      // Four members: fragment dispatcher, loader, adapter and ErrorHandler.
      this.balanceDueActivityMembersInjector =
          BalanceDueActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              getBalanceDueLoaderProvider,
              balanceDueAdapterProvider,
              errorHandlerProvider);
    }

    @Override
    public void inject(BalanceDueActivity activity) {
      balanceDueActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for SplashActivity.
   */
  private final class SplashActivitySubcomponentBuilder extends SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Gives SplashActivity a station task that receives the activity as both Context and IUpdate.
   */
  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private Provider<SplashActivity> seedInstanceProvider;

    private Provider<Context> bindContextProvider;

    /**
     * Cached view of the activity typed as IUpdate.
     */
    private Provider<IUpdate> bindIUpdateProvider;

    private Provider<GetStationAsyncTask> getStationAsyncTaskProvider;

    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Activity as Context; shadows the component's field within this class.
      this.bindContextProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      // The activity is returned as IUpdate through an unchecked cast, so SplashActivity has to
      // implement IUpdate, or the cast fails when the task is built.
      this.bindIUpdateProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      // New task per get(); the task gets the activity twice, as Context and as IUpdate.
      this.getStationAsyncTaskProvider =
          GetStationAsyncTask_Factory.create(
              MembersInjectors.<GetStationAsyncTask>noOp(),
              bindContextProvider,
              bindIUpdateProvider);
      // The task is the single injected member.
      this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(getStationAsyncTaskProvider);
    }

    @Override
    public void inject(SplashActivity activity) {
      splashActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * The builder's type is GeofenceStationServiceSubcomponent, but its seed is a
   * GeofenceTransitionIntentService. The service map above links the two. The seed is required,
   * though never read.
   */
  private final class GeofenceStationServiceSubcomponentBuilder extends GeofenceStationServiceSubcomponent.Builder {
    private GeofenceTransitionIntentService seedInstance;

    @Override
    public GeofenceStationServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GeofenceTransitionIntentService.class.getCanonicalName() + " must be set");
      }
      return new GeofenceStationServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GeofenceTransitionIntentService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects the geofence transition service with the shared StationDao and AppPrefs. It builds
   * nothing per service.
   */
  private final class GeofenceStationServiceSubcomponentImpl implements GeofenceStationServiceSubcomponent {
    private MembersInjector<GeofenceTransitionIntentService> geofenceTransitionIntentServiceMembersInjector;

    private GeofenceStationServiceSubcomponentImpl(GeofenceStationServiceSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final GeofenceStationServiceSubcomponentBuilder builder) {
      // Both providers are component-wide singletons, so this service reads the same StationDao
      // that GeofenceManager uses.
      this.geofenceTransitionIntentServiceMembersInjector =
          GeofenceTransitionIntentService_MembersInjector.create(
              provideStationDaoProvider,
              appPrefsProvider);
    }

    @Override
    public void inject(GeofenceTransitionIntentService service) {
      geofenceTransitionIntentServiceMembersInjector.injectMembers(service);
    }
  }

  /**
   * Builder for PushMessagingService. build() requires a seed.
   */
  private final class PushMessagingServiceSubcomponentBuilder extends PushMessagingServiceSubcomponent.Builder {
    private PushMessagingService seedInstance;

    @Override
    public PushMessagingServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PushMessagingService.class.getCanonicalName() + " must be set");
      }
      return new PushMessagingServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PushMessagingService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects only AppPrefs into the messaging service.
   */
  private final class PushMessagingServiceSubcomponentImpl implements PushMessagingServiceSubcomponent {
    private MembersInjector<PushMessagingService> pushMessagingServiceMembersInjector;

    private PushMessagingServiceSubcomponentImpl(PushMessagingServiceSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final PushMessagingServiceSubcomponentBuilder builder) {
      // The same AppPrefs instance that activities and other services use.
      this.pushMessagingServiceMembersInjector =
          PushMessagingService_MembersInjector.create(appPrefsProvider);
    }

    @Override
    public void inject(PushMessagingService service) {
      pushMessagingServiceMembersInjector.injectMembers(service);
    }
  }

  /**
   * Builder for PushInstanceIdService.
   */
  private final class PushInstanceIdServiceSubcomponentBuilder extends PushInstanceIdServiceSubcomponent.Builder {
    private PushInstanceIdService seedInstance;

    @Override
    public PushInstanceIdServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PushInstanceIdService.class.getCanonicalName() + " must be set");
      }
      return new PushInstanceIdServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PushInstanceIdService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects PushService and UserRepository, both component-wide.
   */
  private final class PushInstanceIdServiceSubcomponentImpl implements PushInstanceIdServiceSubcomponent {
    private MembersInjector<PushInstanceIdService> pushInstanceIdServiceMembersInjector;

    private PushInstanceIdServiceSubcomponentImpl(PushInstanceIdServiceSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final PushInstanceIdServiceSubcomponentBuilder builder) {
      // Both inputs are cached, so this service shares its repository with SignInActivity and
      // ProfileActivity.
      this.pushInstanceIdServiceMembersInjector =
          PushInstanceIdService_MembersInjector.create(
              providePushServiceProvider,
              userRepositoryProvider);
    }

    @Override
    public void inject(PushInstanceIdService service) {
      pushInstanceIdServiceMembersInjector.injectMembers(service);
    }
  }

  /**
   * Builder for LocationService.
   */
  private final class LocationServiceSubcomponentBuilder extends LocationServiceSubcomponent.Builder {
    private LocationService seedInstance;

    @Override
    public LocationServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LocationService.class.getCanonicalName() + " must be set");
      }
      return new LocationServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LocationService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects only GeofenceManager.
   */
  private final class LocationServiceSubcomponentImpl implements LocationServiceSubcomponent {
    private MembersInjector<LocationService> locationServiceMembersInjector;

    private LocationServiceSubcomponentImpl(LocationServiceSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final LocationServiceSubcomponentBuilder builder) {
      // The shared GeofenceManager, the same object DeviceBootReceiver and MainActivity receive.
      this.locationServiceMembersInjector = LocationService_MembersInjector.create(geofenceManagerProvider);
    }

    @Override
    public void inject(LocationService service) {
      locationServiceMembersInjector.injectMembers(service);
    }
  }

  /**
   * Builder for ProfilePictureDownloadService. The seed is checked in build() but is not passed
   * on.
   */
  private final class ProfilePictureDownloadServiceSubcomponentBuilder extends ProfilePictureDownloadServiceSubcomponent.Builder {
    private ProfilePictureDownloadService seedInstance;

    @Override
    public ProfilePictureDownloadServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ProfilePictureDownloadService.class.getCanonicalName() + " must be set");
      }
      // Unlike the other builders, this one calls a no-argument constructor; the implementation
      // takes nothing from the builder.
      return new ProfilePictureDownloadServiceSubcomponentImpl();
    }

    @Override
    public void seedInstance(ProfilePictureDownloadService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * ImageRepository is @Reusable, so each injection may take a new one over the application
   * context.
   */
  private final class ProfilePictureDownloadServiceSubcomponentImpl implements ProfilePictureDownloadServiceSubcomponent {
    /**
     * Field initializer: runs when the implementation is constructed, capturing the component's
     * application context provider. That provider is assigned in initialize, before any dispatcher
     * can build this class.
     */
    private final MembersInjector<ProfilePictureDownloadService> profilePictureDownloadServiceMembersInjector =
        ProfilePictureDownloadService_MembersInjector.create(ImageRepository_Factory.create(bindContextProvider));

    @Override
    public void inject(ProfilePictureDownloadService service) {
      profilePictureDownloadServiceMembersInjector.injectMembers(service);
    }
  }

  /**
   * Builder for DeviceBootReceiver, the only receiver that can be dispatched.
   */
  private final class DeviceBootReceiverSubcomponentBuilder extends DeviceBootReceiverSubcomponent.Builder {
    private DeviceBootReceiver seedInstance;

    @Override
    public DeviceBootReceiverSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DeviceBootReceiver.class.getCanonicalName() + " must be set");
      }
      return new DeviceBootReceiverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeviceBootReceiver instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects AppPrefs and GeofenceManager into the receiver.
   */
  private final class DeviceBootReceiverSubcomponentImpl implements DeviceBootReceiverSubcomponent {
    private MembersInjector<DeviceBootReceiver> deviceBootReceiverMembersInjector;

    private DeviceBootReceiverSubcomponentImpl(DeviceBootReceiverSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DeviceBootReceiverSubcomponentBuilder builder) {
      // Both are component-wide singletons, so the receiver works with the same GeofenceManager as
      // LocationService.
      this.deviceBootReceiverMembersInjector = DeviceBootReceiver_MembersInjector.create(appPrefsProvider, geofenceManagerProvider);
    }

    @Override
    public void inject(DeviceBootReceiver receiver) {
      deviceBootReceiverMembersInjector.injectMembers(receiver);
    }
  }

  /**
   * Collects the one required input, the Propagas application, before the component can be
   * constructed.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    /**
     * Stays null until propagas(...) succeeds; build() checks exactly this field.
     */
    private Propagas propagas;

    @Override
    public Builder propagas(Propagas application) {
      // Preconditions.checkNotNull throws NullPointerException on a null application, so a null
      // can never be stored.
      this.propagas = Preconditions.checkNotNull(application);
      // Returns this builder so the call can be chained into build().
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // build() without propagas(...) throws IllegalStateException with the class's canonical name
      // followed by " must be set".
      if (propagas == null) {
        throw new IllegalStateException(Propagas.class.getCanonicalName() + " must be set");
      }
      // Each call creates a separate component with its own singletons. Two components built from
      // one builder would not share any cached objects.
      return new DaggerApplicationComponent(this);
    }
  }
}
