/*
 * Shows ranked players in a RecyclerView, one row per RankItem. addItems stores or appends the
 * items and refreshes every row. onCreateViewHolder inflates a row, and onBindViewHolder fills it
 * with the portrait, rank text, optional trophy, name, icon and count.
 */
package com.cytetia.ui.rank.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.cytetia.R;
import com.cytetia.control.shape.CircleBorderTransformation;
import com.cytetia.control.view.XImageView;
import com.cytetia.control.view.XTextView;
import com.cytetia.ui.rank.model.RankItem;

import java.util.List;

public class RankAdapter extends RecyclerView.Adapter {

    /**
     * Null until the first addItems call; getItemCount reports 0 for that state.
     */
    private List<RankItem> items;

    public RankAdapter() {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createRankViewHolder.
        bindRankItem((RankViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used, so every row uses the same layout.
        return createRankViewHolder(parent, viewType);
    }

    public void addItems(List<RankItem> items) {
        // The first list is kept by reference, not copied, so later calls append into that same
        // list object.
        if (this.items == null) {
            this.items = items;
        } else {
            this.items.addAll(items);
        }
        // Every row is rebound after each change, whether the list was set or extended.
        notifyDataSetChanged();
    }

    public RankViewHolder createRankViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_rank, parent, false);
        return new RankViewHolder(itemView);
    }

    public void bindRankItem(RankViewHolder victim, int position) {
        // position is below getItemCount, which is the only range the RecyclerView asks to bind.
        RankItem item = items.get(position);

        //头像
        Glide.with
                (victim.portraitImage.getContext())
                .load(item.getEntity().getImg())
                .error(R.drawable.icon_preload_80x80)
                .placeholder(R.drawable.icon_preload_80x80)
                .transform(new BitmapTransformation[]{new CircleBorderTransformation(victim.portraitImage.getContext())})
                .into(victim.portraitImage);

        //排名次序
        victim.rankText.setText(item.getRankingText());

        //排名奖杯
        int trophyResId = item.getTrophyResId();
        // Visibility is set in both branches because holders are reused. Without that, a row with
        // no trophy (id 0) would keep the trophy of an earlier row.
        if (trophyResId != 0) {
            victim.trophyImage.setVisibility(View.VISIBLE);
            Glide.with(victim.trophyImage.getContext()).load(Integer.valueOf(trophyResId)).into(victim.trophyImage);
        } else {
            victim.trophyImage.setVisibility(View.GONE);
        }

        //玩家用户名
        victim.nameText.setText(item.getEntity().getName());

        //币币图标
        Glide.with(victim.iconImage.getContext()).load(Integer.valueOf(item.getIconResId())).into(victim.iconImage);

        //根据抓到娃娃还是充值币币张数,展示抓取或充值的数量
        victim.countText.setText(item.getEntity().getNum());

    }
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    /**
     * Looks up each row view once when the holder is created, so binding does not search the
     * layout again.
     */
    class RankViewHolder extends RecyclerView.ViewHolder {

        /**
         * 用户头像
         */
        XImageView portraitImage;
        /**
         * 用户名称
         */
        XTextView nameText;
        /**
         * 排名次序
         */
        XTextView rankText;
        /**
         * 排名奖杯图片
         */
        XImageView trophyImage;
        /**
         * 抓到娃娃或充值图标
         */
        XImageView iconImage;
        /**
         * 抓取或充值的具体数量
         */
        XTextView countText;

        RankViewHolder(View itemView) {
            super(itemView);
            portraitImage = (XImageView) itemView.findViewById(R.id.item_fragment_rank_portrait_iv);
            rankText = (XTextView) itemView.findViewById(R.id.item_fragment_rank_ranking_tv);
            trophyImage = (XImageView) itemView.findViewById(R.id.item_fragment_rank_trophy_iv);
            nameText = (XTextView) itemView.findViewById(R.id.item_fragment_rank_name_tv);
            iconImage = (XImageView) itemView.findViewById(R.id.item_fragment_rank_icon_iv);
            countText = (XTextView) itemView.findViewById(R.id.item_fragment_rank_count_tv);
        }


    }
}
