/*
 * Shows the user's profile header (name, client code and picture) above a container that switches
 * between a home menu, a payment menu and a configuration menu, and passes each menu callback on
 * to another screen, a preference write or a geofence switch. The user is loaded once through a
 * cached observable, and updateUI fills the header when that load emits. Changing the picture runs
 * as a chain: permission check, then the picker, then onActivityResult, then a multipart upload
 * through the account service, after which the picked image is shown. A fragment lifecycle
 * listener, registered from onStart to onStop, shows the picture button when the configuration
 * menu starts and hides it when any other fragment starts.
 */
package com.brasavik.android.propagas.ui.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.NavUtils;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasavik.android.propagas.data.local.repository.UserRepository;
import com.brasavik.android.propagas.data.remote.service.AccountService;
import com.brasavik.android.propagas.geo.GeofenceManager;
import com.brasavik.android.propagas.model.User;
import com.brasavik.android.propagas.task.ProfilePictureDownloadService;
import com.brasavik.android.propagas.ui.activity.base.AbsActivity;
import com.brasavik.android.propagas.ui.activity.signup.SignUpEditActivity;
import com.brasavik.android.propagas.ui.fragment.profile.ProfileConfigurationMenuFragment;
import com.brasavik.android.propagas.ui.fragment.profile.ProfileMainMenuFragment;
import com.brasavik.android.propagas.ui.fragment.profile.ProfilePaymentMenuFragment;
import com.brasavik.android.propagas.ui.widget.ProfilePictureSwitcher;
import com.brasavik.android.propagas.util.ActivityHelper;
import com.brasavik.android.propagas.util.AppPrefs;
import com.brasavik.android.propagas.util.UriUtils;
import com.brasavik.android.propagas.util.UserPrefs;
import com.propagas.app.android.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasDispatchingSupportFragmentInjector;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

/**
 * Implements the three menu fragments' Callbacks interfaces, which the menu fragments call back
 * into, and gives Dagger the injector used for fragments attached to this activity.
 */
public class ProfileActivity extends AbsActivity implements
        ProfileMainMenuFragment.Callbacks,
        ProfileConfigurationMenuFragment.Callbacks,
        ProfilePaymentMenuFragment.Callbacks,
        HasDispatchingSupportFragmentInjector {

    private static final String TAG = "ProfileActivity";
    /**
     * The two request codes keep the picker result in onActivityResult apart from the permission
     * answer in onRequestPermissionsResult.
     */
    private static final int RC_PROFILE_PICTURE = 100;
    private static final int RC_PROFILE_PICTURE_UPDATE_PERMISSIONS = 101;

    /**
     * The lifecycle listener compares fragment tags against CONFIGURATION_FRAGMENT_TAG, so the
     * configuration menu must be added with exactly that tag for the picture button to appear.
     */
    private static final String HOME_FRAGMENT_TAG = "home";
    private static final String CONFIGURATION_FRAGMENT_TAG = "configuration";
    private static final String PAYMENT_FRAGMENT_TAG = "payment";

    /**
     * Read once when the class loads, from a system property, with a fixed fallback when the
     * property is unset; updateUI appends the picture path to it.
     */
    private static final String BACKOFFICE_URL_BASE = System.getProperty("propagas.picture.url", "http://backoffice.example:2280");

    /**
     * Set on every emission of the load, including a null user, so it stays null until a non-null
     * user arrives; profile and password edit read it.
     */
    private User mUser;

    /**
     * Kept as a field so that onRetainCustomNonConfigurationInstance can hand it to the next
     * instance.
     */
    private Observable<User> mUserObservable;

    @BindView(R.id.profile_username)
    TextView mProfileUsername;

    @BindView(R.id.profile_client_code)
    TextView mProfileClientCode;

    @BindView(R.id.profile_icon)
    ProfilePictureSwitcher mProfileIcon;

    @BindView(R.id.update_profile_pic_btn)
    ImageButton mUpdateProfilePicBtn;

    @Inject
    UserRepository mUserRepository;

    @Inject
    AppPrefs mAppPrefs;

    @Inject
    UserPrefs mUserPrefs;

    @Inject
    AccountService mAccountService;

    @Inject
    GeofenceManager mGeofenceManager;

    @Inject
    DispatchingAndroidInjector<Fragment> mFragmentDispatchingAndroidInjector;

    /**
     * Runs for every fragment this manager starts while registered. Adding the payment menu, or
     * popping back to home, hides the button. A fragment with no tag hides it too, because equals
     * on a null tag is false.
     */
    private FragmentManager.FragmentLifecycleCallbacks mFragmentLifecycleListener = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentStarted(FragmentManager fm, Fragment f) {
            if (CONFIGURATION_FRAGMENT_TAG.equals(f.getTag())) {
                setProfilePictureEditable(true);
            } else {
                setProfilePictureEditable(false);
            }
        }
    };

    private void setProfilePictureEditable(boolean editable) {
        // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
        mUpdateProfilePicBtn.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the fields are already set when fragments
        // restored by super ask this activity for the fragment injector.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        setToolBar();
        setActionBarTitle(getString(R.string.my_profile));

        // Must follow setContentView, because binding looks the views up in the inflated layout;
        // it also attaches the picture and logout click handlers.
        ButterKnife.bind(this);

        // Home menu
        ActivityHelper.addFragmentToActivity(getSupportFragmentManager(),
                ProfileMainMenuFragment.newInstance(), R.id.profile_menu_container, false, HOME_FRAGMENT_TAG);

        // This is null on first launch. After a rotation it holds the previous instance's
        // observable, and cache() replays the user to this new subscription without a second
        // repository call. Each screen binds its own subscription to its lifecycle and shows its
        // own progress, so the shared load outlives the screen that started it. An error shows the
        // generic message and leaves the header views as they were.
        mUserObservable = (Observable<User>) getLastCustomNonConfigurationInstance();
        mUserObservable = mUserObservable == null ? createUserObservable() : mUserObservable;
        // bindToLifecycle ends this subscription with the activity. doFinally hides the progress
        // however the subscription ends: success, error or lifecycle end.
        mUserObservable.compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showProgress())
                .doFinally(this::hideProgress)
                .subscribe(this::updateUI, this::handleUnknownError);
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // The framework calls this on a configuration change, and the value it returns comes back
        // from getLastCustomNonConfigurationInstance in the next onCreate.
        return mUserObservable;
    }

    /**
     * subscribeOn runs the repository call on the io scheduler, and observeOn moves the emission
     * to the main thread before cache(). updateUI can therefore touch views.
     */
    private Observable<User> createUserObservable() {
        // Nothing of this screen sits above cache(), so the retained load holds no destroyed one.
        return mUserRepository.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button first pops the menu back stack, so payment or configuration returns to
        // home. Only when the stack is empty does the call fall through to super.
        if (item.getItemId() == android.R.id.home) {
            FragmentManager fm = getSupportFragmentManager();
            if (fm.getBackStackEntryCount() > 0) {
                fm.popBackStack();
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * A null user leaves every view untouched. A picture path such as "/a.png" is appended
     * directly to BACKOFFICE_URL_BASE with no separator added; the picture comes back from
     * ProfilePictureDownloadService.
     */
    private void updateUI(User user) {
        mUser = user;
        if (mUser != null) {
            String url = mUser.getProfilePicture();
            // A null picture path skips the download, but the name and client code below are still
            // set.
            if (url != null) {
                ProfilePictureDownloadService.ResultReceiver receiver = new ProfilePictureDownloadService.ResultReceiver(new Handler());
                receiver.setReceiverHandler(mProfileIcon::setImageBitmap);
                try {
                    // A URL that cannot be parsed is only logged, and the icon keeps whatever it
                    // already shows.
                    startService(ProfilePictureDownloadService.getIntent(this, new URL(BACKOFFICE_URL_BASE.concat(url)), receiver));
                } catch (MalformedURLException e) {
                    Log.e(TAG, "updateUI: " + e.getMessage(), e);
                }
            }

            // Locale.US keeps the result the same on every device locale. A null name part is
            // printed as the text null, e.g. a missing last name yields the first name followed by
            // null.
            String username = String.format(Locale.US, "%s %s", mUser.getName(), mUser.getLastName());
            mProfileUsername.setText(username);

            // A null or empty client code shows the delegate account label. Otherwise the code is
            // the single argument to the client code format string.
            String clientCode = TextUtils.isEmpty(mUser.getClientCode()) ? getString(R.string.profile_delegate_account_label) :
                    String.format(getString(R.string.profile_client_code_format), mUser.getClientCode());
            mProfileClientCode.setText(clientCode);
        }
    }

    @Override
    protected void onStart() {
        // This is registered only while started and removed in onStop, so the button is toggled
        // only while the screen is visible. It comes before super.onStart, which starts the
        // fragments. Passing false limits it to fragments held directly by this manager.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(mFragmentLifecycleListener, false);
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(mFragmentLifecycleListener);
    }

    @OnClick(R.id.update_profile_pic_btn)
    public void pickProfilePictureFromSource() {
        // If any of the three permissions is missing, all three are requested again. The answer
        // arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA},
                    RC_PROFILE_PICTURE_UPDATE_PERMISSIONS);
        } else {
            openProfileImagePicker();
        }
    }

    private void openProfileImagePicker() {
        // Allows one image, either from the gallery or from a new camera capture saved through the
        // given FileProvider authority. The chosen Uri comes back in onActivityResult under
        // RC_PROFILE_PICTURE.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .imageEngine(new PicassoEngine())
                .thumbnailScale(0.85f)
                .maxSelectable(1)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.propagas.app.android.fileprovider"))
                .theme(com.zhihu.matisse.R.style.Matisse_Dracula)
                .forResult(RC_PROFILE_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_PROFILE_PICTURE) {
            // A cancel or any other result code does nothing. Only the first Uri is used, which
            // matches maxSelectable(1).
            if (resultCode == RESULT_OK) {
                List<Uri> results = Matisse.obtainResult(data);
                if (results.size() > 0) {
                    Uri uri = results.get(0);
                    doProfilePictureUpload(uri);
                }
            }
        }
    }

    /**
     * Reads the whole file into memory, using the size from the file info, and sends it as a
     * multipart part named picture with the file's own name and MIME type. If no file info can be
     * read, nothing is uploaded.
     */
    private void doProfilePictureUpload(@NonNull Uri uri) {
        ContentResolver contentResolver = getContentResolver();
        UriUtils.FileInfo fileInfo = UriUtils.getFileInfoFromUri(contentResolver, uri);
        if (fileInfo != null) {
            byte[] bytes = UriUtils.getBytesFromUri(contentResolver, uri, fileInfo.size);
            RequestBody requestFile = RequestBody.create(MediaType.parse(fileInfo.type), bytes);
            MultipartBody.Part body = MultipartBody.Part.createFormData("picture", fileInfo.name, requestFile);
            // On success the picked local Uri is shown directly, without downloading the stored
            // copy again. Failures go to handleApiError, and the icon is left unchanged.
            mAccountService.updatePicture(body)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> showProgress())
                    .doFinally(this::hideProgress)
                    .subscribe(transactionResponse -> mProfileIcon.setImageURI(uri),
                            this::handleApiError);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RC_PROFILE_PICTURE_UPDATE_PERMISSIONS) {
            // Starts false, so an empty grant array, which Android delivers when the request is
            // interrupted, never opens the picker. The first denied entry sets it back to false
            // and stops the loop.
            boolean allGrants = false;
            for (int grantResult : grantResults) {
                if (grantResult == PERMISSION_GRANTED) {
                    allGrants = true;
                } else {
                    allGrants = false;
                    break;
                }
            }
            if (allGrants) {
                openProfileImagePicker();
            }
        }
    }

    @OnClick(R.id.profile_logout_btn)
    public void logout() {
        // The preferences and the repository are cleared first; navigateUpFromSameTask then
        // returns to the parent activity declared for this screen.
        mUserPrefs.clear();
        mUserRepository.clear();
        NavUtils.navigateUpFromSameTask(this);
    }

    public static void start(Context context) {
        // Puts no extras on the intent, because this activity loads the user itself.
        context.startActivity(new Intent(context, ProfileActivity.class));
    }

    @Override
    public void onPaymentClicked() {
        // Added to the back stack, so up or back returns to home. Its start hides the picture
        // button.
        ActivityHelper.addFragmentToActivity(getSupportFragmentManager(),
                ProfilePaymentMenuFragment.newInstance(), R.id.profile_menu_container, true, PAYMENT_FRAGMENT_TAG);
    }

    @Override
    public void onOrderClicked() {
        OrdersActivity.open(this);
    }

    @Override
    public void onConfigurationClicked() {
        // When this tagged fragment starts, the lifecycle listener makes the picture button
        // visible.
        ActivityHelper.addFragmentToActivity(getSupportFragmentManager(),
                ProfileConfigurationMenuFragment.newInstance(), R.id.profile_menu_container, true, CONFIGURATION_FRAGMENT_TAG);
    }

    @Override
    public void onDelegatesClicked() {
        DelegatesActivity.open(this);
    }

    @Override
    public void onProfileEditClicked() {
        // mUser is set only after the first load emits; before that, the tap does nothing.
        if (mUser != null) SignUpEditActivity.start(this, mUser);
    }

    @Override
    public void onPasswordEditSelected() {
        // As with profile edit, a tap before the user loads is ignored; only the email is passed
        // on.
        if (mUser != null) PasswordEditActivity.open(this, mUser.getEmail());
    }

    @Override
    public void onActivatePushNotifications(boolean enable) {
        mAppPrefs.setCanReceivePushNotifications(enable);
    }

    @Override
    public void onActivateGeofencing(boolean enable) {
        if (enable) {
            // The preference is written after the manager call, so an exception from activate or
            // deactivate leaves the stored flag unchanged.
            mGeofenceManager.activate();
        } else {
            mGeofenceManager.deactivate();
        }
        mAppPrefs.setCanReceiveGeofencingNotifications(enable);
    }

    @Override
    public void onActivateOrderPushNotifications(boolean enable) {
        mAppPrefs.setCanReceiveOrderPushNotifications(enable);
    }

    @Override
    public void onPendingPaymentItemSelected() {
        BalanceDueActivity.open(this);
    }

    @Override
    public void onCreditCardsSelected() {
        CreditCardsActivity.open(this);
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        // Returns the injector set in injectMembers; fragments attached to this activity get their
        // fields from it.
        return mFragmentDispatchingAndroidInjector;
    }
}
