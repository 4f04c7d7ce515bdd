/*
 * Checks that opening ProfileActivity for a user with a picture path starts
 * ProfilePictureDownloadService, and that once the download is handled the profile icon shows a
 * bitmap and ImageRepository holds the image under that path. The user is signed in through
 * TestSupport, then its stored row is rewritten with a path the test server serves, before the
 * screen is built.
 */
package com.brasavik.android.propagas.task;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.brasavik.android.propagas.TestSupport;
import com.brasavik.android.propagas.data.local.repository.ImageRepository;
import com.brasavik.android.propagas.model.User;
import com.brasavik.android.propagas.model.dao.UserDao;
import com.brasavik.android.propagas.ui.activity.ProfileActivity;
import com.brasavik.android.propagas.ui.widget.ProfilePictureSwitcher;
import com.propagas.app.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfilePictureJobsTest {

    static {
        TestSupport.server();
    }

    /** An image the stand-in's picture host serves. */
    private static final String PICTURE = "/images/banners/1.png";

    private final Application mApp = RuntimeEnvironment.getApplication();

    @Test
    public void profileScreenShowsTheDownloadedPictureAndKeepsItInTheRepository() {
        User user = TestSupport.signedInUser();
        UserDao userDao = new UserDao(mApp);
        // The row signIn stored is replaced by the same user with PICTURE set, so the screen built
        // next finds that path.
        userDao.deleteAll();
        user.setProfilePicture(PICTURE);
        userDao.insert(user);

        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // peekNextStartedService leaves the intent in the queue for the next line to take.
        TestSupport.waitFor(() -> shadowOf(mApp).peekNextStartedService() != null);
        Intent download = shadowOf(mApp).getNextStartedService();
        assertEquals(ProfilePictureDownloadService.class.getName(), download.getComponent().getClassName());
        // onHandleIntent runs on the test thread, so the download is done when it returns.
        Robolectric.buildIntentService(ProfilePictureDownloadService.class, download).create().get()
                .onHandleIntent(download);

        ProfilePictureSwitcher icon = profile.findViewById(R.id.profile_icon);
        // The icon may update after the download, so waitFor keeps running the main looper until a
        // BitmapDrawable shows.
        TestSupport.waitFor(() -> ((ImageView) icon.getCurrentView()).getDrawable() instanceof BitmapDrawable);
        assertTrue(new ImageRepository(mApp).exists(PICTURE));
    }
}
