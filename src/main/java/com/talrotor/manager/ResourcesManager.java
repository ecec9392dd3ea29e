package com.talrotor.manager;

import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * The game's shared state. The game activity puts itself in activity when it starts.
 */
public class ResourcesManager {
    private static final ResourcesManager INSTANCE = new ResourcesManager();

    public SimpleBaseGameActivity activity;

    public static ResourcesManager getInstance() {
        return INSTANCE;
    }
}
