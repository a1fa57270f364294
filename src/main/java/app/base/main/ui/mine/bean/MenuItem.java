/*
 * Menu entry holding a type code, a drawable resource id and a title; the fields stay public and
 * writable after construction.
 */
package app.base.main.ui.mine.bean;

/**
 * One entry of the mine screen's menu grid: its icon and title, and the type by which
 * MineFragment decides which page a tap opens.
 */
public class MenuItem {
    public int type;
    public int iconRes;
    public String title;

    public MenuItem(int type, int iconRes, String title) {
        this.type = type;
        this.iconRes = iconRes;
        this.title = title;
    }
}
