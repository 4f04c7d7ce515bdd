/*
 * Shows delegates in two tabs, active and pending, each hosted as a fragment in a FragmentTabHost,
 * and opens an AddDelegateDialog from either a layout button or an options-menu entry. Injection
 * runs first in onCreate, so the fragment injector field is set before any fragment asks for it
 * through supportFragmentInjector(). Views are bound after setContentView, and tabs are added only
 * after mTabHost.setup has linked the host to the fragment manager and the tab content container.
 */
package com.brasavik.android.propagas.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasavik.android.propagas.ui.dialog.AddDelegateDialog;
import com.brasavik.android.propagas.ui.fragment.ActiveDelegatesFragment;
import com.brasavik.android.propagas.ui.fragment.PendingDelegationFragment;
import com.propagas.app.android.R;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasDispatchingSupportFragmentInjector;

import javax.inject.Inject;

public class DelegatesActivity extends AppCompatActivity implements HasDispatchingSupportFragmentInjector{

    @BindView(R.id.tab_container) FragmentTabHost mTabHost;

    /**
     * Fragments attached to this activity obtain their injector through supportFragmentInjector();
     * the field is null until AndroidInjection.inject runs.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> mDispatchingAndroidInjector;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate because the superclass may restore fragments that
        // look up the injector at once.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delegates);

        Toolbar toolbar = (Toolbar)  findViewById(R.id.toolbar);

        // The toolbar and its title view are optional in the layout; when either is absent, its
        // setup step is skipped.
        if(toolbar != null){
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            TextView toolbarTitle = (TextView) findViewById(R.id.toolBarTitle);
            if (toolbarTitle != null) {
                toolbarTitle.setText("Delegados");
                toolbarTitle.setVisibility(View.VISIBLE);
            }
        }

        // Binding must follow setContentView so the tab host and the add button can be found; a
        // missing required view makes bind throw.
        ButterKnife.bind(this);

        // setup must run before addTab; android.R.id.tabcontent is the container that receives
        // each tab's fragment.
        mTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        // Each tab's fragment is built from its class with null arguments; the tags active and
        // pending identify the tabs.
        mTabHost.addTab(mTabHost.newTabSpec("active").setIndicator(createTabIndicator(R.string.active)),
                        ActiveDelegatesFragment.class, null);
        mTabHost.addTab(mTabHost.newTabSpec("pending").setIndicator(createTabIndicator(R.string.pending)),
                        PendingDelegationFragment.class, null);
    }

    /**
     * Inflates a fresh tab_layout with no parent for each tab; that layout must contain a TextView
     * with id tabTitle, or setText fails on null.
     */
    private View createTabIndicator(@StringRes int tabTitle) {
        View layout = getLayoutInflater().inflate(R.layout.tab_layout, null);
        TextView title = (TextView) layout.findViewById(R.id.tabTitle);
        title.setText(tabTitle);
        return layout;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.delegate_menu, menu);
        return true;
    }

    @OnClick(R.id.add_delegate_btn)
    public void addDelegate(){
        DialogFragment dialog = new AddDelegateDialog();
        dialog.show(getSupportFragmentManager(), "add_delegate_dialog");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the same dialog under the same tag as addDelegate, then passes every item to
        // super, whichever it was.
        if(item.getItemId() == R.id.add_delegate){
            DialogFragment dialog = new AddDelegateDialog();
            dialog.show(getSupportFragmentManager(), "add_delegate_dialog");
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts the activity from the given Context with a plain explicit Intent that carries no
     * extras.
     */
    public static void open(@NonNull Context context){
        Intent intent = new Intent(context, DelegatesActivity.class);
        context.startActivity(intent);
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return mDispatchingAndroidInjector;
    }
}
