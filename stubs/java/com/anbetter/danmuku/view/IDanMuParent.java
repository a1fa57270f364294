// Stand-in for the danmaku view library's IDanMuParent (com.anbetter.danmuku, not served by the
// registry), written from the app's callers.
package com.anbetter.danmuku.view;

import com.anbetter.danmuku.model.DanMuModel;

/**
 * What shows danmaku items: items are added to it and it can be emptied.
 */
public interface IDanMuParent {

    void add(DanMuModel danMuView);

    void clear();
}
