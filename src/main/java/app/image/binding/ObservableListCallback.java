/*
 * Relays each change an observable list reports to the adapter it was built with. Changed,
 * inserted and removed ranges become the adapter's range notifications with the same start and
 * count, while general changes and multi-item moves fall back to a full refresh. The callback
 * holds no state besides the adapter.
 */
package app.image.binding;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.lanlelia.commonlib.adapter.BaseDataBindingObservableAdapter;

public class ObservableListCallback extends ObservableList.OnListChangedCallback {
    public final BaseDataBindingObservableAdapter adapter;

    public ObservableListCallback(BaseDataBindingObservableAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * A general change carries no positions, so the whole data set is refreshed.
     */
    @Override
    public void onChanged(ObservableList sender) {
        ObservableArrayList<Object> observableList = (ObservableArrayList<Object>) sender;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
        ObservableArrayList<Object> observableList = (ObservableArrayList<Object>) sender;
        adapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
        ObservableArrayList<Object> observableList = (ObservableArrayList<Object>) sender;
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
        ObservableArrayList<Object> observableList = (ObservableArrayList<Object>) sender;
        // notifyItemMoved takes only one from/to pair, so a block of several items is reported as
        // a full refresh instead; moving 3 items from 0 to 5 refreshes everything.
        if (itemCount == 1) {
            adapter.notifyItemMoved(fromPosition, toPosition);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
        ObservableArrayList<Object> observableList = (ObservableArrayList<Object>) sender;
        adapter.notifyItemRangeRemoved(positionStart, itemCount);
    }
}
