/*
 * Drives the comments SDK's own login, profile and settings screens under Robolectric against the
 * stub comments and content servers, with SSO switched off so that a guest's post leads to the
 * SDK's login screen. Each test seeds comments as another reader through Readers and opens the
 * conversation from the app's comments screen. It then builds each next activity by hand from the
 * intent the previous one started, because Robolectric records started activities instead of
 * launching them. The started helper waits for and takes that intent; openLogin and signIn chain
 * the comment screen, the login screen and a browser step played by hand; field reads private
 * members by reflection.
 */
package com.wellarex.nypost.comments;

import static com.wellarex.nypost.comments.ArticleCommentsTest.items;
import static com.wellarex.nypost.comments.ArticleCommentsTest.row;
import static com.wellarex.nypost.ContentServerTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.wellarex.nypost.AppStartTest;
import com.wellarex.nypost.ContentServerTest;
import java.net.URL;
import java.util.Scanner;
import kotlin.Lazy;
import landaZo.core.R;
import landaZo.core.inerfaces.NavigationManager;
import landaZo.core.presentation.flow.comment.CommentActivity;
import landaZo.core.presentation.flow.conversation.ConversationActivity;
import landaZo.core.presentation.flow.login.LoginActivity;
import landaZo.core.presentation.flow.login.NicknameDialog;
import landaZo.core.presentation.flow.profile.ProfileActivity;
import landaZo.core.presentation.flow.settings.SettingsActivity;
import landaZo.core.presentation.flow.settings.SettingsViewModel;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;
import stubs.comments.CommentsServer;
import stubs.content.ContentServer;

/** The comments SDK's own login, profile and settings screens, as the conversation opens them. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// A sandbox of its own: the comments SDK keeps the first remote config it reads (here: SSO off).
@Config(instrumentedPackages = {"stubs.comments", "stubs.content"})
public class SdkScreensTest {

    // Runs before each test, so every Readers call and every screen the test opens reach the stub
    // servers. SSO is switched off before the test opens any SDK screen.
    @Before
    public void setUp() throws Exception {
        AppStartTest.pointContentHostAtServer();
        Readers.pointSdkAtServer();
        // SSO off: the SDK signs its users in on its own login screen.
        CommentsServer.setSsoEnabled(false);
    }

    // Puts SSO back on and stops the content server. The comments server is not stopped here.
    @After
    public void tearDown() {
        CommentsServer.setSsoEnabled(true);
        ContentServer.stop();
    }

    /** On a phone: the login screen shows its network buttons and the guest's. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void loginScreenOffersNetworksAndAGuestName() throws Exception {
        // Seeds a known row. openConversation waits for this text, which shows the conversation
        // has loaded from the server.
        new Readers("a1701", "Bob").write("Bob's take", null);
        ConversationActivity conversation = Readers.openConversation("a1701", "Bob's take");
        // openLogin types "Hello" on the comment screen and posts it as a guest. With SSO off,
        // that post starts the login screen.
        LoginActivity login = openLogin(conversation).get();
        RecyclerView networks = login.findViewById(R.id.landazo_login_recycler_view);
        // The adapter count can be ahead of layout, so the test waits for 3 items and then for 3
        // laid-out children, because texts reads only views that exist.
        idleUntil(() -> networks.getAdapter().getItemCount() == 3);
        assertEquals(3, networks.getAdapter().getItemCount());
        idleUntil(() -> networks.getChildCount() == 3);
        // Only the three network rows are on the list; the guest's button sits outside it.
        assertEquals(java.util.List.of("Google", "Facebook", "Twitter"), AppStartTest.texts(networks));

        // The guest button brings up a nickname dialog, so the test waits until the latest alert
        // dialog is a NicknameDialog.
        ContentServerTest.touch(login.findViewById(R.id.landazo_core_comment_as_guest));
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() instanceof NicknameDialog);
        AlertDialog nickname = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ContentServerTest.ofType(nickname.getWindow().getDecorView(), EditText.class, new java.util.ArrayList<>()).get(0)).setText("Cal");
        // Confirms "Cal" as the guest name. The login screen then finishes and starts the comment
        // screen again.
        nickname.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(login::isFinishing);
        // started takes the intent login started after finishing; it must name CommentActivity.
        Intent write = started(login);
        assertEquals(CommentActivity.class.getName(), write.getComponent().getClassName());

        // The comment screen comes back with the text typed before the login and posts it under that name.
        CommentActivity writer = Robolectric.buildActivity(CommentActivity.class, write).setup().get();
        TextView post = writer.findViewById(R.id.landazo_core_post_button);
        // The comment screen is ready when its button reads "Post" and its input again holds
        // "Hello", the draft typed in openLogin before the login.
        idleUntil(() -> "Post".contentEquals(post.getText()) && "Hello".contentEquals(((TextView) writer.findViewById(R.id.landazo_core_comment_input)).getText()));
        post.performClick();
        idleUntil(writer::isFinishing);
        // A fresh reader of the same post fetches the "Hello" comment through
        // ArticleCommentsTest.comment; it must carry the guest name Cal.
        assertTrue(ArticleCommentsTest.comment(new Readers("a1701", "Bob"), "Hello").toString().contains("Cal"));
    }

    /** On a phone: the profile shows its name above its posts. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void profileShowsPostsAPageAtATimeFollowsAndLogsOut() throws Exception {
        // Bob registers before writing, so his comments belong to a registered user rather than a
        // guest.
        Readers bob = new Readers("a1702", "Bob").register();
        // Ten comments, "Comment 1" to "Comment 10". The conversation is waited on until "Comment
        // 10", the last one written, is shown.
        for (int i = 1; i <= 10; i++) bob.write("Comment " + i, null);
        ConversationActivity conversation = Readers.openConversation("a1702", "Comment 10");
        // Signs the viewer in as Cal through the Google flow before the profile and follow steps
        // run.
        signIn(conversation, "Cal");

        // Tapping the name on Bob's row starts his profile; started picks up that intent.
        row(conversation.findViewById(R.id.rvConversation), "Comment 10").findViewById(R.id.landazo_core_name).performClick();
        ActivityController<ProfileActivity> profile = Robolectric.buildActivity(ProfileActivity.class, started(conversation)).setup();
        RecyclerView posts = profile.get().findViewById(R.id.landazo_core_recycler_posts);
        // Waits until the posts list holds "Comment 3" before checking the header.
        idleUntil(() -> items(posts).contains("Comment 3"));
        assertEquals("Bob", ((TextView) profile.get().findViewById(R.id.user_name)).getText().toString());
        // getGlobalVisibleRect returns true only if the name view has some area visible in the
        // window, so the name is on screen together with laid-out rows.
        assertTrue(profile.get().findViewById(R.id.user_name).getGlobalVisibleRect(new android.graphics.Rect()) && posts.getChildCount() > 0);
        // Down to the end of the list, once its rows are laid out.
        idleUntil(() -> {
            // Each pass scrolls 10,000 pixels down and retries until "Comment 1" is bound, so rows
            // that arrive only as the list nears its end are reached too.
            posts.scrollBy(0, 10_000);
            return items(posts).contains("Comment 1");
        });
        assertTrue(items(posts).contains("Comment 1"));

        TextView follow = profile.get().findViewById(R.id.landazo_core_button_follow);
        // "Follow" appears once the profile's follow state is shown, and clicking before that
        // would act on an unloaded button.
        idleUntil(() -> "Follow".contentEquals(follow.getText()));
        // Stored on the server: Bob's profile, opened again, shows the follow, then its end.
        follow.performClick();
        // Keeps the intent that opened Bob's profile. followButton builds a fresh profile from it,
        // so each check reads the follow state back from the server rather than from this screen.
        Intent bobs = profile.getIntent();
        // The first click follows Bob, and a newly built profile must show "Following".
        idleUntil(() -> "Following".equals(followButton(bobs)));
        // The second click ends the follow, and a newly built profile must show "Follow" again.
        follow.performClick();
        idleUntil(() -> "Follow".equals(followButton(bobs)));

        // One's own profile: log out from the popup under the user icon.
        conversation.findViewById(R.id.ivConvUserAvatar).performClick();
        // Tapping the avatar in the conversation starts the viewer's own profile.
        ProfileActivity own = Robolectric.buildActivity(ProfileActivity.class, started(conversation)).setup().get();
        // Waits until the user icon is visible before tapping it to bring up the logout popup.
        idleUntil(() -> own.findViewById(R.id.landazo_profile_user_icon).getVisibility() == android.view.View.VISIBLE);
        own.findViewById(R.id.landazo_profile_user_icon).performClick();
        // logoutPopup is a Kotlin lazy property. Reading its generated delegate field and calling
        // getValue returns the cached ListPopupWindow that the icon tap showed.
        ListPopupWindow popup = (ListPopupWindow) ((Lazy<?>) field(own, "logoutPopup$delegate")).getValue();
        idleUntil(popup::isShowing);
        // Item 0 of the popup logs out, and the profile then finishes.
        popup.performItemClick(0);
        idleUntil(own::isFinishing);
        assertTrue(own.isFinishing());
    }

    // Runs without the phone qualifiers of the other tests.
    @Test
    public void settingsShowTheAdGroupAndKeepTheChosenOne() throws Exception {
        // Seeds a row so that openConversation has a text to wait for.
        new Readers("a1703", "Bob").write("Bob's take", null);
        ConversationActivity conversation = Readers.openConversation("a1703", "Bob's take");
        // Nothing on the conversation screen offers the settings; its navigation manager opens them.
        ((NavigationManager) field(conversation, "navigationManager")).openSettings(conversation);
        // Keeps the settings intent so the screen can be rebuilt from it to read back what was
        // stored.
        Intent open = started(conversation);
        // openSettings returns only once the view model holds the stored ad group, so the radio
        // buttons below reflect it.
        SettingsActivity settings = openSettings(open);
        RadioButton groupC = settings.findViewById(R.id.groupC);
        // At the start, neither group A nor group C is checked.
        assertFalse(((RadioButton) settings.findViewById(R.id.groupA)).isChecked() || groupC.isChecked());
        groupC.setChecked(true);
        // The test leaves by the back icon and then reopens the screen until C shows as checked,
        // so the choice has to outlive the screen.
        ContentServerTest.touch(settings.findViewById(R.id.ivBack));
        // Stored: the settings, opened again, show the chosen group.
        idleUntil(() -> ((RadioButton) openSettings(open).findViewById(R.id.groupC)).isChecked());

        // Back to the server's group for the tests after this one.
        SettingsActivity again = openSettings(open);
        ((RadioGroup) again.findViewById(R.id.groupC).getParent()).clearCheck();
        // Leaves with the group cleared, then reopens until C is no longer checked. The next test
        // in this sandbox therefore starts from an unchecked group.
        again.onBackPressed();
        idleUntil(() -> !((RadioButton) openSettings(open).findViewById(R.id.groupC)).isChecked());
    }

    /** The SDK's settings screen, once it shows the stored ad group. */
    private static SettingsActivity openSettings(Intent open) {
        // A new activity is built from the same intent on each call, so every call shows the state
        // as stored, not as left on an earlier screen.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
        // Waits until the ad provider type LiveData of the SettingsViewModel, obtained through a
        // ViewModelProvider on this activity, holds a value, meaning the stored group has been
        // read.
        idleUntil(() -> new ViewModelProvider(settings).get(SettingsViewModel.class).getAdProviderType().getValue() != null);
        return settings;
    }

    /** The login screen, as a guest's first comment opens it while SSO is off. */
    private static ActivityController<LoginActivity> openLogin(ConversationActivity conversation) {
        // The write-comment prompt starts the CommentActivity.
        conversation.findViewById(R.id.landazo_core_text_write_comment).performClick();
        CommentActivity writer = Robolectric.buildActivity(CommentActivity.class, started(conversation)).setup().get();
        ((EditText) writer.findViewById(R.id.landazo_core_comment_input)).setText("Hello");
        // The Post button is enabled only once there is text, so the test waits for that before
        // clicking.
        idleUntil(() -> writer.findViewById(R.id.landazo_core_post_button).isEnabled());
        writer.findViewById(R.id.landazo_core_post_button).performClick();
        // With SSO off and no user signed in, posting starts the login screen. It is returned as a
        // controller so that signIn can later deliver a new intent to it.
        return Robolectric.buildActivity(LoginActivity.class, started(writer)).setup();
    }

    /** Signs in with Google on the login screen: the browser's part is done here, by hand. */
    private static void signIn(ConversationActivity conversation, String name) throws Exception {
        // openLogin has already typed and posted "Hello", so the login here interrupts that post.
        ActivityController<LoginActivity> login = openLogin(conversation);
        RecyclerView networks = login.get().findViewById(R.id.landazo_login_recycler_view);
        idleUntil(() -> items(networks).contains("Google"));
        // Tapping the Google row starts a browser intent. Its data is the server's sign-in page,
        // with token and app query parameters.
        row(networks, "Google").findViewById(R.id.landazo_core_item_login_button).performClick();
        Uri page = started(login.get()).getData();
        // Fetches that page as the browser would and checks that it is the Google sign-in page.
        assertTrue(read(new URL(page.toString())).contains("Sign in with google"));
        // Completes the sign-in by hand. "google/complete" is resolved relative to the page URL
        // and given the same token and app values plus the display name.
        String answer = read(new URL(new URL(page.toString()), "google/complete?token=" + page.getQueryParameter("token")
                + "&app=" + page.getQueryParameter("app") + "&display_name=" + name));
        String link = answer.substring(answer.indexOf("href=\"") + 6, answer.indexOf("\">Back"));
        // The browser opens the link: the manifest hands it to the open login screen.
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolves the link as a browsable VIEW intent through the package manager, which checks
        // that the manifest routes it to LoginActivity.
        ResolveInfo target = login.get().getPackageManager().resolveActivity(back, 0);
        assertNotNull("No activity takes " + link, target);
        assertEquals(LoginActivity.class.getName(), target.activityInfo.name);
        // Single task means a link that arrives while the login screen is open goes to that same
        // screen rather than starting a new one.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, target.activityInfo.launchMode);
        // Delivers the link to the open screen through onNewIntent, then pauses and resumes it.
        // The screen finishes once the sign-in completes.
        login.newIntent(back).pause().resume();
        idleUntil(login.get()::isFinishing);
        assertTrue(login.get().isFinishing());
    }

    /** The follow button's word on the profile, once the profile is read from the server. */
    private static String followButton(Intent profile) {
        // A fresh profile built from the same intent shows the follow state as the server now
        // reports it.
        ProfileActivity shown = Robolectric.buildActivity(ProfileActivity.class, profile).setup().get();
        // The name is filled in only after the profile has been read, so the follow label is read
        // after that point.
        idleUntil(() -> ((TextView) shown.findViewById(R.id.user_name)).getText().length() > 0);
        return ((TextView) shown.findViewById(R.id.landazo_core_button_follow)).getText().toString();
    }

    // Waits until the activity has started something, then takes the intent. Because
    // getNextStartedActivity removes it, the next call sees the next started intent.
    private static Intent started(Activity from) {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    // Reads the whole response body from the URL.
    private static String read(URL url) throws Exception {
        try (Scanner in = new Scanner(url.openStream(), "UTF-8")) {
            // The delimiter \A matches only at the start of input, so next returns the entire
            // stream as one token. On an empty body, next throws NoSuchElementException.
            return in.useDelimiter("\\A").next();
        }
    }

    // Reads a private field by reflection.
    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself. A field declared in a
        // superclass throws NoSuchFieldException.
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
