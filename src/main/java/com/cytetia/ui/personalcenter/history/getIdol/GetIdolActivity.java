/*
 * Screen that claims a list of dolls in one step: it shows the dolls passed in the launching
 * intent, the user's default shipping address and a confirm button. The activity only renders and
 * forwards clicks. The presenter loads the address, holds the chosen dolls and address, and sends
 * the claim. On success the presenter calls finishWithResult, which closes the screen with
 * RESULT_OK.
 */
package com.cytetia.ui.personalcenter.history.getIdol;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cytetia.R;
import com.cytetia.control.view.XHorizontalRecyclerView;
import com.cytetia.control.view.XRelativeLayout;
import com.cytetia.control.view.XTextView;
import com.cytetia.control.view.XView;
import com.cytetia.provider.dal.net.http.entity.doll.IdolEntity;
import com.cytetia.provider.dal.net.http.entity.personcenter.AddressEntity;
import com.cytetia.ui.base.FocusActivity;
import com.cytetia.ui.personalcenter.address.AddressActivity;
import com.cytetia.ui.personalcenter.history.getIdol.adapter.IdolListAdapter;
import com.cytetia.util.ResourceUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Desc:  一键获取的界面
 */
@com.wangjie.rapidrouter.a.a.c_2(a = "dbl//idol.getidol")
public class GetIdolActivity extends FocusActivity
        implements GetIdolContract.GetIdolView, View.OnFocusChangeListener, View.OnClickListener {

    private static final String TAG = "GetIdolActivity";

    /**
     * Filled by the component injection in onCreate and null until then.
     */
    @Inject
    GetIdolPresenter presenter;

    private XRelativeLayout defaultAddressLayout;

    private XRelativeLayout noAddressLayout;

    private XHorizontalRecyclerView idolList;

    private IdolListAdapter adapter;

    private XTextView addressText;

    private XTextView phoneText;

    private XTextView nameText;

    private XView confirmView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_idol);
        // Order matters here: injection must come before bind. initViews must run before
        // parseIntent, because parseIntent may call showIdols, which uses the adapter and list
        // created in initViews.
        getViewerComponent().inject(this);
        presenter.bind(this);
        initViews();
        presenter.parseIntent(getIntent());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the default address is loaded again when the user comes back
        // from the address list.
        presenter.loadDefaultAddress();
    }

    private void initViews() {
        XTextView title = (XTextView) findViewById(R.id.include_module_title);
        title.setText("一键获取");
        defaultAddressLayout = (XRelativeLayout) findViewById(R.id.include_default_address);
        noAddressLayout = (XRelativeLayout) findViewById(R.id.include_no_default_address);
        addressText = (XTextView) findViewById(R.id.include_default_adddress_xtv);
        phoneText = (XTextView) findViewById(R.id.include_default_phonenumber_xtv);
        nameText = (XTextView) findViewById(R.id.include_default_name_xtv);
        confirmView = (XView) findViewById(R.id.activity_get_idol_confirm_xv);
        idolList = (XHorizontalRecyclerView) findViewById(R.id.activity_get_idol_not_get);
        idolList.setItemSpacing(ResourceUtils.adaptTextSize(20));
        adapter = new IdolListAdapter();
        defaultAddressLayout.setOnClickListener(this);
        noAddressLayout.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    @Override
    public void showIdols(List<IdolEntity> idols) {
        // The adapter is attached only when idols arrive, so the list stays empty when the intent
        // carried none.
        adapter.setIdols(idols);
        idolList.setAdapter(adapter);
    }

    @Override
    public void showAddress(AddressEntity entity) {
        defaultAddressLayout.setVisibility(View.VISIBLE);
        noAddressLayout.setVisibility(View.GONE);
        nameText.setText(entity.getContact());
        phoneText.setText(entity.getMobile());
        addressText.setText(entity.getAddress());
        // The focus listener is attached only once an address is present, so the address marquee
        // runs only on a filled-in layout.
        defaultAddressLayout.setOnFocusChangeListener(this);
    }

    @Override
    public void showNoAddress() {
        defaultAddressLayout.setVisibility(View.GONE);
        noAddressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishWithResult() {
        // Reports success to the screen that started this one.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Falls through: both the filled and the empty address layouts open the address list.
            // It is started without waiting for a result, and onStart reloads the address on
            // return.
            case R.id.include_default_address:

            case R.id.include_no_default_address:
                // 直接跳转到地址列表
                Intent attent = new Intent(this, AddressActivity.class);
                startActivity(attent);
                break;

            case R.id.activity_get_idol_confirm_xv:
                // 提交兑换
                presenter.submit();
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        // The address text scrolls as a marquee while the default-address layout holds focus and
        // stops when the layout loses focus.
        if (hasFocus) {
            addressText.startMarquee();
        } else {
            addressText.stopMarquee();
        }
    }
}
