/*
 * Shows the user's delivery addresses beside a QR code for editing them, and lets a click make an
 * address the default. onCreate injects and binds the presenter, sets up the views, then requests
 * the QR code and the address list. The presenter answers through showQrCode, showEmptyView or
 * showAddresses. A click on a non-default address sends setDefault, and on success
 * onSetDefaultSuccess moves the default flag locally using the position and list that click saved.
 */
package com.cytetia.ui.personalcenter.address;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.cytetia.R;
import com.cytetia.control.view.XImageView;
import com.cytetia.control.view.XRelativeLayout;
import com.cytetia.control.view.XTextView;
import com.cytetia.control.view.XVerticalRecyclerView;
import com.cytetia.ui.base.FocusActivity;
import com.cytetia.ui.personalcenter.address.adapter.AddressAdapter;
import com.cytetia.ui.personalcenter.address.model.AddressItem;
import com.cytetia.ui.personalcenter.feedback.model.QrCodeItem;
import com.cytetia.util.StatisticsManager;

import java.util.List;

import javax.inject.Inject;

/**
 * 地址
 */
@com.wangjie.rapidrouter.a.a.c_2(a = "dbl//address")
public class AddressActivity extends FocusActivity
        implements AddressAdapter.ItemClickListener, AddressContract.AddressView {

    @Inject
    AddressPresenter presenter;

    private XImageView qrcodeView;
    private XVerticalRecyclerView recyclerView;
    private XRelativeLayout      emptyView;
    private AddressAdapter adapter;
    /**
     * selectedPosition and addresses are written by onItemClick and read by onSetDefaultSuccess,
     * which therefore must follow a click.
     */
    private int selectedPosition;
    private List<AddressItem> addresses;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        getActivityComponent().inject(this);
        presenter.bind(this);
        initViews();

        presenter.loadQrCode();
        presenter.loadAddresses();
    }

    private void initViews() {
        ((XTextView) findViewById(R.id.include_module_title)).setText("收货地址");
        qrcodeView = (XImageView) findViewById(R.id.include_qrcode_picture);
        ((XTextView) findViewById(R.id.include_qrcode_des)).setText("扫一扫编辑收货地址");

        recyclerView = (XVerticalRecyclerView) findViewById(R.id.activity_address__list_xrv);
        emptyView = (XRelativeLayout) findViewById(R.id.activity_address_no_address);

        recyclerView.setNumColumns(1);
        // The adapter is attached to the list only in showAddresses, so nothing is shown before
        // data arrives.
        adapter = new AddressAdapter();
        adapter.setItemClickListener(this);
    }

    @Override
    public void showQrCode(QrCodeItem qrCodeItem) {
        Glide.with(this)
                .load(qrCodeItem.getModel().getData().getPic())
                .error(R.drawable.personal_login_qrcode_lose)
                .into(qrcodeView);
    }

    @Override
    public void showEmptyView() {
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAddresses(List<AddressItem> items) {

        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        adapter.setAddresses(items);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Clears the first address whose astatus is 1, then sets the clicked one. With flags [1,0,0]
     * and selectedPosition 2 the list becomes [0,0,1], and the adapter redraws every row.
     */
    @Override
    public void onSetDefaultSuccess() {
        // reset
        for (int i = 0; i < addresses.size(); i++) {
            if (addresses.get(i).getModel().getAstatus() == 1) {
                addresses.get(i).getModel().setAstatus(0);
                break;
            }
        }
        addresses.get(selectedPosition).getModel().setAstatus(1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View v) {
        // This is the adapter position of the clicked row, and it indexes the list the adapter
        // holds.
        selectedPosition = recyclerView.getChildAdapterPosition(v);
        addresses = adapter.getAddresses();
        int id = addresses.get(selectedPosition).getModel().getId();
        // Clicking the address that is already the default sends no request.
        if (addresses.get(selectedPosition).getModel().getAstatus() != 1) {
            presenter.setDefault(id);  // 设为默认地址
            StatisticsManager.getInstance().trackEvent("click_geren_shouhuodizhi_moren");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key is consumed and triggers a fresh list load.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            presenter.loadAddresses();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
