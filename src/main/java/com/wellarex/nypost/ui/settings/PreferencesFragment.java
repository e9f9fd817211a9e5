/*
 * Builds the main settings list from XML and routes taps on its rows to web pages, a support
 * email, the push alerts screen, showPreferenceCenter or SetHostActivity, sending analytics events
 * on the event bus along the way. setupPreferences clears and rebuilds the whole screen and
 * reattaches listeners. It runs in onCreate, on the first resume after each stop, and on every
 * login, register or logout success event that arrives while the fragment is resumed. A deep link
 * in the host activity's intent is mapped to a setting key and handled as if that row had been
 * tapped.
 */
package com.wellarex.nypost.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.util.Pair;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.news.screens.events.Event;
import com.news.screens.events.EventBus;
import com.news.screens.ui.tools.TextScale;
import com.sylavel.newskit.util.Network;
import com.pagesix.android.R;
import com.wellarex.nypost.NYPostApp;
import com.wellarex.nypost.comments.api.events.OWLoginEvent;
import com.wellarex.nypost.comments.api.events.OWLogoutEvent;
import com.wellarex.nypost.comments.api.events.OWRegisterEvent;
import com.wellarex.nypost.events.EventEvent;
import com.wellarex.nypost.events.SettingsEvent;
import com.wellarex.nypost.pushUA.NYPNotificationManager;
import com.wellarex.nypost.ui.SetHostActivity;
import com.wellarex.nypost.ui.WebViewActivity;
import com.wellarex.nypost.utils.DateTimeUtils;
import com.wellarex.nypost.utils.EmailIntentBuilder;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public class PreferencesFragment extends PreferenceFragment
{
    private static final String logTag = PreferencesFragment.class.getSimpleName();

    /**
     * These three fields are filled by the application component at the start of onCreate and are
     * null before that.
     */
    Network network;
    TextScale textScale;
    EventBus eventBus;

    /**
     * Null when the host activity does not implement ClickPushConfig, in which case tapping the
     * alerts row does nothing.
     */
    private ClickPushConfig pushConfigListener;
    /**
     * Records which XML was loaded, so the alerts row is bound only when the tag map was
     * non-empty.
     */
    private boolean hasNotificationPreferences = false;

    /**
     * Holds the account-event subscription, which exists only between onResume and onPause.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private OneTrustWrapper oneTrustWrapper;

    /**
     * Set in onStop and consumed by the next onResume, so coming back to this screen rebuilds it
     * exactly once.
     */
    private AtomicBoolean reloadOnResume = new AtomicBoolean(false);

    /**
     * Returns HTML for the support email body, with each line ended by <br/>. The values are the
     * current date formatted by DateTimeUtils for the default locale, two fixed version and build
     * strings, the SDK level, and the connection type reported by Network.
     */
    private String buildDiagnosticInfo()
    {
        String DIAGNOSTIC_STATEMENT = "<br/><br/>The following information is for diagnostic purposes:<br/><br/>";
        StringBuilder sb = new StringBuilder(DIAGNOSTIC_STATEMENT);
        sb.append("Date: ");
        Date currentDate = new Date(System.currentTimeMillis());
        sb.append(DateTimeUtils.getInstance(Locale.getDefault()).formatIsoDate(currentDate));
        sb.append("<br/>");
        sb.append("App version: ").append("1.1.26-Google").append("<br/>");
        sb.append("Build number: ").append("2012034358").append("<br/>");
        sb.append("Android version: ").append(Build.VERSION.SDK_INT).append("<br/>");
        sb.append("Internet connectivity: ").append(network.getConnectionType()).append("<br/>");

        return sb.toString();
    }

    /**
     * Maps a deep link's last path segment to a key that handleSettingClick understands. For
     * example, a link ending in /privacy gives privacy_policy. Any other or missing segment gives
     * null, and the link is then ignored.
     */
    private String mapDeepLinkToSetting(Uri deepLink)
    {
        String path = deepLink.getLastPathSegment();
        if (null == path) {
            return null;
        }

        switch (path) {
            case "newsletters":
                return "email_notifications";
            case "privacy":
                return "privacy_policy";
            case "terms":
                return "terms_and_conditions";
            case "support":
                return "help";
            case "alerts":
                return "push_notifications_config";
        }

        return null;
    }

    private void handleDeepLink(Uri deepLink)
    {
        String setting = mapDeepLinkToSetting(deepLink);

        if (null != setting) {
            Timber.tag(logTag).d("Received deep link for setting: %s", setting);
            handleSettingClick(setting);
        }
    }

    private void onAccountEvent(Event event) throws Exception {
        setupPreferences();
    }

    private boolean onPreferenceClick(String setting, Preference x){
        return handleSettingClick(setting);
    }

    /**
     * newValue is cast to a Pair of integers and handed to trackTextScaleChange. Returning false
     * tells the preference framework not to store newValue itself.
     */
    private boolean onTextScaleChanged(Preference preference, Object newValue){
        Timber.tag(logTag).d("onPreferenceChange() called with: preference = [" + preference + "], newValue = [" + newValue + "]");
        //noinspection unchecked
        trackTextScaleChange((Pair<Integer, Integer>)newValue);
        return false;
    }

    /**
     * The tracking events are sent before the email is built, so they go out even if no mail app
     * starts. The result of start() becomes the click result.
     */
    private boolean openSupportEmail(){
        trackEmailSupport();
        return EmailIntentBuilder.from(getActivity())
                .to(getString(R.string.nyp_support_email))
                .subject(getString(R.string.subject))
                .body(buildDiagnosticInfo())
                .start();
    }

    /**
     * Shared by row clicks and deep links. The boolean goes back to the preference framework as
     * the click-handled flag, and unknown keys are logged and return false.
     */
    private boolean handleSettingClick(String prefTag) {
        switch (prefTag) {
            case "email_notifications":
                return openWebPage(prefTag, R.string.nyp_email_url);
            case "terms_and_conditions":
                return openWebPage(prefTag, R.string.nyp_appterms_url);
            case "privacy_policy":
                return openWebPage(prefTag, R.string.nyp_appprivacy_url);
            case "help":
                return openSupportEmail();
            case "california_privacy_rights":
                return openWebPage(prefTag, R.string.california_privacy_rights_url);
            case "community_guidelines":
                return openWebPage(prefTag, R.string.community_guidelines_privacy_url);
            case "push_notifications_config":
                if (null != pushConfigListener) {
                    pushConfigListener.openPushSettings();
                }
                return true;
            case "do_not_sell_my_personal_information":
                oneTrustWrapper.showPreferenceCenter((AppCompatActivity) getActivity());
                return false;
            case "change_enviroment":
                Intent setHostIntent = new Intent(getActivity(), SetHostActivity.class);
                startActivity(setHostIntent);
                return false;
            default:
                Timber.tag(logTag).d(String.format("onPreferenceClick: Could not find the url that should be open when you click preference %s", prefTag));
                return false;
        }
    }

    /**
     * Sends a SettingsEvent for the key, plus an email sign-up event for email_notifications,
     * before checking connectivity, so both are sent even when offline. When online, the URL
     * string resource opens in WebViewActivity and the method returns true. When offline, a dialog
     * is shown and it returns false.
     */
    private boolean openWebPage(String prefTag, int linkId)
    {
        if("email_notifications".equals(prefTag)){
            EventEvent eventEvent = new EventEvent("Email SignUp Confirmation", "SignUp", null, null);
            eventBus.send(eventEvent);
        }

        SettingsEvent settingsEvent = new SettingsEvent(prefTag);
        eventBus.send(settingsEvent);

        if (network.isOnline()) {
            Intent emailInt = WebViewActivity.newIntent(getActivity(), getString(linkId));
            startActivity(emailInt);
            return true;
        }
        showInternetRequiredDialog();
        return false;
    }

    private void trackEmailSupport(){
        EventEvent emailSupport = new EventEvent("Email Support", "Tap", null, null);
        eventBus.send(emailSupport);
        SettingsEvent settingsEvent = new SettingsEvent("email-support");
        eventBus.send(settingsEvent);
    }

    /**
     * Sends nothing when both values are equal. Otherwise the label comes from the second value
     * and the direction from comparing the two: (1, 2) gives Larger with label Large, (2, 0) gives
     * Smaller with label Small, and a second value outside 0 to 2 gives an empty label.
     */
    private void trackTextScaleChange(Pair<Integer, Integer> value){
        if(value.first.equals(value.second)){
            return;
        }else{
            String label;
            switch (value.second){
                case 0:
                    label = "Small";
                    break;
                case 1:
                    label = "Medium";
                    break;
                case 2:
                    label = "Large";
                    break;
                default:
                    label = "";
            }
            String increaseOrDecrease = value.second < value.first ? "Smaller" : "Larger";
            EventEvent eventTextSettings= new EventEvent("Adjust Text-Settings", increaseOrDecrease, label, null);
            eventBus.send(eventTextSettings);
        }
    }

    private void setupPreferences(){
        // Clearing the screen first stops addPreferencesFromResource from appending a second copy
        // of every row when the screen is rebuilt.
        setPreferenceScreen(null);

        // The name and mode are set before inflation so the rows read and write the private
        // newskit preferences file.
        getPreferenceManager().setSharedPreferencesName("newskit");
        getPreferenceManager().setSharedPreferencesMode(Context.MODE_PRIVATE);


        // The flag set here later decides whether the alerts row gets a click listener.
        if(NYPNotificationManager.getUaTagMap().size() > 0){
            hasNotificationPreferences = true;
            addPreferencesFromResource(R.xml.new_settings);
        }else{
            hasNotificationPreferences = false;
            addPreferencesFromResource(R.xml.settings);
        }

        // A new wrapper is created on every rebuild, tied to the current activity and event bus.
        oneTrustWrapper = new OneTrustWrapper(getActivity(), eventBus);
        setupPreferenceListeners();
    }

    private void bindPreferenceClick(String tag){
        Preference preference = findPreference(tag);
        if (preference != null) {
            preference.setOnPreferenceClickListener(x -> onPreferenceClick(tag, x));
        } else {
            Timber.tag(logTag).d(String.format("setupPreferenceClick: Could not find preference with name: %s", tag));
        }
    }

    private void setupPreferenceListeners()
    {
        bindPreferenceClick("email_notifications");
        bindPreferenceClick("terms_and_conditions");
        bindPreferenceClick("privacy_policy");
        bindPreferenceClick("help");
        bindPreferenceClick("change_enviroment");
        bindPreferenceClick("do_not_sell_my_personal_information");
        bindPreferenceClick("california_privacy_rights");
        bindPreferenceClick("community_guidelines");

        // The row receives the injected TextScale, and its changes go to onTextScaleChanged for
        // tracking.
        TextSizePreference textSize = (TextSizePreference) findPreference("textScale");
        textSize.setTextScale(textScale);
        textSize.setOnPreferenceChangeListener(this::onTextScaleChanged);

        Preference notifications = findPreference("push_notifications_config");
        // The alerts row is bound only when the notification layout was loaded and the row exists.
        if(hasNotificationPreferences && notifications != null){
            bindPreferenceClick("push_notifications_config");
        }
    }

    private void showInternetRequiredDialog() {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setCancelable(true);
        dialogBuilder.setTitle("Internet connection required");
        dialogBuilder.setPositiveButton("OK", null);
        dialogBuilder.create().show();
    }

    /**
     * Interface implemented by the parent activity.  If it is implemented, we can use it to open the notifications fragment
     */
    public interface ClickPushConfig {
        boolean openPushSettings();
    }

//------------------------------------------
// Fragment lifecycle callbacks
//------------------------------------------

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        Intent intent = getActivity().getIntent();
        Uri deepLink = intent.getData();
        if (null != deepLink) {
            handleDeepLink(deepLink);

            // Avoid subsequent deep link handling
            intent.setData(null);
            // The cleared intent is stored back on the activity, so later calls to getIntent() see
            // no data.
            getActivity().setIntent(intent);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            this.pushConfigListener = (ClickPushConfig) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ((NYPostApp) getActivity().getApplication()).getComponent().injectPreferencesFragment(this);
        setupPreferences();

    }

    @Override
    public void onPause() {
        // Ends the account-event subscription while the fragment is not in the foreground.
        // onResume creates a fresh one.
        disposables.clear();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the login, register and logout sucess event types pass the filter.
        disposables.add(eventBus.observable().filter(event ->
                event instanceof OWLoginEvent.sucess ||
                event instanceof OWRegisterEvent.sucess ||
                event instanceof OWLogoutEvent.sucess)
                .subscribe(this::onAccountEvent));

        if (reloadOnResume.getAndSet(false)) {
            setupPreferences();
        }
    }

    @Override
    public void onStop() {
        reloadOnResume.set(true);
        super.onStop();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // From API 23 on, the framework calls onAttach(Context), which also reaches this method
        // through super. The assignment here therefore runs only on older versions, where this is
        // the only attach callback.
        if (Build.VERSION.SDK_INT < 23) {
            this.pushConfigListener = (ClickPushConfig) activity;
        }
    }
}
