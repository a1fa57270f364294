package app.zone.ui;

import com.lanlelia.circle.bean.MsPostDTO;
import com.lanlelia.circle.databinding.ItemVideoLargeBinding;
import com.lanlelia.circle.ui.fragment.VideoDouYinModeListFragment;
import com.lanlelia.circle.view.LikeView;

/**
 * Only stores the adapter, the post and that post's item binding for use by a LikeView.
 */
public class PostLikeListener implements LikeView.LikeListener {

    public final VideoDouYinModeListFragment.DouYinAdapter listenerHolder;

    public final MsPostDTO dto;

    public final ItemVideoLargeBinding binding;

    /** The adapter again, under the name LikeView reads (it reaches the fragment through it). */
    public final VideoDouYinModeListFragment.DouYinAdapter listener;

    /** The post again, under the name LikeView reads. */
    public final MsPostDTO post;

    public PostLikeListener(VideoDouYinModeListFragment.DouYinAdapter listenerHolder, MsPostDTO dto, ItemVideoLargeBinding binding) {
        this.listenerHolder = listenerHolder;
        this.dto = dto;
        this.binding = binding;
        this.listener = listenerHolder;
        this.post = dto;
    }
}
