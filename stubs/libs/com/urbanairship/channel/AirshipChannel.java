// Stand-in for Urban Airship's com.urbanairship.channel.AirshipChannel: a channel id made and kept on
// the device, and the tags the app sets, kept in shared preferences.
package com.urbanairship.channel;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class AirshipChannel {

    private static final String PREFS = "com.urbanairship.channel";
    private static final String KEY_ID = "channel_id";
    private static final String KEY_TAGS = "tags";

    private final SharedPreferences preferences;

    public AirshipChannel(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (preferences.getString(KEY_ID, null) == null) {
            // This stub makes the id on the device when the channel is constructed. In Airship,
            // getId() stays null until the channel has been registered with its servers.
            preferences.edit().putString(KEY_ID, UUID.randomUUID().toString()).apply();
        }
    }

    public String getId() {
        return preferences.getString(KEY_ID, null);
    }

    public Set<String> getTags() {
        return new HashSet<>(preferences.getStringSet(KEY_TAGS, new HashSet<>()));
    }

    public TagEditor editTags() {
        return new TagEditor(this);
    }

    synchronized void applyTagChanges(Set<String> added, Set<String> removed) {
        Set<String> tags = getTags();
        tags.removeAll(removed);
        tags.addAll(added);
        preferences.edit().putStringSet(KEY_TAGS, tags).apply();
    }
}
