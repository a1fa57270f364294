/*
 * Translates between this module's layouts and their binding classes in both directions.
 * getDataBinder maps the global layout id to a local constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root's tag, and builds the matching Impl. getLayoutId goes the other way, from a root
 * tag string to a layout id, through InnerLayoutIdLookup. The two tables and the switch must list
 * the same three layouts and tags, or a layout found in one direction fails in the other. Anything
 * foreign yields null or 0, so the caller can move on to another mapper.
 */
package com.lanlelia.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.login.databinding.FragmentLoginBindingImpl;
import com.lanlelia.login.databinding.MsActivityLoginBindingImpl;
import com.lanlelia.login.databinding.MsActivityVerifyCodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the login module's data-binding layouts (the login screen, its phone step and its code
 * step) to their binding classes: the layout id picks a case, then the root view's tag confirms
 * that the view came from that layout. The app module's mapper lists this one in its dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 because 0 is what the lookup returns on a miss.
     */
    private static final int LAYOUT_FRAGMENTLOGIN = 1;

    private static final int LAYOUT_MSACTIVITYLOGIN = 2;

    private static final int LAYOUT_MSACTIVITYVERIFYCODE = 3;

    /**
     * Maps global layout ids to this module's local constants. SparseIntArray.get returns 0 for a
     * missing key, so 0 means "not a layout of this module".
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ms_activity_login, LAYOUT_MSACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ms_activity_verify_code, LAYOUT_MSACTIVITYVERIFYCODE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Unknown layouts fall through to null, which lets the other mappers handle them.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag is treated as an error rather than a miss, so
            // this throws instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTLOGIN: {
                    // Only this exact tag is accepted; a view with this layout id but any other
                    // tag throws rather than being bound by the wrong Impl.
                    if ("layout/fragment_login_0".equals(tag)) {
                        return new FragmentLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                }
                case  LAYOUT_MSACTIVITYLOGIN: {
                    if ("layout/ms_activity_login_0".equals(tag)) {
                        return new MsActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ms_activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_MSACTIVITYVERIFYCODE: {
                    if ("layout/ms_activity_verify_code_0".equals(tag)) {
                        return new MsActivityVerifyCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ms_activity_verify_code is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here binds multiple root views.
        if(views == null || views.length == 0) {
            return null;
        }
        // For a known layout this still checks that the first root carries a tag, then returns
        // null whatever the tag is.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only local id 0 is present, giving _all; any other id yields null from the SparseArray.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The base adapters mapper is asked about layouts and ids that this one does not know.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        /**
         * Keys are binding variable ids; 0 is _all, meaning every property.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Keys are the root tag strings that getDataBinder checks; values are the global layout
         * ids that getLayoutId returns.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
            sKeys.put("layout/ms_activity_login_0", R.layout.ms_activity_login);
            sKeys.put("layout/ms_activity_verify_code_0", R.layout.ms_activity_verify_code);
        }
    }
}
