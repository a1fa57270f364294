/*
 * Opens the edit-info screen when its view is clicked, resolving the activity class by name at run
 * time.
 */
package app.zone.ui;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ReflectUtils;
import com.lanlelia.circle.ui.fragment.ZonePersonalDetailsFragment;

public class MineEditInfoClickListener implements View.OnClickListener {

    public final ZonePersonalDetailsFragment fragment;

    public MineEditInfoClickListener(ZonePersonalDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            // The class is looked up by its string name. If it cannot be found or started, the
            // exception is printed and the click has no further effect.
            ReflectUtils r = ReflectUtils.reflect("com.lanlelia.ms.ui.mine.activity.MineEditInfoActivity");
            Intent in = new Intent(fragment.getActivity(), (Class) r.get());
            fragment.getContext().startActivity(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
