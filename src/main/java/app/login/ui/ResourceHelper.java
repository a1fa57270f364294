/*
 * Lazily created singleton that finds drawable and animation resources by name in the
 * application's package. Lookups give 0 or null when the name is not found.
 */
package app.login.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

public class ResourceHelper {
    public volatile static ResourceHelper instance;
    public Context appContext;
    /**
     * Returned by the id getters when resources is null; nothing changes it from 0.
     */
    public int fallbackId;
    public Resources resources;

    public ResourceHelper(Context app) {
        super();
        this.appContext = null;
        this.fallbackId = 0;
        if(app != null) {
            this.appContext = app.getApplicationContext();
        }
        // A null context makes this call throw; getInstance catches that and returns null.
        this.resources = app.getResources();
        LayoutInflater.from(app);
    }

    public static ResourceHelper getInstance(Context context) {
        // Only the first call creates the instance; later calls ignore their context argument.
        if (instance == null) {
            try {
                instance = new ResourceHelper(context);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        return instance;
    }

    public Drawable getDrawable(String name) {
        Drawable drawable = null;
        if(this.resources != null) {
            // getIdentifier yields 0 for an unknown name, so drawable stays null in that case.
            int id = this.resources.getIdentifier(name, "drawable", this.appContext.getPackageName());
            if(id != 0) {
                drawable = this.resources.getDrawable(id);
            }
        }
        return drawable;
    }

    public int getDrawableId(String name) {
        if(this.resources != null) {
            // Yields 0 for an unknown name, the same value as fallbackId.
            return this.resources.getIdentifier(name, "drawable", this.appContext.getPackageName());
        }
        return this.fallbackId;
    }

    public int getAnimId(String name) {
        if(this.resources != null) {
            return this.resources.getIdentifier(name, "anim", this.appContext.getPackageName());
        }
        return this.fallbackId;
    }
}
