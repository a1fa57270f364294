/*
 * Holds an item's type, name, label and timestamp, with a constructor that sets type and label.
 */
package app.model;

public class ItemInfo {

    public String name;

    public int type;

    public String label;

    public Long timestamp;


    public ItemInfo(int type, String name) {
        super();
        this.type = type;
        this.label = name;
    }



}
