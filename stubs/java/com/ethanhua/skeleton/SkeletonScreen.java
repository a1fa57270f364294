// Stand-in for the skeleton-screen library's SkeletonScreen (com.ethanhua.skeleton, not served by
// the registry), written from the app's callers.
package com.ethanhua.skeleton;

/**
 * A placeholder shown while content loads; hide() puts the real content back.
 */
public interface SkeletonScreen {
    /**
     * This stub declares only hide(); the skeleton library's SkeletonScreen also declares show().
     */
    void hide();
}
