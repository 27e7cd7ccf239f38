package com.bz.ziti.diy.a;

import com.bz.ziti.diy.ad.AdConfig;

/**
 * Whether ads run in this session: the splash turns them off at launch, and MainActivity turns
 * them on again with loadConfig() unless the settled config disables them.
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    private boolean active;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** Takes the ad config in force (AdConfig, as the splash left it) for this session. */
    public void loadConfig() {
        setActive(!AdConfig.adDisabled);
    }

    public boolean isAdClosed() {
        return !active;
    }
}
