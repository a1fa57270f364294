/*
 * Mutable holder for ids, a status code, a page number and six boolean flags, all as public
 * fields. Four of these also have plain setters.
 */
package app.model;

public class FlagState {

    public Long targetId;

    public Long userId;

    public int status;

    public int pageNum;

    public boolean visible;

    public boolean enabled;

    public boolean checked;

    public boolean pinned;

    public boolean hasMore;

    public boolean selected;

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

}
