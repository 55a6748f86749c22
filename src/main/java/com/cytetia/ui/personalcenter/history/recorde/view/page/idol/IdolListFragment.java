/*
 * Shows the user's idols as a horizontal list or an empty state, and starts the claim flow. On
 * attach it injects and binds its presenter. Once its view exists it asks for the full list, and
 * the presenter stores the raw response here and then calls showIdols or showEmpty. The claim
 * button asks for the unobtained entries, and showShippingDialog compares their count with the
 * stored response's thresholds. Depending on the count, it opens the claim screen, warns about
 * shipping, or reports that nothing is left. A successful return from the claim screen reloads the
 * list.
 */
package com.cytetia.ui.personalcenter.history.recorde.view.page.idol;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wangjie.rapidrouter.core.Router;
import com.cytetia.R;
import com.cytetia.control.view.XHorizontalRecyclerView;
import com.cytetia.control.view.XRelativeLayout;
import com.cytetia.control.view.XTextView;
import com.cytetia.di.scope.ApplicationScope;
import com.cytetia.provider.dal.net.http.entity.doll.IdolEntity;
import com.cytetia.provider.dal.net.http.entity.doll.IdolSendHintEntity;
import com.cytetia.provider.dal.net.http.response.IdolListResponse;
import com.cytetia.ui.base.PresenterFragment;
import com.cytetia.ui.personalcenter.history.getIdol.GetIdolActivity;
import com.cytetia.ui.personalcenter.history.recorde.view.idol.adapter.IdolAdapter;
import com.cytetia.ui.play.dialog.PlayGameDialog;
import com.cytetia.ui.play.dialog.listener.DialogCallback;
import com.cytetia.util.ResourceUtils;
import com.cytetia.util.StatisticsManager;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

/**
 * 待领取
 */
@ApplicationScope
public class IdolListFragment extends PresenterFragment implements View.OnClickListener, IdolListContract.IdolListView {

    /**
     * Request code that onActivityResult matches to recognise the claim screen's result.
     */
    private static final int REQUEST_CODE_GET_IDOL = 1;

    /**
     * UI
     */
    private XRelativeLayout noIdolLayout;
    private XRelativeLayout hasIdolLayout;
    private XHorizontalRecyclerView idolRecyclerView;
    private XTextView hasIdolButton;
    private XTextView noIdolToMainButton;

    private IdolAdapter adapter;

    @Inject
    IdolListPresenter presenter;

    /**
     * Set by the presenter on each full-list load. showShippingDialog reads its thresholds and
     * messages, so a full load must have delivered a response before the claim flow reaches that
     * method.
     */
    private IdolListResponse idolListResponse;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must come before bind, since bind is called on the injected presenter. Doing
        // both in onAttach readies the presenter before onViewCreated starts a load.
        buildComponent().inject(this);
        presenter.bind(this);
    }

    public static IdolListFragment newInstance() {
        return new IdolListFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_idol_list, container, false);

        noIdolLayout = (XRelativeLayout) view.findViewById(R.id.idol_list_view_no_view);
        hasIdolLayout = (XRelativeLayout) view.findViewById(R.id.idol_list_view_has_view);
        idolRecyclerView = (XHorizontalRecyclerView) view.findViewById(R.id.idol_list_view_xrv);
        hasIdolButton = (XTextView) view.findViewById(R.id.idol_list_has_idol_get);
        noIdolToMainButton = (XTextView) view.findViewById(R.id.idol_list_view_no_idol_to_main);

        // Pressing up from the list or from the empty-state button moves focus to the left button
        // of the activity's tab bar.
        idolRecyclerView.setFocusUpId(R.id.view_zenith_ranking_tab_btn_left);
        noIdolToMainButton.setFocusUpId(R.id.view_zenith_ranking_tab_btn_left);

        idolRecyclerView.setItemSpacing(ResourceUtils.adaptTextSize(20));


        hasIdolButton.setOnClickListener(this);
        noIdolToMainButton.setOnClickListener(this);

        // Pointing left and right focus at the button itself keeps horizontal key presses from
        // moving focus off it.
        hasIdolButton.setFocusRightView(hasIdolButton);
        hasIdolButton.setFocusLeftView(hasIdolButton);

        noIdolToMainButton.setFocusLeftView(noIdolToMainButton);
        noIdolToMainButton.setFocusRightView(noIdolToMainButton);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The adapter must exist before the load starts, because showIdols fills it. It is
        // attached to the list only in showIdols.
        adapter = new IdolAdapter();
        presenter.loadIdols();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showIdols(List<IdolEntity> idols) {
        // Switches to the list layout and sets the adapter again on every call, which makes the
        // RecyclerView rebuild its rows from the new list.
        noIdolLayout.setVisibility(View.GONE);
        hasIdolLayout.setVisibility(View.VISIBLE);
        adapter.setIdols(idols);
        idolRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showEmpty() {
        noIdolLayout.setVisibility(View.VISIBLE);
        hasIdolLayout.setVisibility(View.GONE);
    }

    @Override
    public void jumpToGetIdol(Serializable filterIdols) {
        Intent intent = new Intent(getActivity(), GetIdolActivity.class);
        // The extra key must match the key the claim screen reads.
        intent.putExtra("fiterIdol", filterIdols);
        startActivityForResult(intent, REQUEST_CODE_GET_IDOL);
    }

    @Override
    public void setIdolListResponse(IdolListResponse response) {
        this.idolListResponse = response;
    }

    @Override
    public void showShippingDialog(List<IdolEntity> unobtainedIdols) {
        // A null list counts as zero entries.
        int idolCount = unobtainedIdols == null ? 0 : unobtainedIdols.size();
        // Thresholds are checked from the top: the free-shipping count first, then the paid count
        // with a strict greater-than, then any nonzero count. Example: with a free threshold of 5
        // and a paid threshold of 2, six entries go straight to the claim screen. Three entries
        // show the paid warning, two or one show the under-minimum warning, and zero shows a
        // toast.
        if (idolCount >= this.idolListResponse.getShippingStartnumFree()) {// 免邮
            jumpToGetIdol((Serializable) unobtainedIdols);
        } else if (idolCount > this.idolListResponse.getShippingStartnum()) {// 有邮费
            List<IdolSendHintEntity> shippingWarnmsg = this.idolListResponse.getShippingWarnmsg();
            // The paid-shipping text is the second message in the list. If the list has fewer than
            // two entries, or that entry is null, no dialog appears.
            if (shippingWarnmsg != null && shippingWarnmsg.size() > 1 && shippingWarnmsg.get(1) != null) {
                String msg = shippingWarnmsg.get(1).getMsg();
                PlayGameDialog.show(getContext())
                        .setTitleWithSize(msg, 30)
                        .setPositiveText(ResourceUtils.getString(R.string.dialog_bt_idol))
                        .setCancelText(ResourceUtils.getString(R.string.dialog_bt_cancel))
                        .setCallback(new DialogCallback() {
                            @Override
                            public void onPositive() {
                                jumpToGetIdol((Serializable) unobtainedIdols);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        } else if (idolCount > 0) {// 未达到发货数量
            List<IdolSendHintEntity> shippingWarnmsg = this.idolListResponse.getShippingWarnmsg();
            // The under-minimum text is the first message. Neither dialog callback does anything,
            // so the user stays on this page.
            if (shippingWarnmsg != null && !shippingWarnmsg.isEmpty() && shippingWarnmsg.get(0) != null) {
                String msg = shippingWarnmsg.get(0).getMsg();
                PlayGameDialog.show(getContext())
                        .setTitleWithSize(msg, 30)
                        .setPositiveText(ResourceUtils.getString(R.string.dialog_bt_confirm))
                        .setCancelText(ResourceUtils.getString(R.string.dialog_bt_cancel))
                        .setCallback(new DialogCallback() {
                            @Override
                            public void onPositive() {
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        } else {
            // Reached when the list the presenter passed in is empty or null.
            showToast(ResourceUtils.getString(R.string.hint_idol_already_get));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.idol_list_has_idol_get:
                // The click only starts a load, and the result arrives later through
                // showShippingDialog.
                presenter.loadUnobtainedIdols();
                StatisticsManager.getInstance().trackEvent("click_huoqu");
                break;
            case R.id.idol_list_view_no_idol_to_main:
                // Navigates to the main screen by URI through the router library.
                Router.with(getActivity()).uri("doll://main").go();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        /**
         * 从领取页成功返回时刷新列表
         */
        if (requestCode == REQUEST_CODE_GET_IDOL && resultCode == Activity.RESULT_OK) {
            // Any other request code, or a result other than RESULT_OK, leaves the list as it is.
            presenter.loadIdols();
        }
    }
}
