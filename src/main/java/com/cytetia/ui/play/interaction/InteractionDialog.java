/*
 * Full-screen panel that lists a room's interactions in two columns and sends the one the user
 * clicks. onCreate injects and binds the presenter, builds the grid, then asks for the list.
 * showInteractions fills the adapter and attaches it. A click maps the child view to its list
 * position, has the presenter submit that entry and logs its click event. Results come back
 * through playAnimation or showDanmaku and are passed to the InteractionListener when one is set.
 */
package com.cytetia.ui.play.interaction;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.cytetia.R;
import com.cytetia.control.view.XVerticalRecyclerView;
import com.cytetia.provider.dal.net.http.entity.main.InteractionEntity;
import com.cytetia.ui.base.FocusView;
import com.cytetia.util.ResourceUtils;
import com.cytetia.util.StatisticsManager;
import com.cytetia.util.TvUtils;

import java.util.List;

import javax.inject.Inject;

public class InteractionDialog extends FocusView implements
        InteractionAdapter.OnItemClickListener, InteractionContract.InteractionView {
    @Inject
    InteractionPresenterImpl presenter;

    /**
     * The same list handed to the adapter, so adapter positions index straight into it.
     */
    private List<InteractionEntity> entities;
    private XVerticalRecyclerView recyclerView;
    private InteractionAdapter adapter;
    /**
     * Optional; while it is null, animations and danmaku coming from the presenter are dropped.
     */
    private InteractionListener listener;

    private String roomId;

    public void setListener(InteractionListener listener) {
        this.listener = listener;
    }

    public InteractionDialog(Context context, String roomId) {
        super(context);
        this.roomId = roomId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(true);
        setDimBackground(false);
        setContentView(R.layout.dialog_interaction);
        // Injection must come first, because presenter stays null until here and bind or
        // loadInteractions would fail if called earlier.
        getComponent().inject(this);
        presenter.bind(this);
        // The grid and adapter are built before the load starts, so showInteractions finds them
        // ready.
        initRecyclerView();
        presenter.loadInteractions(roomId);

    }

    @Override
    protected boolean applyWindowAnimations() {
        window.setWindowAnimations(R.style.DialogAnimationTranslate);
        return true;
    }

    private void initRecyclerView() {
        recyclerView = (XVerticalRecyclerView) findViewById(R.id.dialog_interaction_xrv);
        // Only screens that are not large get a two-column GridLayoutManager with canScrollVertically()
        // returning false. Large screens keep the layout manager they already have.
        if (!TvUtils.isLargeScreen(getContext())) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }
        recyclerView.setNumColumns(2);
        recyclerView.setVerticalSpacing(ResourceUtils.adaptTextSize(20));
        // The adapter is created here but attached only once data arrives in showInteractions.
        adapter = new InteractionAdapter();
    }

    @Override
    public void showInteractions(List<InteractionEntity> entities) {
        this.entities = entities;
        adapter.setItems(entities);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void playAnimation(String name) {
        if (listener != null) {
            listener.onAnimationSelected(name);
        }
    }

    @Override
    public void showDanmaku(String content) {
        if (listener != null) {
            listener.onDanmakuSelected(content);
        }
    }

    @Override
    public void onItemClick(View view) {
        // Position of the clicked row in the adapter, used to pick the entity out of entities.
        final int position = recyclerView.getChildAdapterPosition(view);
        InteractionEntity entity = entities.get(position);
        presenter.sendInteraction(roomId, entity);

        //统计
        StatisticsManager.getInstance().trackEvent(entity.getClick());
    }

    public interface InteractionListener {
        void onDanmakuSelected(String content);

        void onAnimationSelected(String name);
    }
}
