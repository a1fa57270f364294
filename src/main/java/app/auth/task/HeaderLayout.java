/*
 * Holder for one view that a login page places above its content.
 */
package app.auth.task;

import android.view.View;

/**
 * A view block the carrier login page shows above its main view (UiConfig2.headerLayout).
 */
public class HeaderLayout {

    public View view;
}
