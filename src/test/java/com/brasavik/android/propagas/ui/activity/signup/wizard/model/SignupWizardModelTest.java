/*
 * Checks the sign-up wizard model's page order and how removing the security page by key affects
 * both that order and the data that save() returns.
 */
package com.brasavik.android.propagas.ui.activity.signup.wizard.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.brasavik.android.propagas.ui.wizard.Page;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Sign-up walks the pages in the model's order and reads the saved data by page key; profile
 * editing drops the security page.
 */
@RunWith(RobolectricTestRunner.class)
public class SignupWizardModelTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh model with all three
     * pages.
     */
    private final SignupWizardModel mModel = new SignupWizardModel(RuntimeEnvironment.getApplication());

    @Test
    public void pagesComePersonalContactSecurity() {
        // Lists of keys are compared, so the pages must come in exactly this order.
        assertEquals(keys("Personal Info", "Contact Info", "Security Info"), keysOf(mModel.getCurrentPageSequence()));
    }

    @Test
    public void editModeDropsTheSecurityPageFromSequenceAndSavedData() {
        // Removing by key is what edit mode relies on to skip the security page.
        mModel.removePageByKey(SecurityQuestionsPage.DEFAULT_KEY);

        assertEquals(keys("Personal Info", "Contact Info"), keysOf(mModel.getCurrentPageSequence()));
        // save() keys one Bundle per remaining page by that page's key, so the removed page has
        // none.
        Bundle saved = mModel.save();
        assertNotNull(saved.getBundle(PersonalInfoPage.DEFAULT_KEY));
        assertNotNull(saved.getBundle(ContactInfoPage.DEFAULT_KEY));
        assertNull(saved.getBundle(SecurityQuestionsPage.DEFAULT_KEY));
    }

    private static List<String> keys(String... keys) {
        List<String> list = new ArrayList<>();
        for (String key : keys) {
            list.add(key);
        }
        return list;
    }

    private static List<String> keysOf(List<Page> pages) {
        List<String> list = new ArrayList<>();
        for (Page page : pages) {
            list.add(page.getKey());
        }
        return list;
    }
}
