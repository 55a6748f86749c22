/*
 * Shows the coin mall: on creation it binds the presenter, asks for the goods and the coin
 * balance, and draws what the presenter pushes back. A goods click asks the presenter to buy; once
 * an order exists the presenter calls showPay, which opens the pay URL with
 * startActivityForResult. The result code then decides between refreshing the coins and cancelling
 * the order, and a pay URL no app can open also cancels it.
 */
package com.cytetia.ui.mall.goodslist;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.cytetia.R;
import com.cytetia.control.view.XHorizontalRecyclerView;
import com.cytetia.control.view.XTextView;
import com.cytetia.ui.base.FocusActivity;
import com.cytetia.ui.mall.goodslist.adapter.GoodsListAdapter;
import com.cytetia.ui.mall.goodslist.bindwechat.BindDialog;
import com.cytetia.ui.mall.goodslist.item.GoodsPayItem;
import com.cytetia.util.StatisticsManager;
import com.wangjie.rapidrouter.a.a.c_2;

import java.util.List;

import javax.inject.Inject;

/**
 * 金币商城: the goods and the user's coins. Choosing goods makes an order and opens the pay request
 * for it; an order that comes back unpaid is cancelled.
 */
@c_2(a = "doll://mall.goodslist")
public class GoodsListActivity extends FocusActivity implements GoodsListContract.GoodsListView {

    /**
     * Request code that ties the pay result in onActivityResult to showPay; results for other
     * request codes are ignored here.
     */
    private static final int REQUEST_PAY = 1;

    @Inject
    GoodsListPresenter presenter;

    private XTextView coinsText;
    private XHorizontalRecyclerView goodsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodslist);
        getViewerComponent().inject(this);
        // presenter is null until inject fills it; binding ties the presenter's subscriptions to
        // this activity's destruction.
        presenter.bind(this);

        ((XTextView) findViewById(R.id.include_module_title)).setText(R.string.goodslist_title);
        coinsText = (XTextView) findViewById(R.id.activity_goodslist_coins_tv);
        goodsView = (XHorizontalRecyclerView) findViewById(R.id.activity_goodslist_rv);

        presenter.loadGoods();
        presenter.loadCoins();
    }

    @Override
    public void showGoods(List<GoodsPayItem> goods) {
        GoodsListAdapter adapter = new GoodsListAdapter(goods);
        adapter.setOnItemClickListener((view, position) -> {
            GoodsPayItem item = adapter.getItem(position);
            presenter.buy(item);
            StatisticsManager.getInstance().trackEvent(String.format(StatisticsManager.SHOP_FORMAT, item.getModel().getId()));
        });
        goodsView.setAdapter(adapter);
    }

    @Override
    public void showCoins(int coins) {
        coinsText.setText(getString(R.string.main_user_coins, coins));
    }

    @Override
    public void showBindWechat() {
        BindDialog.create(this).show();
    }

    @Override
    public void showPay(GoodsPayItem item) {
        try {
            startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getPayUrl())), REQUEST_PAY);
        } catch (ActivityNotFoundException e) {
            showToast(getString(R.string.goodslist_pay_unavailable));
            presenter.cancelOrder();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PAY) {
            if (resultCode == RESULT_OK) {
                showToast(getString(R.string.goodslist_pay_success));
                presenter.loadCoins();
            } else {
                // Any result other than RESULT_OK, including the user backing out, cancels the
                // order; cancelOrder does nothing if no order is pending.
                presenter.cancelOrder();
            }
        }
    }
}
