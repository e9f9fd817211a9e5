/*
 * Hosts the settings screens. onCreate places a PreferencesFragment in R.id.content, and
 * openPushSettings, called by that fragment through ClickPushConfig or directly from onCreate,
 * replaces it with the push alerts fragment on the back stack. The alerts fragment changes the
 * toolbar title through onTitleChanged. When started from newNotificationsIntent, the activity
 * opens straight on the alerts screen, and finishOnBack makes back and up close the activity
 * instead of returning to the main list.
 */
package com.wellarex.nypost.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.news.screens.events.EventBus;
import com.news.screens.events.ScreenLoaded;
import com.sylavel.newskit.NKAppConfig;
import com.pagesix.android.R;
import com.wellarex.nypost.NYPostApp;
import com.wellarex.nypost.ui.settings.interfaces.TitleChangerListener;
import com.wellarex.nypost.utils.ToolbarUtils;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

public class SettingsActivity extends AppCompatActivity implements PreferencesFragment.ClickPushConfig,TitleChangerListener
{
    NKAppConfig appConfig;
    EventBus eventBus;
    TypefaceUtil typefaceUtil;

    private Toolbar toolbar;
    /**
     * True only when the activity was launched with the notifications extra; read by
     * onBackPressed.
     */
    boolean finishOnBack;

    //------------------------------------------
    // Support methods
    //------------------------------------------

    public static Intent newNotificationsIntent(Context context)
    {
        Intent intent = new Intent(context, SettingsActivity.class);
        intent.putExtra("notifications", true);
        return intent;
    }

    private void setToolbarAlpha(float alpha) {
        View view = toolbar.getChildAt(0);
        if(view != null){
            view.setAlpha(alpha);
        }
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        this.toolbar = toolbar;
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The layout's R.id.title TextView shows the title and is updated by onTitleChanged,
            // so the action bar's own title is hidden.
            actionBar.setDisplayShowTitleEnabled(false);
        }
        
        typefaceUtil.applyTypeface((TextView) findViewById(R.id.title), typefaceUtil.getFonts().getTitleFont());
    }

    //------------------------------------------
    // PreferencesFragment.ClickPushConfig
    //------------------------------------------

    @Override
    public boolean openPushSettings()
    {
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.content, new PushNotificationsPreferencesFragment())
                .addToBackStack(PushNotificationsPreferencesFragment.class.getSimpleName())
                .commit();

        return true;
    }

    @Override
    public void onTitleChanged(String newTitle) {
        TextView titleView = findViewById(R.id.title);
        titleView.setText(newTitle);
    }

    @Override
    public void onBackPressed() {
        if (finishOnBack) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

//------------------------------------------
// Activity lifecycle callbacks
//------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ((NYPostApp) getApplication()).getComponent().injectSettingsActivity(this);

        finishOnBack = false;

        setContentView(R.layout.settings_layout);
        setupToolbar();

        // On recreation the fragment manager restores the fragments and back stack itself, so
        // adding the fragment again would create a second copy.
        if (savedInstanceState == null) {
            getFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content, new PreferencesFragment())
                    .commit();
        }

        ScreenLoaded event = new ScreenLoaded("Settings", null, -1);
        eventBus.send(event);

        Bundle extras = getIntent().getExtras();
        if ((null != extras) && extras.getBoolean("notifications", false)) {
            if (savedInstanceState == null) {
                openPushSettings();
            }
            // Set even on recreation, so a restored alerts screen still closes the activity on
            // back.
            finishOnBack = true;
        }
    }

    //------------------------------------------
    // Activity lifecycle
    //------------------------------------------

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        super.onCreateOptionsMenu(menu);
        setToolbarAlpha(0.6f);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId()) {
            // Up goes through onBackPressed so it follows the same finishOnBack rule as the back
            // key.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        super.onPrepareOptionsMenu(menu);
        // Tints the toolbar and menu using the injected appConfig, which must already be set when
        // the menu is prepared.
        ToolbarUtils.tintToolbar(toolbar, appConfig, menu);
        return true;
    }

}
