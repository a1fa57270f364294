package app.config2;

/**
 * EventBus event that carries no data: the login state changed (a login succeeded or the login was
 * cleared). The feeds and the Mine tab listen for it and reload for the new viewer.
 */
public class ConfigHolder {
}
