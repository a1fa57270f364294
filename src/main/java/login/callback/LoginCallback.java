package login.callback;

/**
 * Lets the SMS login steps hand over to each other through their host activity: the phone step
 * reports a sent code with onSuccess, the code step asks to go back to the phone step with
 * onFailure. Both pass the country code and the phone number on.
 */
public interface LoginCallback {

    /** A code was sent to the phone: the code-entry step takes over. */
    void onSuccess(String countryCode, String phone);

    /** The user wants to change the number: the phone-entry step comes back, prefilled. */
    void onFailure(String countryCode, String phone);
}
