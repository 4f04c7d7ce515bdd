package com.brasavik.android.propagas.ui.activity.base;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.propagas.app.android.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Base of the plain screens: sets up the layout's toolbar and its title. An RxAppCompatActivity, so
 * that AbsActivity can build on it.
 */
public class BaseActivity extends RxAppCompatActivity {

    /**
     * Makes the layout's toolbar the action bar, with an up button. Layouts without a toolbar keep
     * the theme's action bar. Call after setContentView.
     */
    protected void setToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * Shows the title in the toolbar's title view, or on the action bar when the layout has no
     * such view.
     */
    protected void setActionBarTitle(String title) {
        TextView toolBarTitle = findViewById(R.id.toolBarTitle);
        if (toolBarTitle != null) {
            toolBarTitle.setText(title);
            toolBarTitle.setVisibility(View.VISIBLE);
        } else if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }
}
