/*
 * Holds one JSON string in a public field, which stays null until assigned.
 */
package app.model;

public class JsonHolder {
    public String json;

    public JsonHolder(){

    }

}
