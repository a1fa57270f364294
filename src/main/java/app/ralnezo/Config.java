package app.ralnezo;

/**
 * Static settings of the install-attribution SDK. useLikeDomain picks which wake-up link domain
 * WakeUpManager accepts; it is read once, when WakeUpManager loads.
 */
public class Config {

    /** False: wake-up links use the SDK's main domain; true: its alternative domain. */
    public static boolean useLikeDomain = false;
}
