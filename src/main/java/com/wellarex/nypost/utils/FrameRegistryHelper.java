package com.wellarex.nypost.utils;

import com.news.screens.frames.FrameRegistry;
import com.wellarex.nypost.frames.NYPPodcastFrame;
import com.wellarex.nypost.frames.NypPersistedAudioFrame;

/**
 * Registers the audio frames: the podcast episode tile and the persisted mini player.
 */
public final class FrameRegistryHelper {

    private FrameRegistryHelper() {
    }

    public static void registerFrames(FrameRegistry frameRegistry) {
        frameRegistry.registerFrame(new NYPPodcastFrame.Factory(), new NYPPodcastFrame.ViewHolderFactory());
        frameRegistry.registerFrame(new NypPersistedAudioFrame.Factory(), new NypPersistedAudioFrame.ViewHolderFactory());
    }
}
