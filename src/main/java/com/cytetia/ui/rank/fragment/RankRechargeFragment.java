/*
 * Shows the recharge ranking in a tab. onCreateView inflates the same rank layout as the catch tab
 * and wires the views and a RankAdapter. onViewCreated then injects and attaches the presenter and
 * starts a recharge load with type 1. Callbacks arrive as showMyself first, then as
 * showRankingList or showEmpty. onDestroyView disposes the presenter's subscriptions.
 */
package com.cytetia.ui.rank.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.cytetia.R;
import com.cytetia.control.shape.CircleBorderTransformation;
import com.cytetia.control.view.XImageView;
import com.cytetia.control.view.XRelativeLayout;
import com.cytetia.control.view.XTextView;
import com.cytetia.control.view.XVerticalRecyclerView;
import com.cytetia.ui.base.PresenterFragment;
import com.cytetia.ui.rank.RankContract;
import com.cytetia.ui.rank.RankPresenterImpl;
import com.cytetia.ui.rank.adapter.RankAdapter;
import com.cytetia.ui.rank.model.RankItem;
import com.cytetia.util.ResourceUtils;

import java.util.List;

import javax.inject.Inject;

public class RankRechargeFragment extends PresenterFragment implements RankContract.RankView {

    /**
     * Null until buildComponent().inject runs in onViewCreated.
     */
    @Inject
    RankPresenterImpl presenter;

    private XImageView myselfPortrait;
    private XTextView myselfRankText;
    private XImageView myselfTrophy;
    private XTextView myselfName;
    private XImageView myselfIcon;
    private XTextView myselfCount;
    private XRelativeLayout emptyView;
    private XVerticalRecyclerView recyclerView;
    private RankAdapter adapter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Injection must come before attachTo and the load, since presenter is null until then.
        // The views used by the callbacks already exist because onCreateView runs first.
        buildComponent().inject(this);
        presenter.attachTo(this);

        presenter.loadRechargeRanking(1);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_rank, container, false);
        initViews(view);
        return view;
    }
    private void initViews(View view) {

        // This child of the layout is not used in this tab, so it is hidden.
        view.findViewById(R.id.idol_list_view_no_idol_to_main).setVisibility(View.GONE);
        //本用户信息
        myselfPortrait = (XImageView) view.findViewById(R.id.activity_rank_myself_portrait_iv);
        myselfRankText = (XTextView) view.findViewById(R.id.activity_rank_myself_ranking_tv);
        myselfTrophy = (XImageView) view.findViewById(R.id.activity_rank_myself_trophy_iv);
        myselfName = (XTextView) view.findViewById(R.id.activity_rank_myself_name_tv);
        myselfIcon = (XImageView) view.findViewById(R.id.activity_rank_myself_icon_iv);
        myselfCount = (XTextView) view.findViewById(R.id.activity_rank_myself_count_tv);
        emptyView = (XRelativeLayout) view.findViewById(R.id.idol_list_view_no_view);

        //排行榜RecyclerView
        recyclerView = (XVerticalRecyclerView) view.findViewById(R.id.fragment_rank_rv);
        // Focus moving up from the list goes to the right tab button, where the catch tab uses the
        // left one.
        recyclerView.setFocusUpId(R.id.view_zenith_ranking_tab_btn_right);
        // The gap between rows is the base value 20 scaled by ResourceUtils.
        recyclerView.setItemSpacing(ResourceUtils.scale(20));
        adapter = new RankAdapter();
        recyclerView.setAdapter(adapter);


    }

    @Override
    public void showRankingList(List<RankItem> items) {
        // The list replaces the empty view. Items are appended to what the adapter already holds,
        // not swapped in.
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter.addItems(items);
    }

    @Override
    public void showMyself(RankItem rankItem) {
        // Glide.with(this) ties these image loads to the fragment's lifecycle.
        Glide.with(this)
                .load(rankItem.getEntity().getImg())
                .transform(new BitmapTransformation[]{new CircleBorderTransformation(getContext())})
                .into(myselfPortrait);
        myselfRankText.setText(rankItem.getRankingText());
        int trophyResId = rankItem.getTrophyResId();
        // A zero trophy id skips the load, and myselfTrophy keeps whatever it showed before.
        if (trophyResId != 0) {
            Glide.with(this).load(Integer.valueOf(trophyResId)).into(myselfTrophy);
        }
        myselfName.setText(rankItem.getEntity().getName());
        //币币图标
        Glide.with(this).load(Integer.valueOf(rankItem.getIconResId())).into(myselfIcon);

        //根据抓到娃娃还是充值币币张数,展示抓取或充值的数量
        myselfCount.setText(rankItem.getEntity().getNum());
    }

    @Override
    public void showEmpty() {
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here stops pending loads from calling back into views that no longer exist.
        presenter.disposeAll();
    }
}
