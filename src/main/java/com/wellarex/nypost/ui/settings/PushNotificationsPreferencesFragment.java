/*
 * Shows one checkbox row per push notification tag and keeps the notification manager's subscribed
 * tags in step with the user's choices. onCreateView builds the rows from the tag map read when
 * the fragment was constructed. onResume switches between an enabled state, where rows are
 * re-checked from the manager, and a disabled state, where a button turns push on and opens the
 * notification settings. User toggles add or remove tags at once and set settingsChanged, and
 * onDestroy reports this with one ChangeNotificationEvent and restores the host title.
 */
package com.wellarex.nypost.ui.settings;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.news.screens.events.EventBus;
import com.news.screens.events.ScreenLoaded;
import com.pagesix.android.R;
import com.wellarex.nypost.NYPostApp;
import com.wellarex.nypost.events.ChangeNotificationEvent;
import com.wellarex.nypost.pushUA.NYPNotificationManager;
import com.wellarex.nypost.pushUA.NYPNotificationProvider;
import com.wellarex.nypost.ui.settings.interfaces.TitleChangerListener;
import com.wellarex.nypost.ui.settings.views.CheckPreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PushNotificationsPreferencesFragment extends Fragment implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    LinearLayout container;
    List<CheckPreference> checkPreferences;
    /**
     * Read once when the fragment object is created. Both the rows and the button's default tag
     * come from this map, and HashMap iteration order decides the order of the rows.
     */
    HashMap<String, Pair<String, String>> notificationsMap = NYPNotificationManager.getUaTagMap();
    Button settingsButton;
    TextView headerText;
    View separatorView;
    TitleChangerListener titleChangerListener;
    /**
     * Not injected. It is fetched from the application component in onCreateView, so it is null
     * until the view exists.
     */
    EventBus eventBus;
    boolean settingsChanged = false;

    private void addCheckPreferences(LinearLayout container){
        checkPreferences = new ArrayList<>();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        for (Map.Entry<String, Pair<String, String>> e : notificationsMap.entrySet()) {

            CheckPreference checkPref = new CheckPreference(getActivity());
            checkPref.setLayoutParams(params);
            checkPref.setValues(e);
            checkPref.setOnCheckedChangeListener(this);
            // The listener is already attached but the row has not yet been added to the
            // container, so onCheckedChanged sees isShown() as false and this initial state adds
            // or removes no tag.
            checkPref.setChecked(NYPNotificationManager.hasNotificationTag(e.getKey()));

            container.addView(checkPref);
            checkPreferences.add(checkPref);
        }
    }

    private void disableCheckPreferences(){
        for(CheckPreference checkPref : checkPreferences){
            checkPref.setEnabled(false);
        }
    }

    private void refreshCheckPreferences(){
        for(CheckPreference checkPref : checkPreferences){
            checkPref.setEnabled(true);
            // On every resume, each row's tag is read again from the manager so the checkbox
            // matches the stored subscription.
            checkPref.setChecked(NYPNotificationManager.containsNotificationTag(checkPref.getTag()));
        }
    }

    private void sendScreenLoaded() {
        ScreenLoaded event = new ScreenLoaded("Choose your alerts - post - onboarding", null, -1);
        eventBus.send(event);
    }

//------------------------------------------
// Fragment lifecycle callbacks
//------------------------------------------

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof TitleChangerListener) {
            titleChangerListener = (TitleChangerListener) context;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (Build.VERSION.SDK_INT < 23 && activity instanceof TitleChangerListener) {
            titleChangerListener = (TitleChangerListener) activity;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        // Only toggles on a visible row write tags or mark settings as changed. This also filters
        // out the setChecked calls made in addCheckPreferences before the rows are attached.
        if(!compoundButton.isShown()){
            return;
        }

        settingsChanged = true;
        if(isChecked){
            NYPNotificationManager.addNotificationTag(compoundButton.getTag().toString());
        }else{
            NYPNotificationManager.removeNotificationTag(compoundButton.getTag().toString());
        }
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.notification_settings_button){
            // Subscribes to the first tag in map iteration order so that one alert is active after
            // enabling. An empty map has no tag to subscribe to.
            if (!notificationsMap.isEmpty()) {
                NYPNotificationManager.addNotificationTag(
                        notificationsMap.entrySet().iterator().next().getKey());
            }

            // Stores the push-enabled key as true in the provider's preferences file. apply()
            // updates memory at once and writes to disk asynchronously.
            SharedPreferences sharedPreferences = view.getContext().
                    getSharedPreferences(NYPNotificationProvider.NEWSKIT_PREFERENCES, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(NYPNotificationProvider.PUSH_ENABLED_KEY, true);
            editor.apply();

            NYPNotificationManager.openNotificationSettings(view.getContext());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_push_preferences, container, false);
        this.separatorView = rootView.findViewById(R.id.notification_settings_separator);
        this.settingsButton = rootView.findViewById(R.id.notification_settings_button);
        this.container = rootView.findViewById(R.id.notification_settings_container);
        addCheckPreferences(this.container);

        // When the host is not a TitleChangerListener, the field is null, and the resulting
        // NullPointerException is caught and printed, leaving the title unchanged.
        try{
            titleChangerListener.onTitleChanged(getString(R.string.alerts));
        }catch(NullPointerException e){
            e.printStackTrace();
        }

        headerText = rootView.findViewById(R.id.notification_settings_header);
        // Fetched before sendScreenLoaded, which needs it.
        eventBus = ((NYPostApp) getActivity().getApplication()).getComponent().eventBus();
        sendScreenLoaded();
        return rootView;
    }

    @Override
    public void onDestroy() {
        if(null != titleChangerListener){
            titleChangerListener.onTitleChanged(getString(R.string.settings));
        }
        // At most one event per fragment lifetime, however many rows were toggled.
        if(settingsChanged){
            eventBus.send(new ChangeNotificationEvent());
        }
        settingsChanged = false;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (NYPNotificationManager.areNotificationsEnabled(headerText.getContext())) {
            settingsButton.setVisibility(View.GONE);
            headerText.setText(getString(R.string.notification_header_on));
            separatorView.setVisibility(View.VISIBLE);
            refreshCheckPreferences();

        } else {
            separatorView.setVisibility(View.GONE);
            settingsButton.setVisibility(View.VISIBLE);
            disableCheckPreferences();

            // The click listener is attached only in the disabled state, because the button is
            // hidden otherwise.
            settingsButton.setOnClickListener(this);
            headerText.setText(getString(R.string.notification_header_off));
        }
    }
}
