/*
 * Plain data row of the friends list; every value stays as server text, with no parsing into
 * numbers or dates.
 */
package app.base.main.ui.mine.bean;

/**
 * One row of the friends list: the friend's name, the time shown and the amount earned, plus the
 * creation and update times the friends page fills in.
 */
public class FriendItem {
    public String name;
    public String time;
    public String amount;
    public String createTime;
    public String updateTime;
}
