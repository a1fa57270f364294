/*
 * Holder for one view that a login page places beneath its content.
 */
package app.auth.task;

import android.view.View;

/**
 * A view block the carrier login page shows below its main view (UiConfig2.footerLayout).
 */
public class FooterLayout {

    public View view;
}
